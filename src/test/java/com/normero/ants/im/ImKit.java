package com.normero.ants.im;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.normero.ants.AppStart;
import com.normero.lib.account.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the IM tests: a home screen one can leave and come back to, the other user's side, screens' texts. */
class ImKit {
    static final UserInfo ZHANG = user("1", "张三");
    static final UserInfo LI = user("2", "李四");
    static final UserInfo WANG = user("3", "王五");

    private static final List<ActivityController<? extends Activity>> sOpened = new ArrayList<>();
    private static ActivityController<? extends Activity> sHome;

    /** Signs in from the start, as AppStart.signIn does, and keeps the home screen's lifecycle in hand. */
    static Activity signIn(String phone, String password) {
        return signInFrom(AppStart.follow(), phone, password);
    }

    static Activity signInFrom(Activity login, String phone, String password) {
        AppStart.type(login, "login_mobile_id", phone);
        AppStart.type(login, "login_password_id", password);
        AppStart.tap(login, "login_login_id");
        Activity home = next(login);
        sHome = sOpened.get(sOpened.size() - 1);
        return home;
    }

    /** As AppStart.next: follows the activities started from the given one; returns the last. */
    static Activity next(Activity current) {
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            current = open(next);
        }
        return current;
    }

    /** Opens the activity the intent names. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        sOpened.add(controller);
        Activity activity = controller.setup().get();
        AppStart.settle(1500);
        return activity;
    }

    /** Closes the screens the test opened, so that nothing of them listens on after the test. */
    static void closeAll() {
        for (int i = sOpened.size() - 1; i >= 0; i--) {
            try {
                sOpened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed
            }
        }
        sOpened.clear();
    }

    /** The person leaves the home screen for a while and comes back to it. */
    static void leaveAndComeBack() {
        sHome.pause().stop();
        AppStart.settle(200);
        sHome.restart().start().resume();
        AppStart.settle(500);
    }

    private static UserInfo user(String id, String name) {
        UserInfo user = new UserInfo();
        user.user_id = id;
        user.user_name = name;
        user.ring_id = "ants" + id;
        return user;
    }

    /** The other user's app sends the message, with both profiles as the chat screen attaches them. */
    static EMMessage peerSends(UserInfo from, UserInfo to, EMMessage message) {
        message.setAttribute("_UserInfoSendKey", from.toString());
        message.setAttribute("_UserInfoReceiveKey", to.toString());
        EMServer.getInstance().send(from.ring_id, message);
        AppStart.settle(300);
        return message;
    }

    /** The view of the first fragment of that class in the activity, looking into child fragments too. */
    static View fragmentView(Activity activity, Class<? extends Fragment> type) {
        Fragment fragment = find(((FragmentActivity) activity).getSupportFragmentManager(), type);
        return fragment == null ? null : fragment.getView();
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        if (manager.getFragments() == null) {
            return null;
        }
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment inner = fragment == null ? null : find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The texts a person sees in each row of the list, row by row. */
    static List<List<String>> rows(ViewGroup list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    static List<String> texts(View view) {
        return AppStart.texts(view);
    }

    /** The texts drawn on the view itself in its second frame (the home tab's unread mark is drawn, not a child view). */
    static List<String> drawn(View view) {
        List<String> texts = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    /** Signs out through the "me" tab's settings; returns the login screen. */
    static Activity signOut(Activity home) {
        AppStart.tap(home, "scr1_tab_me");
        AppStart.tap(home, "me_setting_id");
        Activity settings = next(home);
        AppStart.tap(settings, "exitLogin");
        return next(settings);
    }

    /** A finger on the view: down, moved by dy in steps, then up after the given time. */
    static void drag(View view, float dy, long holdMillis) {
        ShadowView.setUseRealViewAnimations(true);
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 3f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            AppStart.settle(holdMillis / 10);
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        // The display draws frames, which run the views' animations (the pull's spinner).
        View root = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        try {
            Field attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Object info = attachInfo.get(root);
            Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            for (int frame = 0; frame < 20; frame++) {
                AppStart.settle(50);
                drawingTime.setLong(info, SystemClock.uptimeMillis());
                root.draw(canvas);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowView.setUseRealViewAnimations(false);
        AppStart.settle(500);
    }

    /** Taps as a person does, not within half a second of the last tap (the app ignores such taps). */
    static void tapSlowly(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        AppStart.tap(view);
    }

    /** The row of the list that shows the text. */
    static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + rows(list));
    }
}
