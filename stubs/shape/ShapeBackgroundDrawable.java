// Stand-in for Material's shape drawable.
package shape;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;

// A rectangle whose corners flatten as the state's fraction goes to 1.
public class ShapeBackgroundDrawable extends ShapeDrawable {
    public final ShapeState state = new ShapeState();
    public boolean stateDirty;

    @Override
    public void draw(Canvas canvas) {
        float radius = 16 * (1 - state.fraction);
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, getPaint());
        stateDirty = false;
    }
}
