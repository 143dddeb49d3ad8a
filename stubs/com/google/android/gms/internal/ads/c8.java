// Stand-in for the ads SDK's flag set-up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class c8 {
    public static final X7 ia = new X7(Boolean.FALSE);

    public static void a(Context context) {
        // The flags keep the values in the registry; there is nothing to load.
    }
}
