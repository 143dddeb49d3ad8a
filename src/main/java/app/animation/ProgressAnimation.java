/*
 * Holds a float animator running from 0 to 1 for a progress source and attaches an
 * AnimationUpdateListener of kind 0 at construction. progressListener starts null and is set later
 * by the caller.
 */
package app.animation;

import android.animation.ValueAnimator;

import progress.ProgressListener;
import progress.ProgressSource;

public final class ProgressAnimation {

    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public final ProgressSource progressSource;
    public ProgressListener progressListener;

    public ProgressAnimation(ProgressSource progressSource) {
        this.progressSource = progressSource;
        animator.addUpdateListener(new AnimationUpdateListener(0, this));
    }
}
