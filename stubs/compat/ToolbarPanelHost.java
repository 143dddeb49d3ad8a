// Stand-in for AppCompat's toolbar action bar.
package compat;

import androidx.appcompat.widget.Toolbar;

public class ToolbarPanelHost {
    public final Holder toolbarHolder = new Holder();
    public final CompatActivity windowCallback;

    public ToolbarPanelHost(Toolbar toolbar, CompatActivity windowCallback) {
        toolbarHolder.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public static class Holder {
        public Toolbar toolbar;
    }
}
