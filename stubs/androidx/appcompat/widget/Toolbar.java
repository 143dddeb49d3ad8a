// Stand-in for AppCompat's toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class Toolbar extends LinearLayout {
    public final ImageButton navigationButton;
    private boolean overflowShowing;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        navigationButton = new ImageButton(context);
        addView(navigationButton);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        navigationButton.setOnClickListener(listener);
    }

    public void setNavigationIcon(Drawable icon) {
        navigationButton.setImageDrawable(icon);
    }

    public Drawable getNavigationIcon() {
        return navigationButton.getDrawable();
    }

    public void showOverflowMenu() {
        // Only sets a flag. AppCompat's Toolbar opens the overflow menu and returns whether it
        // did.
        overflowShowing = true;
    }

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
