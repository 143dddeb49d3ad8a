// Stand-in for the transport library's transport context.
package contexts;

import compat.ToolbarDelegate;

import priority.PriorityMapper;

public class ContextRecord {
    public final String backendName;
    public final PriorityMapper priority;
    public final byte[] extras;

    public ContextRecord(String backendName, PriorityMapper priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ToolbarDelegate builder() {
        return new ToolbarDelegate(null);
    }
}
