package com.normero.ants;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normero.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program's start under Robolectric: the stand-in server, the app pointed at it, then
 * MainActivity and each activity it starts in turn, until the start comes to rest.
 */
public class AppStart {
    private static StubServer sServer;

    /** Starts the stand-in server once and points the app's API root at it; call before the app is made. */
    public static void startServer() throws IOException {
        if (sServer == null) {
            sServer = new StubServer().start();
            System.setProperty("ants.api.root", sServer.getBaseUrl());
        }
    }

    /** Lets the main looper and the io threads run for the given time. */
    public static void settle(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts MainActivity, passes the welcome pages and follows every started activity; returns where it lands. */
    public static Activity follow() {
        Activity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1500);
        View welcomeButton = current.findViewById(current.getResources().getIdentifier("wel_button", "id", current.getPackageName()));
        for (int page = 0; page < 10 && !current.isFinishing() && welcomeButton != null && welcomeButton.isShown(); page++) {
            welcomeButton.performClick();
            settle(500);
        }
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            current = startActivity(next);
            settle(1500);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    static Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees on the activity, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
