// Stand-in for an animation library's network cache context.
package netcache;

import android.content.Context;

public class CacheContext {
    public final Context context;

    public CacheContext(Context context) {
        this.context = context;
    }
}
