// Stand-in for AndroidX's pull-to-refresh layout.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import app.refresh.RefreshAnimationListener;
import app.refresh.RefreshCircleView;
import app.refresh.RefreshListener;
import app.refresh.RefreshScaleAnimation;

public class SwipeRefreshLayout extends FrameLayout {
    public boolean refreshing;
    public boolean notify;
    public RefreshListener listener;
    public int currentTargetOffsetTop;
    public final RefreshCircleView circleView;
    public final AnimationDrawable progress = new AnimationDrawable();
    public Animation scaleDownAnimation;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleView = new RefreshCircleView(context);
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(0xFF1565C0);
        progress.addFrame(dot, 100);
        circleView.setImageDrawable(progress);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int size = dp(40);
        addView(circleView, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        circleView.setVisibility(GONE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Any downward drag past the touch slop is taken while not refreshing, even when the child
        // could still scroll up or the view is disabled; AndroidX's SwipeRefreshLayout checks both
        // and leaves such drags to the child.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > slop && !refreshing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pull = (event.getY() - downY) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the spinner's alpha follows the pull here. The circle stays at the top,
                // while AndroidX moves its spinner down with the finger.
                circleView.setVisibility(VISIBLE);
                circleView.setScaleX(1);
                circleView.setScaleY(1);
                progress.setAlpha((int) Math.min(255, 255 * pull / dp(64)));
                break;
            case MotionEvent.ACTION_UP:
                if (refreshing) break;
                if (pull > dp(64)) {
                    refreshing = true;
                    notify = true;
                    animate(new RefreshScaleAnimation(this, 0), new RefreshAnimationListener(this, 0));
                } else {
                    animate(new AlphaAnimation(1, 0), new RefreshAnimationListener(this, 1));
                }
        }
        return true;
    }

    private void animate(Animation animation, Animation.AnimationListener animationListener) {
        circleView.animationListener = null;
        circleView.clearAnimation();
        circleView.animationListener = animationListener;
        animation.setDuration(200);
        circleView.startAnimation(animation);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing) return;
        this.refreshing = refreshing;
        if (refreshing) {
            notify = false;
            circleView.setVisibility(VISIBLE);
            animate(new RefreshScaleAnimation(this, 0), new RefreshAnimationListener(this, 0));
        } else {
            animate(new RefreshScaleAnimation(this, 1), new RefreshAnimationListener(this, 0));
        }
    }

    public void reset() {
        circleView.clearAnimation();
        progress.stop();
        circleView.setVisibility(GONE);
        currentTargetOffsetTop = circleView.getTop();
    }
}
