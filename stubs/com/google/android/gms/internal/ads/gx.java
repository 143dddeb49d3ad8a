// Stand-in for the ads SDK's future callback.
package com.google.android.gms.internal.ads;

public interface gx {
    void A(Throwable error);

    void b(Object result);
}
