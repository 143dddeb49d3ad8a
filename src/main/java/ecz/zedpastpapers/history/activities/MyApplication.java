package ecz.zedpastpapers.history.activities;

import adsapi.AdsSdk;

import android.app.Application;

import app.ads.InitListener;
import app.ads.InterstitialAdLoader;

import queue.RequestDispatcher;

public class MyApplication extends Application {

    public InterstitialAdLoader adLoader;
    public RequestDispatcher requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        AdsSdk.initialize(this, new InitListener(0));
        adLoader = new InterstitialAdLoader(this);
        adLoader.loadAd(this);
    }
}
