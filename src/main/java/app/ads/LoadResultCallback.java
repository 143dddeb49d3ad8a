/*
 * Receives the outcome of one app-open ad load and writes it into the loader's shared fields.
 * Either outcome clears isLoading, so the next loadAd call can request again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class LoadResultCallback {

    public final AppOpenAdLoader loader;

    public LoadResultCallback(AppOpenAdLoader loader) {
        this.loader = loader;
    }

    public final void onAdLoaded(AppOpenAd ad) {
        loader.ad = ad;
        loader.loadedTime = (new Date()).getTime();
        loader.isLoading = false;
    }

    public final void onAdFailedToLoad(String message) {
        loader.isLoading = false;
        Log.d("MyApplication", "App-open ad failed: " + message);
    }
}
