// Stand-in for a library marker interface.
package events;

public interface EventCallback {
}
