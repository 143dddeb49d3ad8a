// Stand-in for AndroidX's insets listener, with the call that attaches one to a view.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);

    /**
     * A null listener is still wrapped; AndroidX clears it instead.
     */
    static void attach(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).impl.insets);
    }
}
