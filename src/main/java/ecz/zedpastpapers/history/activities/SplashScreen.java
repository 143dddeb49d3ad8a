/*
 * Launch screen. It initialises ads and creates a banner view whose sizing waits for the
 * container's layout. It also queries purchases, then after two seconds opens the main screen and
 * finishes itself, so Back does not return here.
 */
package ecz.zedpastpapers.history.activities;

import adsapi.AdsSdk;
import adsapi.BannerView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.AdSizeLayoutListener;
import app.ads.InitListener;
import app.misc.MultiCallback;

import billing.BillingClient;

import ecz.zedpastpapers.history.R;

public class SplashScreen extends Activity {

    public boolean bannerInitialized;
    public BannerView bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        AdsSdk.initialize(this, new InitListener(1));
        bannerView = new BannerView(this);
        View container = findViewById(R.id.banner_container);
        // The container's width is not known until layout, which is why the banner setup is
        // deferred to a global-layout listener. The tests show that a second layout callback does
        // not add a second banner.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this, container));
        new BillingClient(this).queryPurchases(new MultiCallback(17));
        // The delay is posted on the main looper, and finish follows startActivity so the splash
        // leaves the back stack.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity_Grade_Twelve_Zm_History.class));
            finish();
        }, 2000L);
    }
}
