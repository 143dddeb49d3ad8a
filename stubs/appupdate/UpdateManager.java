// Stand-in for the in-app update service: it answers "no update" (availability 1) unless a test sets another answer.
package appupdate;

import android.app.Activity;
import android.util.Log;

import tasks.TaskResult;

public class UpdateManager {
    public static UpdateInfo info = new UpdateInfo(1, 0);
    public static Exception failure;

    public static TaskResult check() {
        TaskResult task = new TaskResult();
        task.result = info;
        task.setException(failure);
        return task;
    }

    public static void startFlow(UpdateInfo info, Activity activity, UpdateOptions options) {
        Log.i("UpdateManager", "Update flow started, type " + options.type + ", availability " + info.availability);
    }
}
