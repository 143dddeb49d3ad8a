// Stand-in for AndroidX's activity result.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    public final int n;
    public final Intent o;

    public a_2(int n, Intent o) {
        this.n = n;
        this.o = o;
    }
}
