package app.ads;

import android.util.Log;

import initialization.InitializationListener;

public final class InitListener implements InitializationListener {

    public final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitialized() {
        // Kind 0 logs that mobile ads initialized; every other kind does nothing.
        switch (kind) {
            case 0:
                Log.d("MyApplication", "Mobile Ads initialized.");
                return;
            default:
        }
    }
}
