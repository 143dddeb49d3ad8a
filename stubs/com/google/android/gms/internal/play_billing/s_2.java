// Stand-in for the billing library's helper.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public class s_2 {
    public final int b;

    public s_2(int b) {
        this.b = b;
    }

    public static s_2 b(Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return new s_2(6);
        }
        return new s_2(intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
