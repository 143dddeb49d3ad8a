// Stand-in for an ads SDK flag.
package com.google.android.gms.internal.ads;

import flags.FlagRegistry;

public class X7 {
    public final Object defaultValue;

    public X7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object m() {
        return FlagRegistry.instance.store.read(this);
    }
}
