/*
 * Reacts to the end of the swipe-refresh circle animations, with kind selecting which step of the
 * layout runs. For kind 0, a refreshing layout shows and starts its progress spinner. If
 * notification is on and a listener is set, it treats that listener as the main activity, checks
 * connectivity, and queues an update request on the application-wide dispatcher, or stops
 * refreshing with a toast when offline. A layout that is not refreshing is reset. For kind 1 it
 * builds and starts a 150 ms scale-down animation on the circle.
 */
package app.refresh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.UpdateCheckCallback;

import appupdate.QueueFactory;

import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;
import ecz.zedpastpapers.history.activities.MyApplication;

import queue.RequestDispatcher;

import requests.QueuedRequest;

public final class RefreshAnimationListener implements Animation.AnimationListener {

    public final int kind;
    public final KeyEvent.Callback target;

    public RefreshAnimationListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                SwipeRefreshLayout layout = (SwipeRefreshLayout) this.target;
                // Only a layout still marked as refreshing starts the spinner and notifies; any
                // other layout is reset instead.
                if (layout.refreshing) {
                    layout.progress.setAlpha(255);
                    layout.progress.start();
                    if (layout.notify) {
                        RefreshListener listener = layout.listener;
                        if (listener != null) {
                            // The refresh listener is taken to be the main activity, whose
                            // connectivity service decides between queueing a request and showing
                            // a toast.
                            MainActivity_Grade_Twelve_Zm_History activity = (MainActivity_Grade_Twelve_Zm_History) listener;
                            ConnectivityManager connectivity =
                                    (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                            // A missing connectivity service, and a missing or disconnected
                            // network, both end the refresh and show the same toast.
                            if (connectivity != null) {
                                NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
                                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                                    // Queue a refresh request while a network connection is available.
                                    activity.swipeRefreshLayout.setRefreshing(true);
                                    QueuedRequest request =
                                            new QueuedRequest(new UpdateCheckCallback(activity), new UpdateCheckCallback(activity));
                                    // One dispatcher, kept by the application, serves every refresh.
                                    MyApplication application = (MyApplication) activity.getApplication();
                                    if (application.requestQueue == null) {
                                        application.requestQueue = QueueFactory.newQueue(application);
                                    }
                                    RequestDispatcher dispatcher = application.requestQueue;
                                    request.queue = dispatcher;
                                    // Adding under the set's own lock keeps the tracked-requests
                                    // set consistent with other threads that use it.
                                    synchronized (dispatcher.currentRequests) {
                                        dispatcher.currentRequests.add(request);
                                    }
                                    // The number comes from incrementAndGet on the dispatcher's
                                    // generator, so each added request gets the next value, for
                                    // example 1 and then 2.
                                    request.sequence = dispatcher.sequenceGenerator.incrementAndGet();
                                    request.addMarker("add-to-queue");
                                    dispatcher.onRequestAdded();
                                    // Requests that should not be cached skip the cache queue and
                                    // go straight to the network queue.
                                    if (!request.shouldCache) {
                                        dispatcher.networkQueue.add(request);
                                    } else {
                                        dispatcher.cacheQueue.add(request);
                                    }
                                } else {
                                    activity.swipeRefreshLayout.setRefreshing(false);
                                    Toast.makeText(activity, "No internet connection!", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                activity.swipeRefreshLayout.setRefreshing(false);
                                Toast.makeText(activity, "No internet connection!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // Runs after the notification step and records the circle's current top as the
                    // layout's target offset.
                    layout.currentTargetOffsetTop = layout.circleView.getTop();
                } else {
                    layout.reset();
                }
                return;
            case 1:
                SwipeRefreshLayout scalingLayout = (SwipeRefreshLayout) this.target;
                RefreshScaleAnimation scaleDown = new RefreshScaleAnimation(scalingLayout, 1);
                // The scale-down is stored on the layout. The circle's listener is cleared and its
                // running animation stopped before the new animation starts.
                scalingLayout.scaleDownAnimation = scaleDown;
                scaleDown.setDuration(150L);
                RefreshCircleView circle = scalingLayout.circleView;
                circle.animationListener = null;
                circle.clearAnimation();
                circle.startAnimation(scalingLayout.scaleDownAnimation);
                return;
            default:
        }
    }

    /**
     * Repeat and start need no action; only the end of an animation triggers work.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
