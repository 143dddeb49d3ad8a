// Stand-in for the ads SDK's load listener.
package com.google.android.gms.internal.ads;

import adcallback.BannerLoadCallback;

public class ll implements KG {
    public final BannerLoadCallback callback;
    public Object last;

    public ll(BannerLoadCallback callback) {
        this.callback = callback;
    }

    public void k1(Object event) {
        last = event;
        if (event instanceof Xh) callback.onAdLoaded(((Xh) event).result);
        else if (event instanceof Qk) callback.onAdFailedToLoad(((Qk) event).message);
    }
}
