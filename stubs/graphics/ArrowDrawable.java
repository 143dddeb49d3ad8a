// Stand-in for AppCompat's drawer arrow.
package graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;

// Three bars at progress 0 that fold into an arrow at 1, flipped when mirrored.
public class ArrowDrawable extends ShapeDrawable {
    public boolean mirrored;
    /**
     * A bare field, so changing it does not redraw. AppCompat's setProgress invalidates the
     * drawable.
     */
    public float progress;

    public ArrowDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        setIntrinsicWidth((int) (24 * density));
        setIntrinsicHeight((int) (24 * density));
        // The colour and stroke are fixed here, at white and 2dp; AppCompat's drawer arrow reads
        // both from the theme.
        getPaint().setColor(0xFFFFFFFF);
        getPaint().setStrokeWidth(2 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        Paint paint = getPaint();
        float left = b.left + b.width() / 6F, right = b.right - b.width() / 6F, y = b.exactCenterY(), gap = b.height() / 4F;
        canvas.save();
        if (mirrored) canvas.scale(-1, 1, b.exactCenterX(), y);
        canvas.drawLine(left, y, right, y, paint);
        for (int side = -1; side <= 1; side += 2) {
            canvas.drawLine(left, y + side * gap * (1 - progress), right - (right - left) / 2 * progress, y + side * gap, paint);
        }
        canvas.restore();
    }
}
