// Stand-in for the billing service: it connects at once, answers a product query with its products and reports nothing bought.
package billing;

import android.content.Context;

import java.util.ArrayList;

public class BillingClient {
    public BillingConnectionListener listener;

    public BillingClient(Context context) {
    }

    public void startConnection(BillingConnectionListener listener) {
        this.listener = listener;
        listener.onSetupFinished(new BillingOutcome(0));
    }

    public void queryProducts(ProductQuery query, PurchaseListener listener) {
        listener.onInfo(new BillingOutcome(0), query.products);
    }

    public void queryPurchases(PurchaseListener listener) {
        listener.onInfo(new BillingOutcome(0), new ArrayList<>());
    }
}
