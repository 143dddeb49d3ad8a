// Stand-in for the Tasks API: a task seen by a completion listener.
package tasks;

public interface AsyncResult {
    boolean isSuccessful();
}
