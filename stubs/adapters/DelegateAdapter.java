// Stand-in for AppCompat's toggle delegate over an activity's compat delegate.
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import compat.CompatDelegateImpl;
import compat.ToggleDelegate;

public class DelegateAdapter implements ToggleDelegate {
    public final int kind;
    public final CompatDelegateImpl delegate;

    public DelegateAdapter(int kind, CompatDelegateImpl delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public Context getContext() {
        return delegate.getContext();
    }

    public Drawable getIndicator() {
        return delegate.getIndicator();
    }
}
