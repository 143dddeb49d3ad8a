// Stand-in for the billing library's connection listener.
package billing;

public interface BillingConnectionListener {
    void onSetupFinished(BillingOutcome outcome);

    void onDisconnected();
}
