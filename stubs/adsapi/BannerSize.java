// Stand-in for the ads SDK's banner size, in dp.
package adsapi;

import android.content.Context;

public class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerSize adaptive(Context context, int widthDp) {
        // The height is always 50 dp here; a real adaptive banner size depends on the device.
        return new BannerSize(widthDp, 50);
    }
}
