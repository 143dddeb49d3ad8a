// Stand-in for the ads SDK's failure event.
package com.google.android.gms.internal.ads;

public class Qk {
    public final int code;
    public final String message;

    public Qk(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
