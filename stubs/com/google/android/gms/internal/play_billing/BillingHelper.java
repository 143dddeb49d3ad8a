// Stand-in for the billing library's helper.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import billing.BillingOutcome;

public class BillingHelper {
    public static BillingOutcome getBillingResultFromIntent(Intent intent, String tag) {
        if (intent == null) {
            logWarn(tag, "Got null intent!");
            return new BillingOutcome(6);
        }
        return new BillingOutcome(intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
