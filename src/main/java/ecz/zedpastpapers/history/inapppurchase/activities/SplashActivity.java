/*
 * Purchase-check screen. It shows a checking message and starts a purchase query whose result goes
 * to a MultiCallback of kind 0. The shown code does not navigate anywhere itself.
 */
package ecz.zedpastpapers.history.inapppurchase.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.misc.MultiCallback;

import billing.BillingClient;

import ecz.zedpastpapers.history.R;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ((TextView) findViewById(R.id.text)).setText(R.string.checking_purchases);
        new BillingClient(this).queryPurchases(new MultiCallback(0));
    }
}
