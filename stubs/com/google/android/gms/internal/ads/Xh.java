// Stand-in for the ads SDK's loaded event.
package com.google.android.gms.internal.ads;

import adresult.LoadedResult;

public class Xh {
    public final int kind;
    public final LoadedResult result;

    public Xh(int kind, LoadedResult result) {
        this.kind = kind;
        this.result = result;
    }
}
