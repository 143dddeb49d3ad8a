/*
 * Remove-ads screen. It shows its text, attaches an insets listener to the root, starts an endless
 * background colour cycle and queries purchases. animateColors is static and shared with
 * SubscriptionActivity. Each caller passes its own AnimationUpdateListener kind, built over
 * itself.
 */
package ecz.zedpastpapers.history.inapppurchase.activities;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.animation.AnimationUpdateListener;
import app.misc.MultiCallback;

import billing.BillingClient;

import ecz.zedpastpapers.history.R;

import viewcompat.InsetsListener;

public class RemoveAdsActivity extends Activity {

    public View animatedBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ((TextView) findViewById(R.id.text)).setText(R.string.remove_ads_text);
        animatedBackground = findViewById(R.id.root);
        InsetsListener.attach(animatedBackground, new MultiCallback(20));
        animateColors(0xFFE3F2FD, 0xFFFFF3E0, new AnimationUpdateListener(4, this));
        new BillingClient(this).queryPurchases(new MultiCallback(21));
    }

    // Runs the background's colour back and forth between two colours, for good.
    public static void animateColors(int from, int to, ValueAnimator.AnimatorUpdateListener listener) {
        // ofArgb interpolates each colour channel separately rather than the packed int. With both
        // colours opaque, every step therefore stays opaque.
        ValueAnimator animator = ValueAnimator.ofArgb(from, to);
        // One pass takes three seconds. With REVERSE, a full there-and-back cycle takes six
        // seconds.
        animator.setDuration(3000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(listener);
        animator.start();
    }
}
