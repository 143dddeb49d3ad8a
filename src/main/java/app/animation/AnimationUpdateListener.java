/*
 * Forwards each ValueAnimator frame to one target object, with the kind code given at construction
 * picking the branch. Each branch casts the shared target to its own type, so a kind paired with
 * the wrong target fails with a ClassCastException on the first frame. Kind 0 reports progress
 * read from the animation's own source. Kind 1 pushes a float fraction into a bottom sheet's shape
 * drawable. Kind 2 scrolls a tab strip, kind 3 sets a text field label's expansion, and the
 * remaining kinds tint an activity's background with an integer colour.
 */
package app.animation;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import ecz.zedpastpapers.history.inapppurchase.activities.RemoveAdsActivity;
import ecz.zedpastpapers.history.inapppurchase.activities.SubscriptionActivity;

import progress.ProgressListener;

import shape.ShapeBackgroundDrawable;
import shape.ShapeState;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the branch in onAnimationUpdate; any value other than 0 through 4 falls to the
     * default branch, which treats the target as a SubscriptionActivity.
     */
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // The animator's own value is not read in this branch; progress comes from
                // progressSource, so the branch works whatever value type the animator produces.
                ProgressAnimation progressAnimation = (ProgressAnimation) this.target;
                ProgressListener progressListener = progressAnimation.progressListener;
                if (progressListener != null) {
                    progressListener.onProgress(progressAnimation.progressSource.currentValue());
                    return;
                }
                return;
            case 1:
                // Assumes a float animator such as one from ValueAnimator.ofFloat; an integer
                // animator fails this cast.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) this.target;
                ShapeBackgroundDrawable drawable = bottomSheetBehavior.shapeDrawable;
                if (drawable != null) {
                    ShapeState state = drawable.state;
                    // Only redraw when the animated fraction actually changed
                    if (state.fraction != floatValue) {
                        state.fraction = floatValue;
                        // The state is marked dirty before invalidateSelf so that the next draw
                        // rebuilds from the new fraction rather than from cached state.
                        drawable.stateDirty = true;
                        drawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 3:
                ((TextInputLayout) this.target).collapsingTextHelper.setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 4:
                ((RemoveAdsActivity) this.target).animatedBackground.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            default:
                ((SubscriptionActivity) this.target).animatedBackground.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
