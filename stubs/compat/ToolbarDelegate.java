// Stand-in for AppCompat's toolbar toggle delegate.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class ToolbarDelegate implements ToggleDelegate {
    public final Toolbar toolbar;

    public ToolbarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public Context getContext() {
        return toolbar.getContext();
    }

    public Drawable getIndicator() {
        // Returns the current icon, while AppCompat keeps the icon found at construction.
        return toolbar.getNavigationIcon();
    }
}
