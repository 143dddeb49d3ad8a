// Stand-in for the request-queue library.
package queue;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import requests.QueuedRequest;

public class RequestDispatcher {
    public final Set<QueuedRequest> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final PriorityBlockingQueue<QueuedRequest> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<QueuedRequest> networkQueue = new PriorityBlockingQueue<>();

    /**
     * The workers start at construction, one per queue. Volley waits for start() and runs four
     * network dispatchers.
     */
    public RequestDispatcher() {
        work(cacheQueue);
        work(networkQueue);
    }

    private void work(PriorityBlockingQueue<QueuedRequest> queue) {
        Thread worker = new Thread(() -> {
            try {
                while (true) {
                    QueuedRequest request = queue.take();
                    synchronized (currentRequests) {
                        // A request leaves the set when it is taken, not when it finishes as in
                        // Volley, and the cache queue never reads a cache.
                        currentRequests.remove(request);
                    }
                    request.deliver();
                }
            } catch (InterruptedException stopped) {
            }
        });
        worker.setDaemon(true);
        worker.start();
    }

    public void onRequestAdded() {
        // No request-event listeners in this stand-in.
    }
}
