/*
 * Robolectric tests for the main screen's navigation drawer. They cover the toolbar button
 * toggling the drawer and the arrow drawable's mirror and progress, and the toggle's fallback
 * delegates when no toolbar is given. They also cover the intent or action behind each menu item,
 * including a page link chosen by whether a certain app is installed and at which versionCode.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapters.DelegateAdapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.DrawerToggleDelegate;

import ecz.zedpastpapers.history.R;
import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;
import ecz.zedpastpapers.history.activities.Privacy;
import ecz.zedpastpapers.history.inapppurchase.activities.RemoveAdsActivity;

import graphics.ArrowDrawable;

import legacy.ActivityToggleDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's drawer, its toggle and its menu. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Store page address that the rate and share items are expected to use.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
    /**
     * JUnit creates a new instance of the class for each test method, so these initialisers give
     * every test a fresh main activity and its start-side drawer.
     */
    final MainActivity_Grade_Twelve_Zm_History main = Robolectric.buildActivity(MainActivity_Grade_Twelve_Zm_History.class).setup().get();
    final View drawer = main.drawerLayout.findDrawerWithGravity(Gravity.START);

    /**
     * Clicks every direct child of the navigation view whose text equals title, then returns the
     * next activity the main activity started, or null if it started none. Every child must be a
     * TextView, or the cast throws.
     */
    Intent tap(String title) {
        ViewGroup menu = main.findViewById(R.id.nav_view);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(title)) menu.getChildAt(i).performClick();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void navigationButtonTogglesDrawerAndArrow() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ArrowDrawable arrow = (ArrowDrawable) toolbar.getNavigationIcon();
        // Opening the drawer is expected to move the arrow to progress 1 and mirror it.
        toolbar.navigationButton.performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        assertTrue(arrow.mirrored);
        assertEquals(1F, arrow.progress, 0F);
        // A fresh toggle on the same layout checks that the mirror flag set at progress 1 is kept
        // on a step back to 0.5, rather than being recomputed from progress.
        DrawerToggleDelegate toggle = new DrawerToggleDelegate(main, main, main.drawerLayout, toolbar);
        toggle.setProgress(1F);
        toggle.setProgress(0.5F);
        assertTrue("mirror kept between 0 and 1", toggle.arrowDrawable.mirrored);
        assertEquals(0.5F, toggle.arrowDrawable.progress, 0F);
        // Closing the drawer resets both the mirror flag and the progress to 0.
        toolbar.navigationButton.performClick();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertFalse(arrow.mirrored);
        assertEquals(0F, arrow.progress, 0F);
    }

    @Test
    public void toggleWithoutToolbarUsesActivityDelegates() {
        // With no toolbar, a compat activity gives a DelegateAdapter around its own delegate. A
        // plain Activity as the second argument gives an ActivityToggleDelegate holding that
        // activity.
        DrawerToggleDelegate compat = new DrawerToggleDelegate(main, main, main.drawerLayout, null);
        assertTrue(compat.delegate instanceof DelegateAdapter);
        assertSame(main.getDelegate(), ((DelegateAdapter) compat.delegate).delegate);
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerToggleDelegate legacy = new DrawerToggleDelegate(main, plain, main.drawerLayout, null);
        assertSame(plain, ((ActivityToggleDelegate) legacy.delegate).activity);
    }

    @Test
    public void menuItemsOpenTheirTargetsAndCloseDrawer() {
        main.drawerLayout.openDrawer(drawer);
        // tap clicks the views directly, so later items still work after the first tap has closed
        // the drawer. The drawer is reopened only to check Home's close.
        assertEquals(STORE, tap("Rate").getDataString());
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertEquals(main.getString(2131886115), tap("More apps").getDataString());
        Intent share = tap("Share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text joins "Download", a string resource and the store address with newlines.
        assertEquals("Download\n" + main.getString(2131886117) + "\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(RemoveAdsActivity.class.getName(), tap("Remove ads").getComponent().getClassName());
        assertEquals(Privacy.class.getName(), tap("Privacy policy").getComponent().getClassName());
        main.drawerLayout.openDrawer(drawer);
        // Home starts no activity but still closes the drawer.
        assertEquals(null, tap("Home"));
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        tap("Exit");
        // Exit finishes the main activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void facebookItemPicksLinkByInstalledApp() {
        // With the app package not installed, the plain web address is expected.
        assertEquals("https://www.facebook.com/samplepublisher", tap("Facebook page").getDataString());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        // At versionCode 3002849 the page-scheme link is expected, and at 3002850 the modal
        // web-view link. installPackage replaces the earlier entry each time.
        app.versionCode = 3002849;
        shadowOf(main.getPackageManager()).installPackage(app);
        assertEquals("fb://page/samplepublisher", tap("Facebook page").getDataString());
        app.versionCode = 3002850;
        shadowOf(main.getPackageManager()).installPackage(app);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/samplepublisher", tap("Facebook page").getDataString());
    }
}
