/*
 * Bundles many unrelated callbacks into one class, where the constructor used and the target it
 * stores decide which interface methods are meaningful; each method casts target to the type it
 * expects. The network cache helpers build a per-key file name and copy a stream into a temporary
 * file inside a cache directory under the app's cache folder. The ad, billing and app set ID paths
 * pass results or failures on to the listener, proxy activity or client held in target. The
 * navigation handler turns drawer item IDs into intents and then closes the drawer. A
 * SubscriptionActivity's billing connection reconnects on every disconnect and queries
 * subscription products once setup reports response code 0.
 */
package app.callbacks;

import adcallback.BannerLoadCallback;

import adrequest.AdKind;
import adrequest.BannerRequest;

import adresult.LoadedResult;

import adtask.BannerLoadTask;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import apierror.ApiStatusException;

import appset.AppSetIdClient;

import billing.BillingConnectionListener;
import billing.BillingOutcome;
import billing.ProductEntry;
import billing.ProductQuery;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.HA;
import com.google.android.gms.internal.ads.KG;
import com.google.android.gms.internal.ads.Oc;
import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.ads.Xh;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import compat.CompatContentInfo;
import compat.ProductListBuilder;
import compat.ToolbarPanelHost;

import connect.ConnectionCallbacks;

import contentinfo.PlatformContentInfo;

import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;
import ecz.zedpastpapers.history.activities.Privacy;
import ecz.zedpastpapers.history.inapppurchase.activities.RemoveAdsActivity;
import ecz.zedpastpapers.history.inapppurchase.activities.SubscriptionActivity;

import events.EventCallback;

import executors.AppExecutors;

import fabsize.ButtonSize;

import flags.FlagRegistry;

import fontinfo.FontEntry;

import fontmatch.FontStyleSelector;

import gmsclient.ConnectionHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import latency.LatencyCallback;

import menus.MenuCallback;
import menus.MenuContent;
import menus.MenuEntry;
import menus.NestedMenuPopup;
import menus.ShownMenu;
import menus.SubmenuOpenTask;

import nav.NavItemListener;

import netcache.CacheContext;

import purchase.ProductDetailsHandler;

import reporting.RequestReporter;

import share.IntentLauncher;

import tasks.TaskContinuation;
import tasks.TaskResult;

import widget.MenuHoverListener;
import widget.PopupCallback;

/**
 * Call only the methods that match the constructed kind and target; most methods cast target to
 * one fixed type and throw ClassCastException for any other.
 */
public class MultiCallback implements MenuCallback, MenuHoverListener, PopupCallback, FontStyleSelector, ActivityResultCallback, ConnectionCallbacks, FutureCallback, HA, LatencyCallback, TaskContinuation, EventCallback, ButtonSize, BillingConnectionListener {
    /**
     * Read only by onMenuStateChanged and onMenuItemSelected to choose a branch; every other
     * method ignores it and relies on the type of target alone.
     */
    public int kind;
    public Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Strips every run of non-word characters from the key, then appends the type's extension,
     * with ".temp" placed before it when temp is set. For example, key "a/b c" with an extension
     * of ".json" and temp true gives "lottie_cache_abc.temp.json". Keys that differ only in
     * non-word characters share one file name.
     */
    public static String buildCacheFileName(String key, CacheFileType item, boolean temp) {
        StringBuilder builder = new StringBuilder("lottie_cache_");
        builder.append(key.replaceAll("\\W+", ""));
        builder.append(temp ? ".temp" + item.extension : item.extension);
        return builder.toString();
    }

    public static void loadAd(Context context, BannerRequest adRequest, BannerLoadCallback adLoadCallback) {
        AdKind adFormat = AdKind.BANNER;
        // Runs before either flag is read, on both the background and the direct path.
        c8.a(context);
        // When both flags are on, loading is handed to the background executor
        if ((Boolean) E8.j.m()) {
            X7 flag = c8.ia;
            if ((Boolean) FlagRegistry.instance.store.read(flag)) {
                AppExecutors.background.execute(new BannerLoadTask(context, adRequest, adLoadCallback));
                return;
            }
        }
        // A null request is allowed on this path and becomes a null payload; the background path
        // hands the request to BannerLoadTask unchanged.
        Oc adLoader = new Oc(context, adFormat, adRequest == null ? null : adRequest.payload, null, 0);
        adLoader.m(adLoadCallback);
    }

