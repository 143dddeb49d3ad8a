// Stand-in for a request-latency callback.
package latency;

public interface LatencyCallback {
    void onRequestSucceeded(long startMillis, int code);

    void onRequestFailed(int code, long startMillis, String message);
}
