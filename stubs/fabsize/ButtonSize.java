// Stand-in for Material's extended button size.
package fabsize;

import android.view.ViewGroup;

public interface ButtonSize {
    int getWidth();

    int getHeight();

    int getStartPadding();

    int getEndPadding();

    ViewGroup.LayoutParams getLayoutParams();
}
