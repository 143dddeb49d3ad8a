/*
 * Logs when the ads SDK has initialized. Unless the main activity's purchase state reports that
 * ads were removed, it then asks the activity to load a native ad.
 */
package app.ads;

import android.util.Log;

import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;

import initialization.InitializationListener;

public final class SdkInitCallback implements InitializationListener {

    public final MainActivity_Grade_Twelve_Zm_History activity;

    public SdkInitCallback(MainActivity_Grade_Twelve_Zm_History activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitialized() {
        Log.d("--->Native Ad", "Google SDK Initialized");
        MainActivity_Grade_Twelve_Zm_History owner = this.activity;
        if (!owner.purchaseState.isAdsRemoved()) {
            MainActivity_Grade_Twelve_Zm_History.loadNativeAd(owner);
        }
    }
}
