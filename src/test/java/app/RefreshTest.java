/*
 * Builds the main activity under Robolectric, simulates drags on its refresh layout, and checks
 * the outcome through ShadowLog entries and fields of the layout. Static fields on UpdateManager
 * and ReviewManager choose what the update check and the review report, so each test sets them
 * before calling main(). reset() puts them back after every test because static values would
 * otherwise carry into the next one. Asynchronous results are awaited by idling the main looper,
 * sometimes while polling the log.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.refresh.RefreshScaleAnimation;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;

import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import review.ReviewManager;

/** Pull-to-refresh, the update check and the review flow of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest {

    @After
    public void reset() {
        // Each static value is put back to its default so no test depends on the order tests run
        // in.
        UpdateManager.info = new UpdateInfo(1, 0);
        UpdateManager.failure = null;
        ReviewManager.failure = null;
    }

    /**
     * Matches by substring, so a caller can check a prefix or fragment of a longer logged message.
     */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so startup work such
     * as the update check and the review request has been started when this returns.
     */
    static MainActivity_Grade_Twelve_Zm_History main() {
        return Robolectric.buildActivity(MainActivity_Grade_Twelve_Zm_History.class).setup().get();
    }

    /**
     * All three events share one timestamp, and the move drags straight down by distance pixels;
     * the one-second idle lets posted callbacks and animations finish before callers inspect the
     * layout.
     */
    static void pull(View view, float distance) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 100 + distance, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100 + distance, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Counts live threads whose current stack trace mentions RequestDispatcher, a measure of how
     * many queue worker threads exist.
     */
    static long queueWorkers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> Arrays.toString(t.getStackTrace()).contains("RequestDispatcher")).count();
    }

    @Test
    public void pullWithNetworkQueuesUpdateCheck() throws Exception {
        MainActivity_Grade_Twelve_Zm_History activity = main();
        // Availability 3 makes a refresh start the update flow, which the log check below waits
        // for.
        UpdateManager.info = new UpdateInfo(3, 0);
        long workers = 0;
        for (int pull = 0; pull < 2; pull++) {
            ShadowLog.clear();
            pull(activity.swipeRefreshLayout, 600);
            assertTrue(activity.swipeRefreshLayout.refreshing);
            // Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper each round,
            // because the result arrives asynchronously and must be delivered on the main thread.
            for (int i = 0; i < 250 && !logged("UpdateManager", "availability 3"); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(logged("UpdateManager", "Update flow started, type 1, availability 3"));
            // Every refresh goes through the same request queue and its workers.
            if (pull == 0) {
                // The count after the first pull is the baseline; the final assert requires the
                // second pull to add no worker threads.
                workers = queueWorkers();
            }
            // Clears the refreshing state so the next pull can trigger a new refresh.
            activity.swipeRefreshLayout.setRefreshing(false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(workers, queueWorkers());
    }

    @Test
    public void pullWithoutNetworkStopsAndResets() {
        MainActivity_Grade_Twelve_Zm_History activity = main();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // With no active network the activity must treat the refresh as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SwipeRefreshLayout layout = activity.swipeRefreshLayout;
        pull(layout, 600);
        assertFalse(layout.refreshing);
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, layout.circleView.getVisibility());
    }

    @Test
    public void shortPullScalesCircleDown() {
        SwipeRefreshLayout layout = main().swipeRefreshLayout;
        // A 60 px drag is too short to start a refresh, so release takes the scale-down path
        // checked below.
        pull(layout, 60);
        assertFalse(layout.refreshing);
        assertTrue(layout.scaleDownAnimation instanceof RefreshScaleAnimation);
        // Duration 150 ms, a null listener and scale 0 together show the circle shrank fully and
        // left no listener attached after the one-second idle.
        assertEquals(150L, layout.scaleDownAnimation.getDuration());
        assertNull(layout.circleView.animationListener);
        assertEquals(0F, layout.circleView.getScaleX(), 0F);
    }

    @Test
    public void updateCheckAtStartFollowsAvailability() {
        // Each row is {availability, type, expected}: {2, 1, 1} must start the update flow, {2, 0,
        // 0} must not, {3, 0, 1} starts it even with type 0, and {1, 1, 0} never does.
        int[][] cases = {{1, 1, 0}, {2, 1, 1}, {2, 0, 0}, {3, 0, 1}};
        for (int[] c : cases) {
            ShadowLog.clear();
            UpdateManager.info = new UpdateInfo(c[0], c[1]);
            main();
            // The message names the row that failed.
            assertEquals("availability " + c[0] + ", type " + c[1], c[2] == 1, logged("UpdateManager", "Update flow started"));
        }
    }

    @Test
    public void reviewAndUpdateOutcomesAreLogged() {
        main();
        assertTrue(logged("In-App Review", "Review complete"));
        assertFalse(logged("In-App Review", "Launch failed"));
        // With both failures set, the next main() takes the failure paths of the update check and
        // the review.
        UpdateManager.failure = new Exception("offline");
        ReviewManager.failure = new Exception("no store");
        main();
        assertTrue(logged("App Update", "Update check failed: java.lang.Exception: offline"));
        // The == comparison requires the logged throwable to be the exact exception object placed
        // in ReviewManager.failure.
        assertTrue(ShadowLog.getLogsForTag("In-App Review").stream().anyMatch(item -> item.msg.equals("Launch failed") && item.throwable == ReviewManager.failure));
    }
}
