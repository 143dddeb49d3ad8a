/*
 * A text screen that shows a fixed string. It makes the text clickable through ClickActionListener
 * kind 3 and attaches an insets listener to the root view with MultiCallback kind 15.
 */
package ecz.zedpastpapers.history.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.clicks.ClickActionListener;
import app.misc.MultiCallback;

import ecz.zedpastpapers.history.R;

import viewcompat.InsetsListener;

public class PdfActivity_Grade_Twelve_Zm_History extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        TextView text = findViewById(R.id.text);
        text.setText(R.string.pdf_text);
        text.setOnClickListener(new ClickActionListener(3, this));
        InsetsListener.attach(findViewById(R.id.root), new MultiCallback(15));
    }
}
