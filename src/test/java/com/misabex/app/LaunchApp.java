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
import server.MockServer;

/** Starts the app on its host: the stand-in server on a free port of this machine, then
 *  MisabexApplication and SplashActivity under Robolectric, following the app's own intents to the
 *  screen it opens. Prints that screen's views and texts and writes target/screenshots/launch.png.
 *  Run with `mvn -q test-compile exec:exec@start`. The launcher is loaded by name: it is in the
 *  build only once the whole UI layer compiles (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    static MockServer server;

    public static void main(String[] args) {
        server = MockServer.start(0);
        System.setProperty("misabex.baseUrl", server.baseUrl());
        System.out.println("stand-in server at " + server.baseUrl());
        Result r = new JUnitCore().run(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println(r.wasSuccessful() ? "app started OK" : "app start FAILED");
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity a = (Activity) Robolectric.buildActivity(Class.forName("com.misabex.app.ui.activity.SplashActivity").asSubclass(Activity.class)).setup().visible().get();
        for (int i = 0; i < 5; i++) {
            Intent next = null;
            // the app moves on from background threads too (coroutines on Dispatchers.IO): wait up to 3 s
            for (int wait = 0; wait < 30 && next == null; wait++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                next = Shadows.shadowOf(a).getNextStartedActivity();
                if (next == null) Thread.sleep(100);
            }
            if (next == null) break;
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
        }
        System.out.println("showing " + a.getClass().getName());
        View root = a.getWindow().getDecorView();
        dump(root, "");
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                     View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/launch.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        System.out.println("screenshot " + out.getAbsolutePath());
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
