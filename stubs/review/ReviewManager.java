// Stand-in for the in-app review service: a launch completes at once, failing only when a test sets a failure.
package review;

import android.app.Activity;

import tasks.TaskResult;

public class ReviewManager {
    public static Exception failure;

    public static TaskResult launch(Activity activity) {
        TaskResult task = new TaskResult();
        task.setException(failure);
        return task;
    }
}
