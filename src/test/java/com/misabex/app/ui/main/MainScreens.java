package com.misabex.app.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misabex.app.Screens;
import com.misabex.app.Users;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SplashActivity;

import in.misabex.app.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The main screen as a user reaches it: a signed-up user starts the app, which opens MainActivity
 *  on the home screen; helpers read what the screens show and tap what the user taps. */
final class MainScreens {
    private MainScreens() {
    }

    /** Starts the app from its launcher with the session of a new user named {@code name}. */
    static MainActivity start(String name) throws Exception {
        Users.signedIn(RuntimeEnvironment.getApplication(), name);
        return launch();
    }

    /** Starts the app from its launcher with whatever session is stored. */
    static MainActivity launch() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Screens.nextStarted(splash);
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the app did not open the main screen: " + next);
        }
        return (MainActivity) Screens.open(next);
    }

    static int destination(MainActivity main) {
        return Screens.nav(main).getCurrentDestination().getId();
    }

    /** The texts of the text views the user sees under root, in layout order. */
    static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Taps the shown text as the user does: the tap lands on the view under the finger that handles it. */
    static void tapText(View root, String text) {
        View v = Screens.shownText(root, text);
        if (v == null) throw new AssertionError("\"" + text + "\" is not shown: " + shownTexts(root));
        Screens.tap(v);
    }

    /** Types into a search box as the user does: the text goes into its edit field. */
    static void type(androidx.appcompat.widget.SearchView search, String text) {
        search.setIconified(false);
        ((android.widget.EditText) search.findViewById(androidx.appcompat.R.id.search_src_text)).setText(text);
    }

    /** Scrolls a list to its end, as the user does, until no more rows come in; returns the row count. */
    static int scrollToEnd(RecyclerView list) throws InterruptedException {
        int seen = -1;
        while (list.getAdapter().getItemCount() != seen) {
            seen = list.getAdapter().getItemCount();
            list.scrollToPosition(seen - 1);
            Screens.settle();
        }
        return seen;
    }

    /** Resets what the app keeps in memory across screens (the address picked), as a fresh process has it. */
    static void freshProcess() {
        app.data.LocationHolder.address = null;
        app.data.LocationHolder.locationAddress = null;
    }

    /** Scrolls the list, as the user does, until a row with the text is shown; returns that row's text view. */
    static TextView scrollToText(RecyclerView list, String text) throws InterruptedException {
        scrollToEnd(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.settle();
            TextView found = Screens.shownText(list, text);
            if (found != null) return found;
        }
        throw new AssertionError("\"" + text + "\" is in none of the rows");
    }
}
