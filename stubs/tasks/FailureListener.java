// Stand-in for the Tasks API: failure listener.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
