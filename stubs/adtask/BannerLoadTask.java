// Stand-in for the ads SDK's background load.
package adtask;

import adcallback.BannerLoadCallback;

import adrequest.AdKind;
import adrequest.BannerRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.Oc;

public class BannerLoadTask implements Runnable {
    private final Context context;
    private final BannerRequest request;
    private final BannerLoadCallback callback;

    public BannerLoadTask(Context context, BannerRequest request, BannerLoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    public void run() {
        new Oc(context, AdKind.BANNER, request == null ? null : request.payload, null, 0).m(callback);
    }
}
