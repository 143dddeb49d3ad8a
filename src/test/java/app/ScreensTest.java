/*
 * Builds each secondary screen under Robolectric and checks what it does on its own: tap toggling
 * of the PDF chrome, how each root consumes window insets, animated backgrounds, the subscription
 * screen's product query and reconnect, and result forwarding in the billing proxy. padding() is
 * the shared helper for the inset checks. The billing checks read ShadowLog through
 * RefreshTest.logged.
 */
package app;

import static app.RefreshTest.logged;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.WindowInsets;

import app.callbacks.MultiCallback;

import billing.BillingOutcome;

import com.android.billingclient.api.ProxyBillingActivityV2;

import ecz.zedpastpapers.history.R;
import ecz.zedpastpapers.history.activities.PdfActivity_Grade_Twelve_Zm_History;
import ecz.zedpastpapers.history.activities.Privacy;
import ecz.zedpastpapers.history.activities.Timer_Grade_Twelve_Zm_History;
import ecz.zedpastpapers.history.inapppurchase.activities.RemoveAdsActivity;
import ecz.zedpastpapers.history.inapppurchase.activities.SubscriptionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The PDF, privacy, timer, remove-ads and subscription screens, and the billing proxy. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Expected log line after a successful product query; it is matched as a substring, so the
     * code and the full list, including the repeated monthly entry, must appear exactly as
     * written.
     */
    static final String PRODUCTS = "Products, code 0: [test_sub_weekly1 (subs), test_sub_monthly1 (subs), test_sub_monthly1 (subs)]";

    /**
     * Presets padding, dispatches a 50 px status-bar inset and a 30 px navigation-bar inset, and
     * returns the resulting padding as {left, top, right, bottom}.
     */
    static int[] padding(Class<? extends Activity> screen) {
        View root = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.root);
        // Non-zero starting values show whether a screen keeps or replaces the padding it already
        // had.
        root.setPadding(5, 0, 6, 7);
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 50, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 30)).build());
        return new int[] {root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), root.getPaddingBottom()};
    }

    @Test
    public void pdfTapTogglesTopBar() {
        PdfActivity_Grade_Twelve_Zm_History pdf = Robolectric.buildActivity(PdfActivity_Grade_Twelve_Zm_History.class).setup().get();
        pdf.findViewById(R.id.text).performClick();
        assertFalse(pdf.getActionBar().isShowing());
        // The first tap must hide the action bar and set system UI flag 4; the second tap must
        // clear both.
        assertEquals(4, pdf.getWindow().getDecorView().getSystemUiVisibility());
        pdf.findViewById(R.id.text).performClick();
        // One second of idling lets posted or animated work finish before the bar is checked
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(pdf.getActionBar().isShowing());
        assertEquals(0, pdf.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void rootsTakeTopInset() {
        // Three screens end at {0, 50, 0, 0}, so the top takes the status-bar inset and the preset
        // 5, 6 and 7 are dropped. The remove-ads screen keeps 5, 6 and 7 and replaces only the
        // top. None of them applies the 30 px bottom inset.
        assertArrayEquals(new int[] {0, 50, 0, 0}, padding(PdfActivity_Grade_Twelve_Zm_History.class));
        assertArrayEquals(new int[] {0, 50, 0, 0}, padding(Privacy.class));
        assertArrayEquals(new int[] {0, 50, 0, 0}, padding(Timer_Grade_Twelve_Zm_History.class));
        assertArrayEquals(new int[] {5, 50, 6, 7}, padding(RemoveAdsActivity.class));
    }

    @Test
    public void backgroundsAnimate() {
        View removeAds = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get().animatedBackground;
        View subscription = Robolectric.buildActivity(SubscriptionActivity.class).setup().get().animatedBackground;
        // 500 ms of looper time lets the background animations run before the drawables are
        // inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(removeAds.getBackground() instanceof ColorDrawable);
        assertTrue(subscription.getBackground() instanceof ColorDrawable);
    }

    @Test
    public void subscriptionQueriesProductsOnSetupAndReconnects() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertTrue(logged("SubscriptionActivity", PRODUCTS));
        ShadowLog.clear();
        // A setup outcome of 3 must not trigger a product query, so no Products line may appear
        // afterwards.
        new MultiCallback(25, screen).onSetupFinished(new BillingOutcome(3));
        assertFalse(logged("SubscriptionActivity", "Products"));
        // The client's current listener is the callback registered at setup; a disconnect must
        // replace it with a new MultiCallback of the same kind and target and query the products
        // again.
        MultiCallback first = (MultiCallback) screen.billingClient.listener;
        first.onDisconnected();
        MultiCallback second = (MultiCallback) screen.billingClient.listener;
        assertNotEquals(first, second);
        assertEquals(25, second.kind);
        assertEquals(screen, second.target);
        assertTrue(logged("SubscriptionActivity", PRODUCTS));
    }

    @Test
    public void billingProxyForwardsDialogResult() {
        // One-element arrays let the anonymous receiver hand its results back to the test; -9
        // means no result has arrived yet.
        Bundle[] got = new Bundle[1];
        int[] code = {-9};
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle data) {
                code[0] = resultCode;
                got[0] = data;
            }
        };
        Intent dialog = new Intent("billing.DIALOG");
        // The proxy reads the receiver and the dialog intent from these two extras.
        Intent start = new Intent().putExtra("result_receiver", receiver).putExtra("dialog_intent", dialog);
        ProxyBillingActivityV2 proxy = Robolectric.buildActivity(ProxyBillingActivityV2.class, start).setup().get();
        // Returns the dialog launch as RESULT_OK with response code 0 and a token, which must
        // reach the receiver unchanged.
        shadowOf(proxy).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0).putExtra("token", "t"));
        assertEquals(0, code[0]);
        assertEquals("t", got[0].getString("token"));
        // A successful result is forwarded without the finished log line, but the proxy still
        // finishes.
        assertFalse(logged("ProxyBillingActivityV2", "finished"));
        assertTrue(proxy.isFinishing());

        proxy = Robolectric.buildActivity(ProxyBillingActivityV2.class, start).setup().get();
        // A cancelled launch with no data must reach the receiver as code 6 with a null bundle and
        // be logged.
        shadowOf(proxy).receiveResult(dialog, Activity.RESULT_CANCELED, null);
        assertEquals(6, code[0]);
        assertNull(got[0]);
        assertTrue(logged("ProxyBillingActivityV2", "finished with resultCode 0 and billing's responseCode: 6"));
        assertTrue(proxy.isFinishing());
    }
}
