// Stand-in for Material's text field: its label's expansion fraction.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final CollapsingTextHelper collapsingTextHelper = new CollapsingTextHelper();

    public TextInputLayout(Context context) {
        super(context);
    }

    public class CollapsingTextHelper {
        public float fraction;

        /**
         * Only clamps and redraws, while Material's helper also moves and scales the label.
         */
        public void setExpansionFraction(float fraction) {
            this.fraction = Math.max(0F, Math.min(1F, fraction));
            invalidate();
        }
    }
}
