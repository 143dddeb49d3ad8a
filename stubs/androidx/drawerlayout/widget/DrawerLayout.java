// Stand-in for AndroidX's drawer layout.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import drawer.DrawerListener;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == -1 ? 0 : gravity & 0x800007;
    }

    @Override
    public void onViewAdded(View child) {
        // Drawers are hidden with GONE here; the real DrawerLayout keeps them laid out off screen.
        if (side(child) != 0) child.setVisibility(GONE);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == gravity) return getChildAt(i);
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        // Shows the drawer at once, with no slide animation and no progress between 0 and 1.
        drawer.setVisibility(VISIBLE);
        report(1.0F);
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
        report(0.0F);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && isDrawerOpen(child)) closeDrawer(child);
        }
    }

    private void report(float progress) {
        for (DrawerListener listener : listeners) listener.setProgress(progress);
    }
}
