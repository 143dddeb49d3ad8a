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
    public boolean p;
    public boolean R;
    public RefreshListener o;
    public int A;
    public final RefreshCircleView G;
    public final AnimationDrawable M_3 = new AnimationDrawable();
    public Animation O;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        G = new RefreshCircleView(context);
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(0xFF1565C0);
        M_3.addFrame(dot, 100);
        G.setImageDrawable(M_3);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int size = dp(40);
        addView(G, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        G.setVisibility(GONE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > slop && !p;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pull = (event.getY() - downY) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                G.setVisibility(VISIBLE);
                G.setScaleX(1);
                G.setScaleY(1);
                M_3.setAlpha((int) Math.min(255, 255 * pull / dp(64)));
                break;
            case MotionEvent.ACTION_UP:
                if (p) break;
                if (pull > dp(64)) {
                    p = true;
                    R = true;
                    animate(new RefreshScaleAnimation(this, 0), new RefreshAnimationListener(this, 0));
                } else {
                    animate(new AlphaAnimation(1, 0), new RefreshAnimationListener(this, 1));
                }
        }
        return true;
    }

    private void animate(Animation animation, Animation.AnimationListener listener) {
        G.animationListener = null;
        G.clearAnimation();
        G.animationListener = listener;
        O = animation;
        animation.setDuration(200);
        G.startAnimation(animation);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == p) return;
        p = refreshing;
        if (refreshing) {
            R = false;
            G.setVisibility(VISIBLE);
            animate(new RefreshScaleAnimation(this, 0), new RefreshAnimationListener(this, 0));
        } else {
            animate(new RefreshScaleAnimation(this, 1), new RefreshAnimationListener(this, 0));
        }
    }

    public void l() {
        G.clearAnimation();
        M_3.stop();
        G.setVisibility(GONE);
        A = G.getTop();
    }
}
