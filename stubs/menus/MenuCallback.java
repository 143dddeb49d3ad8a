// Stand-in for AppCompat's menu callback.
package menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuContent menu, MenuItem item);

    void onMenuStateChanged(MenuContent menu);
}
