package com.normero.ants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMServer;
import com.normero.lib.account.TicketBean;
import com.normero.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program's start under Robolectric: the stand-in server, the app pointed at it, then
 * MainActivity and each activity it starts in turn, until the start comes to rest.
 */
public class AppStart {
    private static StubServer sServer;

    private static final List<ActivityController<? extends Activity>> sRunning = new ArrayList<>();

    /**
     * Starts the stand-in server and points the app's API root at it, or brings the running one back
     * to its seed; the IM stand-in's server starts empty and no upload host is set. The app reads the
     * root when it is made: call it in @BeforeClass, and in @Before for a fresh store.
     */
    public static StubServer startServer() throws IOException {
        if (sServer == null) {
            sServer = new StubServer().start();
            System.setProperty("ants.api.root", sServer.getBaseUrl());
        } else {
            sServer.reset();
        }
        EMServer.getInstance().reset();
        System.clearProperty("normero.upload.host");
        return sServer;
    }

    public static StubServer server() {
        return sServer;
    }

    /** From the start, signs in on the password screen as a person would; returns the screen it lands on. */
    public static Activity signIn(String phone, String password) {
        Activity login = follow();
        type(login, "login_mobile_id", phone);
        type(login, "login_password_id", password);
        tap(login, "login_login_id");
        return next(login);
    }

    /** The first view with the id name that a person can see, or null. */
    public static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return find(activity.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        if (!seen(view)) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shown, and not on a page of a pager that is off the screen. */
    private static boolean seen(View view) {
        if (view.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) view.getParent();
            if (view.getRight() <= pager.getScrollX() || view.getLeft() >= pager.getScrollX() + pager.getWidth()) {
                return false;
            }
        }
        return view.isShown();
    }

    private static View shown(Activity activity, String idName) {
        View view = view(activity, idName);
        if (view == null) {
            throw new AssertionError("no " + idName + " to be seen on " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity));
        }
        return view;
    }

    /** Types the text into the field a person sees, then lets the app answer. */
    public static void type(Activity activity, String idName, String text) {
        TextView field = (TextView) shown(activity, idName);
        field.requestFocus();
        field.setText(text);
        settle(200);
    }

    /** The text of the view with the id name that a person sees. */
    public static String text(Activity activity, String idName) {
        return ((TextView) shown(activity, idName)).getText().toString();
    }

    /** Taps the view with the id name that a person sees, then lets the app and the server answer. */
    public static void tap(Activity activity, String idName) {
        tap(shown(activity, idName));
    }

    /** Taps the view once the message shown before is gone, as a person reads it first. */
    public static void tap(View view) {
        int message = view.getResources().getIdentifier("snackbar_text", "id", view.getContext().getPackageName());
        for (int waited = 0; find(view.getRootView(), message) != null && waited < 5000; waited += 100) {
            settle(100);
        }
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError("can't tap " + view);
        }
        view.performClick();
        drawFrames(view.getRootView());
    }

    public static void drawFrames(Activity activity) {
        drawFrames(activity.getWindow().getDecorView());
    }

    /** Lets the app and the server answer for a second while the screen draws its frames, as a pager scrolls only as it is drawn. */
    private static void drawFrames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) {
            root.draw(canvas);
            settle(50);
        }
    }

    /** Taps the first view a person sees that shows the text. */
    public static void tapText(Activity activity, String text) {
        View view = withText(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The first view a person sees that shows the text. */
    public static View withText(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " to be seen: " + visibleTexts(activity));
        }
        return view;
    }

    private static View withText(View view, String text) {
        if (!seen(view)) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message the activity's snackbar shows, waiting a little for one to come in; null if none does. */
    public static String snackbar(Activity activity) {
        View text = view(activity, "snackbar_text");
        for (int waited = 0; text == null && waited < 3000; waited += 100) {
            settle(100);
            text = view(activity, "snackbar_text");
        }
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** Follows the activities started from the given one; returns the last, or the given one if none. */
    public static Activity next(Activity current) {
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            current = startActivity(next);
            settle(1500);
        }
        return current;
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

    /**
     * Starts the program as a new process would (the activities started before are ended, the ticket
     * is what the preferences hold), passes the welcome pages and follows every started activity;
     * returns where it lands.
     */
    public static Activity follow() {
        for (ActivityController<? extends Activity> controller : sRunning) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ended) {
                // already ended by the app
            }
        }
        sRunning.clear();
        Context app = RuntimeEnvironment.getApplication();
        String stored = app.getSharedPreferences("TicketBean", 0).getString("TicketBean", "");
        TicketBean.updateUserBean(app, stored.isEmpty() ? null : new Gson().fromJson(stored, TicketBean.class));
        Activity current = start(MainActivity.class, null);
        settle(1500);
        View welcomeButton = current.findViewById(current.getResources().getIdentifier("wel_button", "id", current.getPackageName()));
        for (int page = 0; page < 10 && !current.isFinishing() && welcomeButton != null && welcomeButton.isShown(); page++) {
            welcomeButton.performClick();
            settle(500);
        }
        return next(current);
    }

    @SuppressWarnings("unchecked")
    static Activity startActivity(Intent intent) {
        try {
            return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity start(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        sRunning.add(controller);
        return controller.get();
    }

    /** The texts a person sees on the activity, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees in the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!seen(view)) {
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
