// Stand-in for the ads SDK's flag registry.
package flags;

import com.google.android.gms.internal.ads.X7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Store store = new Store();

    public static class Store {
        public final Map<X7, Object> values = new ConcurrentHashMap<>();

        public Object read(X7 flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }
}
