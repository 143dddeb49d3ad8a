// Stand-in for a request reporter.
package reporting;

import android.util.Log;

public class RequestReporter {
    public final Logger logger = new Logger();

    public static class Logger {
        public void logSuccess(long elapsedMillis, int code) {
            Log.i("RequestReporter", "succeeded in " + elapsedMillis + " ms, code " + code);
        }

        public void logFailure(int code, long elapsedMillis, Object request, Object response, String message) {
            Log.w("RequestReporter", "failed in " + elapsedMillis + " ms, code " + code + ": " + message);
        }
    }
}
