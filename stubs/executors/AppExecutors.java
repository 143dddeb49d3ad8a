// Stand-in for the ads SDK's executors.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public static Executor background = Executors.newCachedThreadPool();
}
