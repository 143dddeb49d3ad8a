// Stand-in for the ads SDK's loader.
package com.google.android.gms.internal.ads;

import adcallback.BannerLoadCallback;

import adrequest.AdKind;

import adresult.LoadedResult;

import android.content.Context;

import app.callbacks.MultiCallback;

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
        gx future = new MultiCallback(0, new ll(callback));
        if (context == null) future.A(new IllegalStateException("No context"));
        else future.b(new LoadedResult(kind, payload));
    }
}
