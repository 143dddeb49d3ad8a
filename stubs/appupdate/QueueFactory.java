// Stand-in for the request-queue library's factory.
package appupdate;

import android.content.Context;

import queue.RequestDispatcher;

public class QueueFactory {
    public static RequestDispatcher newQueue(Context context) {
        return new RequestDispatcher();
    }
}
