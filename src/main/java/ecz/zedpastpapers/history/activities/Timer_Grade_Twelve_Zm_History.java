/*
 * Shows the timer text in the shared screen layout and attaches an insets listener to its root
 * with MultiCallback kind 18. Nothing else happens on this screen.
 */
package ecz.zedpastpapers.history.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.misc.MultiCallback;

import ecz.zedpastpapers.history.R;

import viewcompat.InsetsListener;

public class Timer_Grade_Twelve_Zm_History extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        ((TextView) findViewById(R.id.text)).setText(R.string.timer_text);
        InsetsListener.attach(findViewById(R.id.root), new MultiCallback(18));
    }
}
