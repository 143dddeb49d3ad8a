/*
 * Loads and keeps one app-open ad for the application. loadAd starts a request only when none is
 * in flight and no fresh ad is held. LoadResultCallback then writes the ad, its load time and a
 * cleared isLoading back into this object's public fields, so those three fields are state shared
 * by both classes. Calls made while a load is pending are dropped, not queued. A null context
 * skips loading and opens the main screen instead.
 */
package app.ads;

import adsapi.RequestBuilder;
import adsapi.RequestData;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;
import ecz.zedpastpapers.history.activities.MyApplication;

import java.util.Date;

public final class AppOpenAdLoader {

    public final MyApplication app;
    public boolean isLoading;
    public AppOpenAd ad;
    /**
     * Milliseconds since the epoch of the last successful load. It stays 0 until then, and while
     * no ad is held the null check forces the first load anyway.
     */
    public long loadedTime;
    public final String adUnitId;

    public AppOpenAdLoader(MyApplication app) {
        this.app = app;
        // The unit id is read once here from a string resource and reused for every request.
        this.adUnitId = app.getString(2131886113);
        this.isLoading = false;
        this.loadedTime = 0L;
    }

    public final void loadAd(Context context) {
        // With no context, no ad is loaded. The main activity is started from the application
        // context instead, which needs the new-task flag.
        if (context == null) {
            Log.e("MyApplication", "Context is null! Cannot load ad.");
            if (context != null) {
                Toast.makeText(context, "Welcome Back Champ.", Toast.LENGTH_SHORT).show();
            }
            MyApplication application = this.app;
            Context appContext = application.getApplicationContext();
            Intent intent = new Intent(appContext, MainActivity_Grade_Twelve_Zm_History.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
            return;
        }

        // isLoading blocks a second request while one is in flight; it is set before the load
        // call.
        if (!this.isLoading) {
            // Milliseconds since loadedTime. The four-hour limit is 4 × 3600 × 1000 = 14,400,000.
            long elapsed = (new Date()).getTime();
            elapsed -= this.loadedTime;
            // Load when no ad is held or the held one is at least four hours old.
            if (this.ad == null || elapsed >= 14400000L) {
                this.isLoading = true;
                RequestBuilder adRequest = new RequestBuilder();
                String unitId = this.adUnitId;
                RequestData request = new RequestData(adRequest);
                LoadResultCallback adLoadCallback = new LoadResultCallback(this);

                // Only the callback clears isLoading. If neither callback method ever runs, every
                // later loadAd call is dropped.
                AppOpenAd.load(context, unitId, request, adLoadCallback);
            }
        }
    }
}
