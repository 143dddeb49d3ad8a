// Stand-in for the ads SDK's event sink.
package com.google.android.gms.internal.ads;

public interface KG {
    void k1(Object event);
}
