// Stand-in for AppCompat's activity delegate.
package compat;

import android.app.Activity;

import legacy.ActivityToggleDelegate;

public class CompatDelegateImpl extends ActivityToggleDelegate {
    public CompatDelegateImpl(Activity activity) {
        super(activity);
    }
}
