// Stand-in for the Tasks API: success listener.
package tasks;

public interface SuccessListener {
    void onResult(Object result);
}
