// Stand-in for AppCompat's action bar, over the window's action bar.
package appbar;

import android.app.ActionBar;

public class TopBar {
    private final ActionBar bar;

    public TopBar(ActionBar bar) {
        this.bar = bar;
    }

    public boolean isShowing() {
        return bar.isShowing();
    }

    public void hide() {
        bar.hide();
    }

    public void show() {
        bar.show();
    }
}
