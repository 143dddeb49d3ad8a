// Stand-in for the ads SDK's app-open ad.
package com.google.android.gms.ads.appopen;

import adsapi.RequestData;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.LoadResultCallback;

public class AppOpenAd {
    public final String adUnitId;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, RequestData request, LoadResultCallback callback) {
        Log.d("Ads", "App-open ad requested: " + adUnitId);
        // No ad request is made. Any non-empty unit id succeeds on the next main-loop turn, while
        // the real SDK fetches over the network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) callback.onAdFailedToLoad("No ad unit id");
            else callback.onAdLoaded(new AppOpenAd(adUnitId));
        });
    }
}
