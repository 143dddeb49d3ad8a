/*
 * Ad listener whose only action is a debug log when an ad loads. The log tag is the simple class
 * name of target, so target must not be null.
 */
package app.ads;

import adsapi.AdListener;

import android.util.Log;

public final class AdEventListener extends AdListener {

    public final int kind;
    public final Object target;

    public AdEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded() {
        Log.d(target.getClass().getSimpleName(), "Banner ad loaded");
    }
}
