// Stand-in for AppCompat's toggle delegate over a plain activity.
package legacy;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import compat.ToggleDelegate;

public class ActivityToggleDelegate implements ToggleDelegate {
    public final Activity activity;

    public ActivityToggleDelegate(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        ActionBar bar = activity.getActionBar();
        return bar != null ? bar.getThemedContext() : activity;
    }

    public Drawable getIndicator() {
        TypedArray array = getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        Drawable indicator = array.getDrawable(0);
        array.recycle();
        return indicator;
    }
}
