// Stand-in for a queued request of the request-queue library.
package requests;

import android.os.Handler;
import android.os.Looper;

import appupdate.UpdateManager;

import java.util.ArrayList;
import java.util.List;

import queue.RequestDispatcher;

import tasks.SuccessListener;

public class QueuedRequest implements Comparable<QueuedRequest> {
    public RequestDispatcher queue;
    public int sequence;
    public boolean shouldCache = true;
    public final List<String> markers = new ArrayList<>();
    private final SuccessListener listener;

    // The error listener is never called: the update stand-in does not fail a request.
    public QueuedRequest(SuccessListener listener, SuccessListener errorListener) {
        this.listener = listener;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    public int compareTo(QueuedRequest other) {
        return sequence - other.sequence;
    }

    public void deliver() {
        Object info = UpdateManager.info;
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(info));
    }
}
