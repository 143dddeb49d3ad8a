// Stand-in for the ads SDK's banner.
package adsapi;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public String adUnitId;
    public BannerSize adSize;
    public AdListener adListener;

    public BannerView(Context context) {
        super(context);
        setBackgroundColor(0xFF90A4AE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void load(RequestData request) {
        // Ignores the request and reports success at once; a real banner fetches an ad before
        // calling onAdLoaded.
        if (adListener != null) adListener.onAdLoaded();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : (int) (adSize.width * density), adSize == null ? 0 : (int) (adSize.height * density));
    }
}
