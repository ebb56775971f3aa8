package com.ixralin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralin.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app the way a launcher would. It starts the back-end stand-in, opens the manifest's
 * MAIN/LAUNCHER activity, runs the services the app starts and waits out the splash delay, follows the
 * activities started on the way, then saves what the last one shows as target/screenshots/launch.png and
 * prints its visible view tree.
 * Run: mvn -q test -Dtest=AppLauncher   (its name keeps it out of the normal test run)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        BackendServer server = Host.startServer();
        try {
            Intent launch = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
            Activity activity = Host.open(launch);
            Host.runStartedServices();
            Activity next;
            while ((next = settle(activity)) != null) {
                activity = next;
            }
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/launch.png");
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Launched " + activity.getClass().getName() + " (" + decor.getWidth() + "x"
                    + decor.getHeight() + "), screenshot: " + out.getAbsolutePath());
            dump(activity.findViewById(android.R.id.content), "  ");
        } finally {
            server.stop();
        }
    }

    /** Lets the app run for up to two seconds; returns the activity it started meanwhile, or null. */
    private static Activity settle(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = Host.nextStarted(activity);
            if (intent != null) return Host.open(intent);
            Thread.sleep(50);
        }
        return null;
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " @" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
