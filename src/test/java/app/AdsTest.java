/*
 * Robolectric tests for the ad paths. They cover the app-open loader started by the application,
 * with its in-flight guard, four-hour guard and null-context path. They also cover the splash
 * banner's width, taken from its container or from the window, and the native ad on the main
 * screen with its preference and registry switches. Ad requests are counted by log lines under one
 * tag, and outcomes are checked through logged messages using RefreshTest's logged helper.
 */
package app;

import static app.RefreshTest.logged;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdSizeLayoutListener;
import app.ads.AppOpenAdLoader;

import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.ll;

import ecz.zedpastpapers.history.R;
import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;
import ecz.zedpastpapers.history.activities.MyApplication;
import ecz.zedpastpapers.history.activities.SplashScreen;

import executors.AppExecutors;

import flags.FlagRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Application start, the app-open ad, the splash banner and the native ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void reset() {
        // The flag registry is static, so without this clear, values written by one test would
        // leak into the next.
        FlagRegistry.instance.store.values.clear();
    }

    /**
     * Every ad request is expected to log once under the Ads tag, so this count stands for the
     * number of requests made.
     */
    static long requests() {
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void applicationStartLoadsAppOpenAd() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(logged("MyApplication", "Mobile Ads initialized."));
        // Application onCreate has already run and requested an ad, but the result arrives only
        // once the main looper is idled.
        assertTrue(app.adLoader.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded ad carries the same unit id that the loader read from resources.
        assertEquals(app.getString(2131886113), app.adLoader.ad.adUnitId);
        assertFalse(app.adLoader.isLoading);
        // loadedTime was set during this test, so it lies within the last minute.
        assertTrue(System.currentTimeMillis() - app.adLoader.loadedTime < 60000L);
    }

    @Test
    public void appOpenAdGuards() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdLoader loader = app.adLoader;
        // The request from onCreate is still in flight, so this call is dropped and only that one
        // request is counted.
        loader.loadAd(app);
        assertEquals("in flight", 1, requests());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the load has completed, a held ad younger than four hours also blocks a new
        // request.
        loader.loadAd(app);
        assertEquals("fresh ad held", 1, requests());
        // Moving loadedTime back by exactly 14,400,000 ms meets the >= boundary, so the next call
        // requests again.
        loader.loadedTime -= 14400000L;
        loader.loadAd(app);
        assertEquals("four hours old", 2, requests());

        loader.loadAd(null);
        // The shadow application records the intent from the null-context path instead of
        // launching anything.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity_Grade_Twelve_Zm_History.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // The count is still 2, so the null path made no request.
        assertEquals(2, requests());
    }

    @Test
    public void splashSetsUpBannerOnFirstLayoutOnly() {
        // setup drives the activity to visible, so a layout pass has already fired the container's
        // global-layout listener.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        FrameLayout container = splash.findViewById(R.id.banner_container);
        assertSame(container, splash.bannerView.getParent());
        assertEquals(splash.getString(2131886110), splash.bannerView.adUnitId);
        float density = splash.getResources().getDisplayMetrics().density;
        // The banner width is the container width in dp, that is pixels divided by density and
        // truncated. For example, 1080 px at density 2.625 gives 411.
        assertEquals((int) (container.getWidth() / density), splash.bannerView.adSize.width);
        assertTrue(logged("SplashScreen", "Banner ad loaded"));
        // A further layout callback must not add another banner, so the container keeps a single
        // child.
        new AdSizeLayoutListener(splash, container).onGlobalLayout();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerWidthFallsBackToWindowWidth() {
        // Only create has run, so no layout has happened and the listener is invoked by hand
        // below.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        FrameLayout empty = new FrameLayout(splash);
        // A new, unlaid-out FrameLayout has width 0, so the width falls back to the window's
        // width. The banner is also moved into this container.
        new AdSizeLayoutListener(splash, empty).onGlobalLayout();
        int window = splash.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        assertEquals((int) (window / splash.getResources().getDisplayMetrics().density), splash.bannerView.adSize.width);
        assertSame(empty, splash.bannerView.getParent());
    }

    @Test
    public void nativeAdLoadsUnlessAdsRemoved() {
        MainActivity_Grade_Twelve_Zm_History main = Robolectric.buildActivity(MainActivity_Grade_Twelve_Zm_History.class).setup().get();
        assertTrue(logged("--->Native Ad", "Google SDK Initialized"));
        assertTrue(logged("--->Native Ad", "Native ad loaded: BANNER"));

        ShadowLog.clear();
        // Setting ads_removed in the "filename" preferences is expected to skip the native ad,
        // while SDK initialisation is still logged.
        main.getSharedPreferences("filename", 0).edit().putBoolean("ads_removed", true).commit();
        Robolectric.buildActivity(MainActivity_Grade_Twelve_Zm_History.class).setup();
        assertTrue(logged("--->Native Ad", "Google SDK Initialized"));
        assertFalse(logged("--->Native Ad", "Native ad loaded"));
    }

    @Test
    public void nativeAdLoadsInBackgroundWhenBothFlagsAreOn() {
        MainActivity_Grade_Twelve_Zm_History main = Robolectric.buildActivity(MainActivity_Grade_Twelve_Zm_History.class).setup().get();
        // With both registry entries set to true, the load is expected to go to
        // AppExecutors.background instead of running at once.
        FlagRegistry.instance.store.values.put(E8.j, true);
        FlagRegistry.instance.store.values.put(c8.ia, true);
        ShadowLog.clear();
        List<Runnable> background = new ArrayList<>();
        // Replacing the static executor with a list captures the task, so the test can check that
        // nothing was logged yet and then run it by hand.
        AppExecutors.background = background::add;
        MainActivity_Grade_Twelve_Zm_History.loadNativeAd(main);
        assertFalse("both flags: handed to the background", logged("--->Native Ad", "Native ad loaded"));
        background.get(0).run();
        assertTrue(logged("--->Native Ad", "Native ad loaded"));
    }

    @Test
    public void futureFailureReachesListenerAsQk() {
        ll listener = new ll(result -> { });
        // A failure handed to this callback is expected to reach the listener as a result with
        // code 1 that carries the exception's message.
        new app.callbacks.MultiCallback(0, listener).onFailure(new IllegalStateException("no fill"));
        assertEquals(1, ((Qk) listener.last).code);
        assertEquals("no fill", ((Qk) listener.last).message);
    }
}
