// Stand-in for AppCompat's toolbar toggle delegate, merged with the transport library's context builder.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import contexts.ContextRecord;

import priority.PriorityMapper;

public class ToolbarDelegate implements ToggleDelegate {
    public final Toolbar toolbar;
    public String backendName;
    public PriorityMapper priority;
    public byte[] extras;

    public ToolbarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public Context getContext() {
        return toolbar.getContext();
    }

    public Drawable getIndicator() {
        return toolbar.getNavigationIcon();
    }

    public ToolbarDelegate setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public ToolbarDelegate setPriority(PriorityMapper priority) {
        this.priority = priority;
        return this;
    }

    public ContextRecord build() {
        return new ContextRecord(backendName, priority, extras);
    }
}
