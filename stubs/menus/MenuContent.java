// Stand-in for AppCompat's menu: it wraps a platform menu.
package menus;

import android.view.Menu;

public class MenuContent {
    public final Menu menu;

    public MenuContent(Menu menu) {
        this.menu = menu;
    }
}
