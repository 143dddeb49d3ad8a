// Stand-in for the ads SDK's loader.
package com.google.android.gms.internal.ads;

import adcallback.BannerLoadCallback;

import adrequest.AdKind;

import adresult.LoadedResult;

import android.content.Context;

import app.callbacks.MultiCallback;

import com.google.common.util.concurrent.FutureCallback;

public class Oc {
    private final Context context;
    private final AdKind kind;
    private final Object payload;

    public Oc(Context context, AdKind kind, Object payload, Object extra, int flags) {
        this.context = context;
        this.kind = kind;
        this.payload = payload;
    }

    public void m(BannerLoadCallback callback) {
        FutureCallback future = new MultiCallback(0, new ll(callback));
        if (context == null) future.onFailure(new IllegalStateException("No context"));
        else future.onSuccess(new LoadedResult(kind, payload));
    }
}
