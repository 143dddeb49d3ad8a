/*
 * Purchase listener for the subscription screen. It only logs the billing response code and the
 * product list, and it neither reads nor changes the activity it holds.
 */
package purchase;

import android.util.Log;

import billing.BillingOutcome;
import billing.PurchaseListener;

import ecz.zedpastpapers.history.inapppurchase.activities.SubscriptionActivity;

import java.util.List;

public final class ProductDetailsHandler implements PurchaseListener {

    public final SubscriptionActivity activity;

    public ProductDetailsHandler(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInfo(BillingOutcome result, List list) {
        Log.d("SubscriptionActivity", "Products, code " + result.responseCode + ": " + list);
    }
}
