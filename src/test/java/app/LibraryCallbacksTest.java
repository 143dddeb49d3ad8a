/*
 * Robolectric tests that call callback classes the way their owning libraries would. They cover
 * text-field end icons, animator update listeners, event-store queries and timeouts, network cache
 * writes, hover-delayed nested menus, toolbar panel state, app-set-id retry codes, and several
 * small forwarding callbacks. Most cases go through a MultiCallback, whose behaviour depends on a
 * kind number or on the object it is built over, so each block builds its own instance. Anonymous
 * subclasses and the calls list record what the code under test called back, and in what order.
 */
package app;

import static app.RefreshTest.logged;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

import apierror.ApiStatusException;

import app.animation.AnimationUpdateListener;
import app.animation.ProgressAnimation;
import app.callbacks.CacheFileType;
import app.callbacks.MultiCallback;
import app.clicks.ClearTextAction;
import app.clicks.IconClickAction;
import app.clicks.PasswordToggleAction;

import appset.AppSetIdClient;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import compat.CompatActivity;
import compat.ToolbarPanelHost;

import contexts.ContextRecord;

import errors.StoreTimeoutException;

import fontinfo.FontEntry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import menus.MenuContent;
import menus.MenuEntry;
import menus.NestedMenuPopup;
import menus.ShownMenu;

import netcache.CacheContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priority.PriorityMapper;

import progress.ProgressSource;

import reporting.RequestReporter;

import shape.ShapeBackgroundDrawable;

import tasks.TaskResult;

