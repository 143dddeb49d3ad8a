/*
 * An ImageView with an oval painted as its background, acting as a relay between the animations
 * run on it and one external listener.
 */
package app.refresh;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

// The refresh spinner's circle. The start and end of its own animations go to animationListener.
public final class RefreshCircleView extends ImageView implements Animation.AnimationListener {

    /**
     * May be null, in which case start and end events are simply dropped.
     */
    public Animation.AnimationListener animationListener;

    public RefreshCircleView(Context context) {
        super(context);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        // Opaque white: the alpha byte is FF.
        circle.getPaint().setColor(0xFFFFFFFF);
        setBackground(circle);
    }

    @Override
    public final void startAnimation(Animation animation) {
        // Any listener already set on the animation is replaced by this view. A caller that wants
        // the events must therefore use animationListener, not setAnimationListener.
        animation.setAnimationListener(this);
        super.startAnimation(animation);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (animationListener != null) {
            animationListener.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (animationListener != null) {
            animationListener.onAnimationEnd(animation);
        }
    }

    /**
     * Repeat events are not forwarded.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
