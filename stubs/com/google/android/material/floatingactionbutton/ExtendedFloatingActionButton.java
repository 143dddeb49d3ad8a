// Stand-in for Material's extended button.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Always 56dp here, while Material's size comes from the padding and icon size unless a
     * collapsed size is set.
     */
    public int getCollapsedSize() {
        return dp(56);
    }

    public int getCollapsedPadding() {
        return (dp(56) - dp(24)) / 2;
    }
}
