package app.ads;

import android.util.Log;

import ecz.zedpastpapers.history.activities.MyApplication;
import ecz.zedpastpapers.history.activities.SplashScreen;

import initialization.InitializationListener;

public final class InitListener implements InitializationListener {

    public final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitialized() {
        // Kind 0 logs that mobile ads initialized; every other kind only reads the splash screen's
        // marker.
        switch (kind) {
            case 0:
                int appMarker = MyApplication.CLASS_INIT;
                Log.d("MyApplication", "Mobile Ads initialized.");
                return;
            default:
                int splashMarker = SplashScreen.CLASS_INIT;
        }
    }
}
