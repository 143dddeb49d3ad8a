/*
 * The main screen. onCreate builds the drawer, the toolbar toggle, the navigation menu and the
 * swipe refresh, registering this activity as the listener for the menu and the refresh. It then
 * starts ad SDK initialisation, an update check and a review launch, each reporting to its own
 * callback object. UpdateCheckCallback calls back into startUpdate. loadNativeAd is a static entry
 * point that requests a banner-type ad for a given activity and logs the kind of the result.
 */
package ecz.zedpastpapers.history.activities;

import adrequest.BannerRequest;

import adsapi.AdsSdk;
import adsapi.RequestBuilder;
import adsapi.RequestData;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.DrawerToggleDelegate;
import app.ads.SdkInitCallback;
import app.ads.UpdateCheckCallback;
import app.callbacks.MultiCallback;
import app.refresh.RefreshListener;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;

import com.google.android.material.navigation.NavigationView;

import compat.CompatActivity;

import ecz.zedpastpapers.history.R;

import nav.NavItemListener;

import review.ReviewManager;

public class MainActivity_Grade_Twelve_Zm_History extends CompatActivity implements RefreshListener, NavItemListener {

    public SwipeRefreshLayout swipeRefreshLayout;
    public DrawerLayout drawerLayout;
    public MultiCallback purchaseState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        drawerLayout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The activity is passed twice, as host and as the activity whose delegates the toggle
        // falls back on when no toolbar is given; here a toolbar is given.
        DrawerToggleDelegate toggle = new DrawerToggleDelegate(this, this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(toggle);
        // The toggle's arrow drawable becomes the navigation icon, so opening and closing the
        // drawer moves it, as DrawerTest checks.
        toolbar.setNavigationIcon(toggle.arrowDrawable);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.drawer);
        navigationView.listener = this;
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.listener = this;
        purchaseState = new MultiCallback(this);
        AdsSdk.initialize(this, new SdkInitCallback(this));
        // Two different MultiCallback classes are in use. The app.callbacks one holds purchase
        // state and serves the native-ad load. The app.misc one, written out in full, receives the
        // update and review task results by kind number.
        UpdateManager.check().addOnSuccessListener(new UpdateCheckCallback(this)).addOnFailureListener(new app.misc.MultiCallback(12));
        ReviewManager.launch(this).addOnCompleteListener(new app.misc.MultiCallback(13)).addOnFailureListener(new app.misc.MultiCallback(13));
    }

    /**
     * Always uses the default options, the same defaults UpdateCheckCallback resolves before
     * calling here for availability 2.
     */
    public void startUpdate(UpdateInfo info) {
        UpdateManager.startFlow(info, this, UpdateOptions.defaults());
    }

    public static void loadNativeAd(MainActivity_Grade_Twelve_Zm_History activity) {
        BannerRequest request = new BannerRequest(new RequestData(new RequestBuilder()));
        // The lambda logs the kind of the loaded result; the tests expect BANNER.
        MultiCallback.loadAd(activity, request, result -> Log.d("--->Native Ad", "Native ad loaded: " + result.kind));
    }
}
