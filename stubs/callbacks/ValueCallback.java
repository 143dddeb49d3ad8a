// Stand-in for a transport library marker interface.
package callbacks;

public interface ValueCallback {
}
