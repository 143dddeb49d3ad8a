/*
 * Application entry point. It initialises the ads SDK, then creates the app-open loader and at
 * once requests the first ad, passing the application itself as the non-null context, so this
 * first call never takes the loader's null-context path.
 */
package ecz.zedpastpapers.history.activities;

import adsapi.AdsSdk;

import android.app.Application;

import app.ads.AppOpenAdLoader;
import app.ads.InitListener;

import queue.RequestDispatcher;

public class MyApplication extends Application {

    public AppOpenAdLoader adLoader;
    public RequestDispatcher requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        AdsSdk.initialize(this, new InitListener(0));
        adLoader = new AppOpenAdLoader(this);
        adLoader.loadAd(this);
    }
}
