// Stand-in for the ads SDK's banner listener.
package adsapi;

public abstract class AdListener {
    public abstract void onAdLoaded();
}
