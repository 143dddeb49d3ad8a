// Stand-in for the ads SDK's flag holder.
package com.google.android.gms.internal.ads;

public class E8 {
    public static final X7 j = new X7(Boolean.FALSE);
}