/** Callbacks of the merged classes, called as their libraries call them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * The anonymous callbacks below append here, so the tests can check both which calls happened
     * and their order.
     */
    final List<String> calls = new ArrayList<>();

    @Test
    public void textFieldEndIcons() {
        EditText field = new EditText(context);
        View clear = new View(context);
        // The constructor registers the click listener itself, so no reference to the action is
        // kept.
        new ClearTextAction(field, clear);
        field.setText("abc");
        // A click is expected to empty the field and hide the icon, because refreshState hides it
        // when the text is empty.
        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        View icon = new View(context);
        // The click must run the given action exactly once.
        new IconClickAction(icon, () -> calls.add("icon"));
        icon.performClick();
        assertEquals(List.of("icon"), calls);

        View eye = new View(context);
        // The field is reused from the clear check. New text with the caret at 3 lets the test
        // check that toggling keeps the selection.
        new PasswordToggleAction(field, eye);
        field.setText("secret");
        field.setSelection(3);
        // The field starts with no transformation, so the first click masks it, and the icon goes
        // inactive to match refreshState.
        eye.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertFalse(eye.isActivated());
        // The second click removes the mask, leaving a null transformation method, and activates
        // the icon.
        eye.performClick();
        assertNull(field.getTransformationMethod());
        assertTrue(eye.isActivated());
        // A toggle built with a null field is clicked to check that no exception escapes.
        new PasswordToggleAction(null, eye).icon.performClick();
    }

    @Test
    public void animationUpdates() {
        ProgressSource source = new ProgressSource();
        ProgressAnimation progress = new ProgressAnimation(source);
        // Moving the animator before any listener is set must report nothing.
        progress.animator.setCurrentFraction(0.5F);
        List<Float> reported = new ArrayList<>();
        progress.progressListener = reported::add;
        // The reported value comes from the progress source, 0.4, not from the animator fraction
        // 0.7, so exactly one report of 0.4 is expected.
        source.setProgress(0.4F);
        progress.animator.setCurrentFraction(0.7F);
        assertEquals(List.of(0.4F), reported);

        BottomSheetBehavior<View> sheet = new BottomSheetBehavior<>();
        sheet.shapeDrawable = new ShapeBackgroundDrawable();
        // Start and end are both 0.3, so every update delivers 0.3 whatever the fraction.
        ValueAnimator fraction = ValueAnimator.ofFloat(0.3F, 0.3F);
        fraction.addUpdateListener(new AnimationUpdateListener(1, sheet));
        fraction.setCurrentFraction(0.3F);
        assertEquals(0.3F, sheet.shapeDrawable.state.fraction, 1e-6F);
        assertTrue(sheet.shapeDrawable.stateDirty);
        // Clearing the dirty flag by hand lets the second update show that an unchanged fraction
        // does not mark the drawable dirty again.
        sheet.shapeDrawable.stateDirty = false;
        fraction.setCurrentFraction(0.3F);
        assertFalse("unchanged fraction: no redraw", sheet.shapeDrawable.stateDirty);

        TabLayout tabs = new TabLayout(context);
        // A 1000 px child in a 300 px wide tab strip leaves 700 px to scroll. The animated value
        // of 100 is inside that range, so it is applied as scrollX without clamping.
        tabs.addView(new View(context), 1000, 10);
        tabs.layout(0, 0, 300, 10);
        // The child is laid out by hand so it has its full width without a measure pass.
        tabs.getChildAt(0).layout(0, 0, 1000, 10);
        ValueAnimator scroll = ValueAnimator.ofInt(100, 100);
        scroll.addUpdateListener(new AnimationUpdateListener(2, tabs));
        scroll.setCurrentFraction(0.5F);
        assertEquals(100, tabs.getScrollX());

        TextInputLayout input = new TextInputLayout(context);
        ValueAnimator label = ValueAnimator.ofFloat(0.6F, 0.6F);
        label.addUpdateListener(new AnimationUpdateListener(3, input));
        // The label animator's value is expected to become the collapsing text helper's fraction.
        label.setCurrentFraction(0.6F);
        assertEquals(0.6F, input.collapsingTextHelper.fraction, 1e-6F);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eventStoreQueries() {
        // A null path gives an in-memory database, created with only the columns the queries read.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, payload BLOB)");
        // Context 3 has no events, and context 2 has a single empty payload. The extras column
        // holds text that is expected back as bytes.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'log', 0, NULL), (3, 'idle', 1, NULL)");
        db.execSQL("INSERT INTO events VALUES (10, 1, x'010203'), (11, 1, x'0405060708'), (12, 2, x'')");
        // Kind 4 is expected to return one record per context that has events, so context 3 is
        // left out: two records, cct first. Its stored priority 2 maps to PriorityMapper.HIGHEST.
        List<ContextRecord> records = (List<ContextRecord>) new app.misc.MultiCallback(4).process(db);
        assertEquals(2, records.size());
        assertEquals("cct", records.get(0).backendName);
        assertEquals(PriorityMapper.HIGHEST, records.get(0).priority);
        assertArrayEquals(new byte[] {1, 2}, records.get(0).extras);
        // A NULL extras column gives null, not an empty array.
        assertNull(records.get(1).extras);

        // Kind 5 returns the single count as a Long: three events.
        assertEquals(3L, new app.misc.MultiCallback(5).process(db.rawQuery("SELECT count(*) FROM events", null)));
        // Kind 8 returns the first column of the first row as a Long, or null when there are no
        // rows.
        assertEquals(10L, new app.misc.MultiCallback(8).process(db.rawQuery("SELECT _id FROM events", null)));
        assertNull(new app.misc.MultiCallback(8).process(db.rawQuery("SELECT _id FROM events WHERE _id > 99", null)));
        android.database.Cursor rows = db.rawQuery("SELECT _id FROM events", null);
        // Kind 9 reports true for a cursor with rows and leaves it before its first row, at
        // position -1, so kind 7 can still read it afterwards.
        assertEquals(true, new app.misc.MultiCallback(9).process(rows));
        assertEquals(-1, rows.getPosition());
        assertEquals(true, new app.misc.MultiCallback(7).process(rows));
        // Kind 0 joins the payload blobs of the matching rows in _id order, 1 to 3 and then 4 to
        // 8. No matching rows gives an empty array, not null.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8},
                (byte[]) new app.misc.MultiCallback(0).process(db.rawQuery("SELECT payload FROM events WHERE context_id = 1 ORDER BY _id", null)));
        assertEquals(0, ((byte[]) new app.misc.MultiCallback(0).process(db.rawQuery("SELECT payload FROM events WHERE _id > 99", null))).length);

        Exception cause = new Exception("busy");
        // Kinds 2 and 3 each wrap the given exception as the cause of a StoreTimeoutException with
        // its own fixed message.
        StoreTimeoutException lock = assertThrows(StoreTimeoutException.class, () -> new app.misc.MultiCallback(2).process(cause));
        assertEquals("Timed out while trying to acquire the lock.", lock.getMessage());
        assertSame(cause, lock.getCause());
        StoreTimeoutException open = assertThrows(StoreTimeoutException.class, () -> new app.misc.MultiCallback(3).process(cause));
        assertEquals("Timed out while trying to open db.", open.getMessage());
        assertSame(cause, open.getCause());
    }

    @Test
    public void networkCacheWritesTempFile() throws Exception {
        // Callback over a cache context for the app. A plain file is first written where the cache
        // directory should be.
        MultiCallback cache = new MultiCallback(0, new CacheContext(context));
        File dir = new File(context.getCacheDir(), "lottie_network_cache");
        Files.write(dir.toPath(), new byte[] {1});
        // getNetworkCacheDir is expected to replace that file with a directory.
        assertTrue(cache.getNetworkCacheDir().isDirectory());
        boolean[] closed = {false};
        // The stream records whether close was called, to show that writeToCache closes its input.
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[3000]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // Non-alphanumeric characters are dropped from the key, so "a/b-c" becomes "abc", and a
        // prefix, ".temp" and the JSON extension are added.
        File file = cache.writeToCache("a/b-c", in, CacheFileType.JSON);
        assertEquals(new File(dir, "lottie_cache_abc.temp.json"), file);
        assertEquals(3000, file.length());
        assertTrue(closed[0]);
    }

    @Test
    public void nestedMenusOpenAfterHoverDelay() {
        // PopupMenu serves only as a way to get a real Menu instance.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        menu.addSubMenu("More").add("Inner");
        MenuContent first = new MenuContent(menu);
        MenuContent second = new MenuContent(new PopupMenu(context, new View(context)).getMenu());
        NestedMenuPopup popup = new NestedMenuPopup();
        // Two menus are already shown. The hover callback should replace the second with the
        // hovered item's submenu.
        popup.shownMenus.add(new ShownMenu(first));
        popup.shownMenus.add(new ShownMenu(second));
        MultiCallback hover = new MultiCallback(0, popup);
        MenuEntry entry = new MenuEntry(menu.getItem(0));

        // Entering an item through a MenuContent that is not one of the shown ones is expected to
        // schedule nothing.
        hover.onMenuItemEnter(new MenuContent(menu), entry);
        hover.onMenuItemEnter(first, entry);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Leaving the item after 100 ms cancels the pending open, so another 300 ms still leaves
        // the second menu in place.
        hover.onMenuItemExit(first, entry.item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertSame(second, popup.shownMenus.get(1).menu);

        hover.onMenuItemEnter(first, entry);
        // Left alone, the open fires at 200 ms. Nothing has changed at 199 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertSame(second, popup.shownMenus.get(1).menu);
        // At 200 ms the second shown menu becomes the hovered item's submenu, and the count stays
        // 2 because it replaces rather than adds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, popup.shownMenus.size());
        assertSame(entry.item.getSubMenu(), popup.shownMenus.get(1).menu.menu);
    }

    @Test
    public void panelStateFollowsOverflow() {
        // An array, so the anonymous window can read a value that the test changes later.
        boolean[] prepare = {true};
        CompatActivity window = new CompatActivity() {
            @Override
            public void onPanelClosed(int featureId, MenuContent menu) {
                calls.add("closed " + featureId);
            }

            @Override
            public boolean onPreparePanel(int featureId, View view, MenuContent menu) {
                return prepare[0];
            }

            @Override
            public boolean onMenuOpened(int featureId, MenuContent menu) {
                return calls.add("opened " + featureId);
            }
        };
        Toolbar toolbar = new Toolbar(context, null);
        MultiCallback panel = new MultiCallback(1, new ToolbarPanelHost(toolbar, window));
        MenuContent menu = new MenuContent(null);
        // Trace of the three calls. With the overflow closed and prepare true, the first reports
        // opened 108. With prepare false, the second reports nothing. With the overflow showing,
        // the third reports closed 108.
        panel.onMenuStateChanged(menu);
        prepare[0] = false;
        panel.onMenuStateChanged(menu);
        toolbar.showOverflowMenu();
        panel.onMenuStateChanged(menu);
        assertEquals(List.of("opened 108", "closed 108"), calls);
        // Selecting an item through this callback is expected to return false.
        assertFalse(panel.onMenuItemSelected(menu, null));
    }

    /**
     * Builds a task that has already failed with an API status exception carrying the given code.
     */
    static TaskResult failed(int code) {
        TaskResult task = new TaskResult();
        task.setException(new ApiStatusException(code));
        return task;
    }

    @Test
    public void appSetIdRetriesThroughFallback() {
        // The fallback client has no further fallback of its own.
        AppSetIdClient fallback = new AppSetIdClient(null);
        MultiCallback then = new MultiCallback(0, new AppSetIdClient(fallback));
        // Codes 43001, 43002, 43003 and 17 are expected to be retried through the fallback, giving
        // its result.
        for (int code : new int[] {43001, 43002, 43003, 17}) {
            assertEquals(fallback.requestId().result, ((TaskResult) then.then(failed(code))).result);
        }
        // Codes 43000 and 15 become failures with their own messages. Any other code, here 8,
        // passes the same task through unchanged.
        assertTrue(((TaskResult) then.then(failed(43000))).getException().getMessage().contains("internal error"));
        assertTrue(((TaskResult) then.then(failed(15))).getException().getMessage().contains("timed out"));
        TaskResult other = failed(8);
        assertSame(other, then.then(other));
    }

    @Test
    public void smallCallbacks() {
        MultiCallback latency = new MultiCallback(0, new RequestReporter());
        // Both outcomes are logged with the elapsed milliseconds and the status code, and the
        // failure adds its message.
        latency.onRequestSucceeded(System.currentTimeMillis(), 200);
        latency.onRequestFailed(503, System.currentTimeMillis(), "unavailable");
        assertTrue(logged("RequestReporter", " ms, code 200"));
        assertTrue(logged("RequestReporter", " ms, code 503: unavailable"));

        MultiCallback connection = new MultiCallback(0, new gmsclient.ConnectionHandler() {
            public void onConnected() {
                calls.add("connected");
            }

            public void onConnectionSuspended(int cause) {
                calls.add("suspended " + cause);
            }
        });
        // Connection events are expected to reach the handler in order, with the suspension cause
        // unchanged.
        connection.onConnected();
        connection.onConnectionSuspended(2);
        assertEquals(List.of("connected", "suspended 2"), calls);

        ExtendedFloatingActionButton button = new ExtendedFloatingActionButton(context);
        // Built over a button, the callback is expected to report the collapsed size as both width
        // and height, and the collapsed padding at both ends.
        MultiCallback size = new MultiCallback(0, button);
        assertEquals(button.getCollapsedSize(), size.getWidth());
        assertEquals(button.getCollapsedSize(), size.getLayoutParams().height);
        assertEquals(button.getCollapsedPadding(), size.getStartPadding());
        assertEquals(button.getCollapsedPadding(), size.getEndPadding());

        // Built over a font entry, it returns the entry's weight and italic flag as given.
        assertEquals(700, size.getWeight(new FontEntry(700, true)));
        assertTrue(size.isItalic(new FontEntry(700, true)));
    }
}
