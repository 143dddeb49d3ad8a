// Stand-in for the ads SDK's load callback.
package adcallback;

import adresult.LoadedResult;

public interface BannerLoadCallback {
    void onAdLoaded(LoadedResult result);

    default void onAdFailedToLoad(String message) {
    }
}
