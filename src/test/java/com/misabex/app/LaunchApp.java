package com.misabex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app on its host: the stand-in server on a free port of this machine, then
 *  MisabexApplication and SplashActivity under Robolectric, following the app's own intents to the
 *  screen it opens. Prints that screen's views and texts and writes target/screenshots/launch.png.
 *  Run with `mvn -q test-compile exec:exec@start`. Two starts: the first run (onboarding, then
 *  login; launch.png), and a later run of a user whose session is stored (main; launch-main.png). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println(r.wasSuccessful() ? "app started OK" : "app start FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // the server runs in the sandbox's class loader, where the app reads its address
        System.out.println("stand-in server at " + TestServer.get().baseUrl());
        System.out.println("== first run");
        run("launch.png");
        System.out.println("== a later run, with the session of a signed-up user");
        Users.signedIn(org.robolectric.RuntimeEnvironment.getApplication(), "Meera");
        run("launch-main.png");
    }

    static void run(String png) throws Exception {
        Activity a = (Activity) Robolectric.buildActivity(Class.forName("com.misabex.app.ui.activity.SplashActivity").asSubclass(Activity.class)).setup().visible().get();
        show(a);
        for (int step = 0; step < 10; step++) {
            Intent next = null;
            // the app moves on from background threads too (coroutines on Dispatchers.IO): wait up to 3 s
            for (int wait = 0; wait < 30 && next == null; wait++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                next = Shadows.shadowOf(a).getNextStartedActivity();
                if (next == null) Thread.sleep(100);
            }
            if (next == null) {
                // onboarding waits for the user: tap its continue button, page by page
                View proceed = a.findViewById(a.getResources().getIdentifier("continue_button", "id", a.getPackageName()));
                if (!a.getClass().getSimpleName().equals("OnboardingActivity") || proceed == null) break;
                System.out.println("tap \"" + ((TextView) proceed).getText() + "\"");
                proceed.performClick();
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                show(a);
                continue;
            }
            if (next.getComponent() == null) {
                // the system's permission prompt: the user answers "allow"
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(a).getLastRequestedPermission();
                System.out.println(a.getClass().getSimpleName() + " asks for " + String.join(", ", asked.requestedPermissions) + ": allowed");
                Shadows.shadowOf(a.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                continue;
            }
            System.out.println(a.getClass().getSimpleName() + " -> " + next.getComponent().getClassName());
            a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            show(a);
        }
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                     View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + png);
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        System.out.println("screenshot of " + a.getClass().getSimpleName() + ": " + out.getAbsolutePath());
    }

    static void show(Activity a) {
        System.out.println("showing " + a.getClass().getName());
        dump(a.getWindow().getDecorView(), "");
    }

    static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (android.content.res.Resources.NotFoundException generated) {
                id = "0x" + Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v.getVisibility() == View.VISIBLE && (!id.isEmpty() || !text.isEmpty()))
            System.out.println(indent + v.getClass().getSimpleName() + " #" + id + text);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
