// Stand-in for AndroidX's window insets.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }
}