    /**
     * The failure is delivered under the listener's monitor, as success is in onSuccess(). A null
     * exception message is passed on as is.
     */
    @Override
    public final void onFailure(Throwable th) {
        KG listener = (ll) this.target;
        String message = th.getMessage();
        synchronized (listener) {
            // The listener is locked before k1 runs, so this delivery cannot overlap with the one
            // in onSuccess on the same listener.
            listener.k1(new Qk(1, message));
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((ConnectionHandler) this.target).onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected() {
        ((ConnectionHandler) this.target).onConnected();
    }

    @Override
    public final void onSuccess(Object result) {
        KG listener = (ll) this.target;
        // The future's result must be a LoadedResult; any other type fails this cast before the
        // listener is locked.
        LoadedResult loadedResult = (LoadedResult) result;
        synchronized (listener) {
            listener.k1(new Xh(14, loadedResult));
        }
    }

    /**
     * Latency uses wall-clock time, so startMillis must also come from System.currentTimeMillis; a
     * change of the system clock between start and end skews the logged duration.
     */
    @Override
    public final void onRequestSucceeded(long startMillis, int code) {
        ((RequestReporter) this.target).logger.logSuccess(System.currentTimeMillis() - startMillis, code);
    }

    /**
     * Cancels only the delayed submenu open that onMenuItemEnter posted for this menu, because
     * that task is posted with menuContent as its token.
     */
    @Override
    public final void onMenuItemExit(MenuContent menuContent, MenuItem menuItem) {
        ((NestedMenuPopup) this.target).handler.removeCallbacksAndMessages(menuContent);
    }

    /**
     * The receiver always gets the response code, even after a cancelled dialog. A log line is
     * written only when the result is not RESULT_OK or the response code is non-zero, and the
     * proxy activity finishes in every case.
     */
    @Override
    public final void onActivityResult(Object result) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        Intent intent = activityResult.data;
        // The response code is read from the result intent through BillingHelper, separately from
        // the activity's resultCode; the two are checked independently below.
        int responseCode = BillingHelper.getBillingResultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.resultReceiver;
        if (resultReceiver != null) {
            // A null intent sends null extras; the response code is still delivered.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.resultCode;
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            BillingHelper.logWarn("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * A plain file sitting at the directory's path is deleted so that mkdirs can create the
     * directory in its place. Neither delete nor mkdirs is checked for success, and the File is
     * returned either way.
     */
    public final File getNetworkCacheDir() {
        CacheContext cacheContext = (CacheContext) this.target;
        File file = new File(cacheContext.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Start and end padding both use the collapsed padding, and width and height both use the
     * collapsed size, so the collapsed button is laid out as a square.
     */
    @Override
    public final int getStartPadding() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public final int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public final int getEndPadding() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    /**
     * Reads the font entry that is passed in, not target, so this and isItalic work whatever the
     * constructor stored.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    /**
     * A task that succeeded or was cancelled passes through unchanged. A failure with an
     * ApiStatusException is remapped by its status code: 43001, 43002, 43003 and 17 are retried
     * through the fallback client, whose task is returned; 43000 and 15 become a new failed
     * TaskResult with a readable message. Any other code, or any other kind of exception, is
     * returned as is. For example, a failure with code 15 returns a fresh TaskResult holding the
     * timeout message.
     */
    @Override
    public final Object then(TaskResult task) {
        TaskResult result;
        AppSetIdClient appSetIdClient = (AppSetIdClient) this.target;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof ApiStatusException) {
                int code = ((ApiStatusException) exception).status.code;
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    // Code 43000 replaces task and reaches the shared return at the end, while
                    // code 15 returns at once; both end in a failed TaskResult.
                    if (code == 43000) {
                        Exception exc = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        TaskResult failed = new TaskResult();
                        failed.setException(exc);
                        task = failed;
                    } else if (code == 15) {
                        Exception exc2 = new Exception("The operation to get app set ID timed out. Please try again later.");
                        result = new TaskResult();
                        result.setException(exc2);
                        return result;
                    }
                } else {
                    // These codes are retried through the fallback client
                    task = appSetIdClient.fallback.requestId();
                }
            }
        }
        result = task;
        return result;
    }

    /**
     * Logs with the same wall-clock latency as onRequestSucceeded and passes null for the two
     * middle arguments.
     */
    @Override
    public final void onRequestFailed(int code, long startMillis, String message) {
        ((RequestReporter) this.target).logger.logFailure(code, System.currentTimeMillis() - startMillis, null, null, message);
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Both dimensions come from the collapsed size through getWidth and getHeight.
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    @Override
    public final void onMenuItemEnter(MenuContent menuContent, MenuEntry menuEntry) {
        ShownMenu nextMenu;
        NestedMenuPopup popup = (NestedMenuPopup) this.target;
        // A null token removes every pending callback on the handler, so a submenu open scheduled
        // from any menu is dropped, not only one for this menu.
        popup.handler.removeCallbacksAndMessages(null);
        int size = popup.shownMenus.size();
        // Linear search for the shown entry whose menu is menuContent; -1 means the menu is not
        // among those shown, and the hover is then ignored.
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuContent == ((ShownMenu) popup.shownMenus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        // The entry after the hovered menu, or null when the hovered menu is the last one shown;
        // SubmenuOpenTask receives it.
        int nextIndex = i + 1;
        if (nextIndex < popup.shownMenus.size()) {
            nextMenu = (ShownMenu) popup.shownMenus.get(nextIndex);
        } else {
            nextMenu = null;
        }
        // Opens the following menu after a short delay, keyed by the current menu
        popup.handler.postAtTime(new SubmenuOpenTask(this, nextMenu, menuEntry, menuContent, 0), menuContent, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final void onMenuStateChanged(MenuContent menuContent) {
        // Only kind 1 reacts. When the toolbar overflow is showing, the window callback is told
        // the panel closed. Otherwise onMenuOpened is sent only if onPreparePanel for the options
        // panel returns true.
        switch (this.kind) {
            case 1:
                if (((ToolbarPanelHost) this.target).toolbarHolder.toolbar.isOverflowShowing()) {
                    ((ToolbarPanelHost) this.target).windowCallback.onPanelClosed(108, menuContent);
                    return;
                } else {
                    if (((ToolbarPanelHost) this.target).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuContent)) {
                        ((ToolbarPanelHost) this.target).windowCallback.onMenuOpened(108, menuContent);
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuContent menuContent, MenuItem menuItem) {
        // Kind 1 never handles a selection. Any other kind treats target as a NavigationView whose
        // listener must be the main activity. With no listener the method returns false; otherwise
        // it acts on the item ID, closes an open start drawer, and returns true for every ID,
        // including IDs with no branch of their own.
        switch (this.kind) {
            case 1:
                return false;
            default:
                NavItemListener listener = ((NavigationView) this.target).listener;
                if (listener != null) {
                    MainActivity_Grade_Twelve_Zm_History mainActivity_Grade_Twelve_Zm_History = (MainActivity_Grade_Twelve_Zm_History) listener;
                    int itemId = menuItem.getItemId();
                    // This ID starts nothing; only the drawer closing below runs for it.
                    if (itemId != 2131296322) {
                        if (itemId == 2131296320) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            PackageManager packageManager = mainActivity_Grade_Twelve_Zm_History.getPackageManager();
                            // Falls back to the web page when the Facebook app is missing
                            String str = "https://www.facebook.com/samplepublisher";
                            try {
                                // A NameNotFoundException leaves the web address in place. An
                                // installed app gets one of two app links, chosen by comparing its
                                // versionCode with 3002850.
                                if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                                    str = "fb://facewebmodal/f?href=https://www.facebook.com/samplepublisher";
                                } else {
                                    str = "fb://page/samplepublisher";
                                }
                            } catch (PackageManager.NameNotFoundException unused) {
                            }
                            intent.setData(Uri.parse(str));
                            mainActivity_Grade_Twelve_Zm_History.startActivity(intent);
                        } else if (itemId != 2131296331) {
                            if (itemId == 2131296329) {
                                // Launchers built with 0 take a target string through setTarget,
                                // while the share launcher below is built with 1 and takes text
                                // through setText.
                                IntentLauncher launcher = new IntentLauncher(mainActivity_Grade_Twelve_Zm_History, 0);
                                launcher.setTarget(mainActivity_Grade_Twelve_Zm_History.getResources().getString(2131886115));
                                launcher.launch();
                            } else if (itemId != 2131296333) {
                                if (itemId == 2131296332) {
                                    Intent intent2 = new Intent(mainActivity_Grade_Twelve_Zm_History.getApplicationContext(), RemoveAdsActivity.class);
                                    mainActivity_Grade_Twelve_Zm_History.startActivity(intent2);
                                } else if (itemId == 2131296330) {
                                    Intent intent3 = new Intent(mainActivity_Grade_Twelve_Zm_History.getApplicationContext(), Privacy.class);
                                    mainActivity_Grade_Twelve_Zm_History.startActivity(intent3);
                                } else if (itemId == 2131296319) {
                                    // This ID runs the activity's normal back handling instead of
                                    // finishing the activity directly.
                                    mainActivity_Grade_Twelve_Zm_History.onBackPressed();
                                }
                            } else {
                                // The share text is a "Download" line, then a string resource,
                                // then the store address on its own line.
                                StringBuilder sb = new StringBuilder();
                                sb.append("Download\n");
                                sb.append(mainActivity_Grade_Twelve_Zm_History.getResources().getString(2131886117));
                                sb.append("\n");
                                sb.append("https://play.google.com/store/apps/details?id=com.example.sampleapp");
                                String shareText = sb.toString();
                                IntentLauncher shareLauncher = new IntentLauncher(mainActivity_Grade_Twelve_Zm_History, 1);
                                shareLauncher.setText(shareText);
                                shareLauncher.launch();
                            }
                        } else {
                            String string = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
                            IntentLauncher rateLauncher = new IntentLauncher(mainActivity_Grade_Twelve_Zm_History, 0);
                            rateLauncher.setTarget(string);
                            rateLauncher.launch();
                        }
                    }
                    // Closes the start drawer when it is open
                    DrawerLayout drawerLayout = mainActivity_Grade_Twelve_Zm_History.drawerLayout;
                    if (drawerLayout != null) {
                        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                        // closeDrawers closes every drawer, but it is reached only when the start
                        // drawer exists and is open.
                        if (drawerView != null && DrawerLayout.isDrawerOpen(drawerView)) {
                            mainActivity_Grade_Twelve_Zm_History.drawerLayout.closeDrawers();
                        }
                    }
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void onDisconnected() {
        // A new connection attempt starts at once on every disconnect, with no delay or limit on
        // attempts. The new callback holds the same activity, so the next setup result still
        // reaches onSetupFinished.
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
        // Reconnects with a fresh listener
        subscriptionActivity.billingClient.startConnection(new MultiCallback(25, subscriptionActivity));
    }

    @Override
    public final void onSetupFinished(BillingOutcome outcome) {
        // No products are queried for a setup that returns any non-zero response code.
        if (outcome.responseCode == 0) {
            SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
            yk weeklyBuilder = new yk();
            weeklyBuilder.n = "test_sub_weekly1";
            weeklyBuilder.o = "subs";
            ProductEntry weeklyProduct = weeklyBuilder.a();
            yk monthlyBuilder = new yk();
            monthlyBuilder.n = "test_sub_monthly1";
            monthlyBuilder.o = "subs";
            ProductEntry monthlyProduct = monthlyBuilder.a();
            yk secondMonthlyBuilder = new yk();
            secondMonthlyBuilder.n = "test_sub_monthly1";
            secondMonthlyBuilder.o = "subs";
            // The entries go into one ImmutableList in the order listed, and the query's result
            // goes to a ProductDetailsHandler bound to the activity.
            ImmutableList<ProductEntry> products = ImmutableList.of(weeklyProduct, monthlyProduct, secondMonthlyBuilder.a());
            ProductListBuilder productListBuilder = new ProductListBuilder();
            productListBuilder.setProducts(products);
            ProductQuery productQuery = new ProductQuery(productListBuilder);
            subscriptionActivity.billingClient.queryProducts(productQuery, new ProductDetailsHandler(subscriptionActivity));
        }
    }

    /**
     * Copies the stream in 1024-byte chunks into the temporary name for this key and type,
     * replacing any earlier file with that name. getNetworkCacheDir runs first, so the directory
     * is prepared before the file is opened. Both streams are closed on every path, the output
     * first and then the input, even when a read or write throws; a failure part-way can leave a
     * partial file behind.
     */
    public final File writeToCache(String str, InputStream inputStream, CacheFileType cacheFileType) throws IOException {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(str, cacheFileType, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Kind 24 stores the preferences named "filename" as target; isAdsRemoved is the only method
     * here that reads them.
     */
    public MultiCallback(Context context) {
        this.kind = 24;
        this.target = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }

    /**
     * Reads the purchase flag from the "filename" preferences that the Context constructor holds.
     */
    public final boolean isAdsRemoved() {
        // A missing key reads as false, meaning ads are not removed.
        return ((SharedPreferences) this.target).getBoolean("ads_removed", false);
    }

    /**
     * Kind 6 wraps the clip data in the platform content info on API level N_MR1 and above, and in
     * the compat version below it, passing 8 and 0 as the compat version's extra arguments.
     */
    public MultiCallback(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 6;
        this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new PlatformContentInfo(uri, description, linkUri) : new CompatContentInfo(uri, description, linkUri, 8, 0);
    }

    /**
     * Kind 21 sets up the behavior passed in: fading starts at 0.1 and ends at 0.6 of the swipe
     * distance.
     */
    public MultiCallback(SwipeDismissBehavior behavior) {
        this.kind = 21;
        // Thresholds are clamped into [0, 1]
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        // Written directly, without the clamping applied to the two distances above.
        behavior.swipeDirection = 0;
    }

    public MultiCallback(MaterialButtonToggleGroup group) {
        // Shorthand for kind 18 with the toggle group as target.
        this(18, group);
    }
}
