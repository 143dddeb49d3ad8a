// Stand-in for AppCompat's drawer-toggle delegate.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ToggleDelegate {
    Context getContext();

    Drawable getIndicator();
}
