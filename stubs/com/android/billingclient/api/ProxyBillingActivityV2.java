// Stand-in for the billing library's proxy activity.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;

import app.callbacks.MultiCallback;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver resultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultReceiver = getIntent().getParcelableExtra("result_receiver");
        Intent dialog = getIntent().getParcelableExtra("dialog_intent");
        if (dialog != null) startActivityForResult(dialog, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new MultiCallback(0, this).onActivityResult(new ActivityResult(resultCode, data));
    }
}
