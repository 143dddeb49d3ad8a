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

    public static int CLASS_INIT;
    public View animatedBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ((TextView) findViewById(R.id.text)).setText(R.string.remove_ads_text);
        animatedBackground = findViewById(R.id.root);
        InsetsListener.attach(animatedBackground, new MultiCallback(20));
        ValueAnimator animator = ValueAnimator.ofArgb(0xFFE3F2FD, 0xFFFFF3E0);
        animator.setDuration(3000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new AnimationUpdateListener(4, this));
        animator.start();
        new BillingClient(this).queryPurchases(new MultiCallback(21));
    }
}
