// Stand-in for AppCompat's menu item: it wraps a platform menu item.
package menus;

import android.view.MenuItem;

public class MenuEntry {
    public final MenuItem item;

    public MenuEntry(MenuItem item) {
        this.item = item;
    }
}
