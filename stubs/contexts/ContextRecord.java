// Stand-in for the transport library's transport context.
package contexts;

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

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public String backendName;
        public PriorityMapper priority;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(PriorityMapper priority) {
            this.priority = priority;
            return this;
        }

        /**
         * No required-field check here, while the real builder throws if the backend name or
         * priority is unset.
         */
        public ContextRecord build() {
            return new ContextRecord(backendName, priority, extras);
        }
    }
}
