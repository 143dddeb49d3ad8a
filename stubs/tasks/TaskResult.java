// Stand-in for the Tasks API.
package tasks;

public class TaskResult implements AsyncResult {
    public boolean canceled;
    public Object result;
    private Exception exception;

    public boolean isSuccessful() {
        return exception == null && !canceled;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    /**
     * Listeners run at once here; real Tasks post them to the main thread.
     */
    public TaskResult addOnSuccessListener(SuccessListener listener) {
        if (isSuccessful()) listener.onResult(result);
        return this;
    }

    public TaskResult addOnFailureListener(FailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }

    public TaskResult addOnCompleteListener(CompletionListener listener) {
        listener.onReviewComplete(this);
        return this;
    }
}
