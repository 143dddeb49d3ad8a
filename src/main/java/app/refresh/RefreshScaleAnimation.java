/*
 * An animation that changes only the scale of a SwipeRefreshLayout's circle view and leaves the
 * Transformation it is handed untouched.
 */
package app.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Kind 0 scales the layout's circle up from nothing, kind 1 scales it down to nothing.
public final class RefreshScaleAnimation extends Animation {

    public final SwipeRefreshLayout layout;
    public final int kind;

    public RefreshScaleAnimation(SwipeRefreshLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    protected final void applyTransformation(float time, Transformation transformation) {
        // time is the interpolated progress from 0 to 1. At time 0.25, kind 0 gives a scale of
        // 0.25 and kind 1 gives 0.75. Any kind other than 0 shrinks.
        float scale = kind == 0 ? time : 1.0F - time;
        layout.circleView.setScaleX(scale);
        layout.circleView.setScaleY(scale);
    }
}
