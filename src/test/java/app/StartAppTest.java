/*
 * Runs the launch path the way the launcher does: it resolves the launcher activity from the
 * package manager, builds it and prints its view tree to standard output. It then lets two seconds
 * of looper time pass and requires the splash to have started the main activity, whose tree is
 * printed too. Only the assertion on the next activity can fail; the printed trees are there to be
 * read.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ecz.zedpastpapers.history.activities.MainActivity_Grade_Twelve_Zm_History;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does, and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    /**
     * Prints one line per view, indented two more spaces per level of depth, with a TextView's
     * text in quotes and "(hidden)" for any view that is not VISIBLE.
     */
    static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsSplashThenMainScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ecz.zedpastpapers.history");
        // The launcher class is known only at run time, so it is loaded by name and cast without a
        // check.
        Activity splash = Robolectric.buildActivity((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        System.out.println("== " + splash.getClass().getSimpleName());
        print(splash.getWindow().getDecorView(), "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity_Grade_Twelve_Zm_History.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity_Grade_Twelve_Zm_History.class, next).setup().get();
        System.out.println("== " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView(), "");
    }
}
