// Stand-in for AppCompat's toolbar navigation click.
package compat;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.DrawerToggleDelegate;

public class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerToggleDelegate toggle;

    public NavigationClickListener(int kind, DrawerToggleDelegate toggle) {
        this.kind = kind;
        this.toggle = toggle;
    }

    public void onClick(View view) {
        DrawerLayout layout = toggle.drawerLayout;
        View drawer = layout.findDrawerWithGravity(Gravity.START);
        if (drawer == null) return;
        // Ignores drawer lock modes, which AppCompat's toggle respects.
        if (DrawerLayout.isDrawerOpen(drawer)) layout.closeDrawer(drawer);
        else layout.openDrawer(drawer);
    }
}
