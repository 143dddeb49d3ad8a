// Stand-in for AppCompat's menu hover listener.
package widget;

import android.view.MenuItem;

import menus.MenuContent;
import menus.MenuEntry;

public interface MenuHoverListener {
    void onMenuItemEnter(MenuContent menu, MenuEntry entry);

    void onMenuItemExit(MenuContent menu, MenuItem item);
}
