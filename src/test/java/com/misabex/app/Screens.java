package com.misabex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import in.misabex.app.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Drives the app's screens under Robolectric as a user would, waiting for work the app hands to
 *  background threads (coroutines on Dispatchers.IO, OkHttp calls to the stand-in server). */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper and waits (real time, up to 5 s) until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Lets pending work run for a while of app time, with the server answering in between. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one starts, waiting for it; null if none within 5 s. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The main screen's navigation. */
    public static NavController nav(FragmentActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /** The screen the main screen's navigation host shows. */
    public static Fragment current(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the navigation shows the destination and its fragment has its view. */
    public static boolean waitForDestination(FragmentActivity main, int id) throws InterruptedException {
        return waitFor(() -> nav(main).getCurrentDestination() != null && nav(main).getCurrentDestination().getId() == id
            && current(main) != null && current(main).getView() != null);
    }

    /** The shown view under root whose text is exactly text, or null. */
    public static TextView shownText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = shownText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps as the user does: the tap lands on the view, or on the nearest parent, that handles it. */
    public static void tap(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
        if (c == null) throw new AssertionError("nothing handles a tap on " + v);
        c.performClick();
    }

    /** Starts the activity an intent names, as the system would, and shows it. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        settle();
        return a;
    }
}
