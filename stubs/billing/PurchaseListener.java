// Stand-in for the billing library's answer listener.
package billing;

import java.util.List;

public interface PurchaseListener {
    void onInfo(BillingOutcome result, List list);
}
