/*
 * Subscription screen. It shows its text and runs RemoveAdsActivity's endless colour cycle between
 * two pale colours. It also opens a billing connection whose events go to a MultiCallback of kind
 * 25 bound to this activity.
 */
package ecz.zedpastpapers.history.inapppurchase.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.animation.AnimationUpdateListener;
import app.callbacks.MultiCallback;

import billing.BillingClient;

import ecz.zedpastpapers.history.R;

public class SubscriptionActivity extends Activity {

    public View animatedBackground;
    /**
     * Unlike the other screens' one-off clients, this client is kept in a field, so it stays
     * reachable after the connection starts.
     */
    public BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ((TextView) findViewById(R.id.text)).setText(R.string.subscription_text);
        animatedBackground = findViewById(R.id.root);
        RemoveAdsActivity.animateColors(0xFFE8F5E9, 0xFFFCE4EC, new AnimationUpdateListener(5, this));
        billingClient = new BillingClient(this);
        billingClient.startConnection(new MultiCallback(25, this));
    }
}
