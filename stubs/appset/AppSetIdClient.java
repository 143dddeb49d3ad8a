// Stand-in for the app set ID client.
package appset;

import java.util.UUID;

import tasks.TaskResult;

public class AppSetIdClient {
    public final AppSetIdClient fallback;
    private final String id = UUID.randomUUID().toString();

    public AppSetIdClient(AppSetIdClient fallback) {
        this.fallback = fallback;
    }

    public TaskResult requestId() {
        TaskResult task = new TaskResult();
        task.result = id;
        return task;
    }
}
