/*
 * Drives the drawer's arrow indicator for MainActivity_Grade_Twelve_Zm_History. The constructor
 * picks one ToggleDelegate from what is available. It prefers a toolbar wrapper, which also routes
 * navigation clicks back to this object; otherwise it uses an adapter over the activity's compat
 * delegate, or else a plain activity-backed delegate. The chosen delegate's context builds the
 * ArrowDrawable. setProgress then updates that drawable's mirrored flag and progress, redrawing
 * only when a value changes.
 */
package app.ads;

import adapters.DelegateAdapter;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import compat.CompatActivity;
import compat.CompatDelegateImpl;
import compat.DelegateProvider;
import compat.NavigationClickListener;
import compat.ToggleDelegate;
import compat.ToolbarDelegate;

import drawer.DrawerListener;

import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;

import graphics.ArrowDrawable;

import legacy.ActivityToggleDelegate;

public final class DrawerToggleDelegate implements DrawerListener {

    public final MainActivity_Grade_Twelve_Zm_History activity;
    public final ArrowDrawable arrowDrawable;
    public final ToggleDelegate delegate;
    public final DrawerLayout drawerLayout;
    public final int openDescRes;
    public final int closeDescRes;
    public final boolean animateEnabled;
    public final boolean indicatorEnabled;
    public boolean flipped;

    public DrawerToggleDelegate(MainActivity_Grade_Twelve_Zm_History activity,
                                Activity delegate,
                                DrawerLayout drawerLayout,
                                Toolbar toolbar) {
        this.activity = activity;
        this.indicatorEnabled = true;
        this.animateEnabled = true;
        this.flipped = false;
        // A non-null toolbar takes precedence over the activity, so the order of these checks
        // decides which delegate is used.
        if (toolbar != null) {
            this.delegate = new ToolbarDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
        } else if (delegate instanceof DelegateProvider) {
            CompatDelegateImpl compatDelegate = (CompatDelegateImpl) ((CompatActivity) delegate).getDelegate();
            this.delegate = new DelegateAdapter(1, compatDelegate);
        } else {
            this.delegate = new ActivityToggleDelegate(delegate);
        }
        this.drawerLayout = drawerLayout;
        this.openDescRes = 2131886285;
        this.closeDescRes = 2131886135;
        // This must run after this.delegate is assigned in every branch above, because the
        // drawable takes its context from the delegate.
        this.arrowDrawable = new ArrowDrawable(this.delegate.getContext());
        this.delegate.getIndicator();
    }

    /**
     * Only the exact end values 1.0 and 0.0 toggle mirroring. Any value in between, such as 0.5,
     * leaves mirrored as it was and only updates the drawn progress.
     */
    public final void setProgress(float progress) {
        ArrowDrawable drawable;
        // The arrow is mirrored once the drawer is fully open and restored when fully closed.
        if (progress == 1.0F) {
            drawable = this.arrowDrawable;
            if (!drawable.mirrored) {
                drawable.mirrored = true;
                drawable.invalidateSelf();
            }
        } else if (progress == 0.0F) {
            drawable = this.arrowDrawable;
            if (drawable.mirrored) {
                drawable.mirrored = false;
                drawable.invalidateSelf();
            }
        }

        ArrowDrawable current = this.arrowDrawable;
        // Comparing before assigning avoids an invalidate, and so a redraw, when the progress has
        // not changed.
        if (current.progress != progress) {
            current.progress = progress;
            current.invalidateSelf();
        }
    }
}
