// Stand-in for the Tasks API: continuation.
package tasks;

public interface TaskContinuation {
    Object then(TaskResult task);
}
