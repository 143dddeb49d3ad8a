// Stand-in for the Tasks API: completion listener.
package tasks;

public interface CompletionListener {
    void onReviewComplete(AsyncResult task);
}
