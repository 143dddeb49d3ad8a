// Stand-in for the billing library's product builder.
package com.google.android.gms.internal.ads;

import billing.ProductEntry;

public class yk {
    public String n;
    public String o;

    public ProductEntry a() {
        return new ProductEntry(n, o);
    }
}
