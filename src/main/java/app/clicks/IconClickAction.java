/*
 * Routes clicks on an icon through ClickActionListener kind 1 to handleClick, which runs the given
 * action synchronously.
 */
package app.clicks;

import android.view.View;

public final class IconClickAction {

    public final Runnable action;

    public IconClickAction(View icon, Runnable action) {
        this.action = action;
        icon.setOnClickListener(new ClickActionListener(1, this));
    }

    public final void handleClick() {
        action.run();
    }
}
