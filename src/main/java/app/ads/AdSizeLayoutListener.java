/*
 * Sets up the splash screen's banner ad on the first global layout pass, once the container view
 * has a size. It uses the activity's shared bannerInitialized flag so that later layout passes
 * skip the work. It sizes an adaptive banner from the container width in dp, attaches an event
 * listener, starts a load and adds the banner to the container.
 */
package app.ads;

import adsapi.BannerSize;
import adsapi.BannerView;
import adsapi.RequestBuilder;
import adsapi.RequestData;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import ecz.zedpastpapers.history.activities.SplashScreen;

public final class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SplashScreen activity;
    public final View view;

    public AdSizeLayoutListener(SplashScreen activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        SplashScreen activity = this.activity;
        // Global layout fires on every layout pass. The flag is set before any other work, so the
        // banner is configured, loaded and added only once per activity.
        if (!activity.bannerInitialized) {
            activity.bannerInitialized = true;
            // The string resource read here becomes the banner's ad unit id, and it must be set
            // before the load below.
            String string = activity.getString(2131886110);
            activity.bannerView.setAdUnitId(string);

            BannerView banner = activity.bannerView;

            WindowMetrics metrics;
            // WindowMetrics exist only from API 30 (R). On older releases both metrics and bounds
            // stay null, and the fallback below uses the display metrics instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                metrics = activity.getWindowManager().getCurrentWindowMetrics();
            } else {
                metrics = null;
            }

            Rect bounds;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                bounds = metrics.getBounds();
            } else {
                bounds = null;
            }

            View container = this.view;
            float width = container.getWidth();
            float adWidth = width;
            if (width == 0.0F) {
                // Without a measured width, fall back to the window bounds or the display width.
                adWidth = bounds != null
                        ? bounds.width()
                        : activity.getResources().getDisplayMetrics().widthPixels;
            }

            Resources resources = activity.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            float density = displayMetrics.density;
            // Pixels are converted to density-independent units and truncated. For example, 1080
            // px at density 2.75 gives 392.7, which becomes 392 dp.
            int adWidthDp = (int) (adWidth / density);

            BannerSize size = BannerSize.adaptive(activity, adWidthDp);
            banner.setAdSize(size);

            AdEventListener listener = new AdEventListener(1, activity);
            banner.setAdListener(listener);

            RequestBuilder builder = new RequestBuilder();
            RequestData request = new RequestData(builder);
            // The load starts before the banner is attached; both use the same bannerView instance
            // held by the activity.
            banner.load(request);
            ((ViewGroup) container).addView(activity.bannerView);
        }
    }
}
