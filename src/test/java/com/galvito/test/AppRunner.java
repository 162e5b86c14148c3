package com.galvito.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;

import app.aspect.Aspect;

import com.appsflyer.internal.AFb1vSDK;
import com.galvito.homepage.HomeActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import server.ApiServer;
import startup.StartupTracker;

/**
 * Runs the app under Robolectric as Android would: the host's stand-ins (keystore, the API stand-in server that the
 * galvito.api.url setting points the app at, activity contexts with a display), the launcher intent, then each
 * activity that the shown one starts.
 */
public final class AppRunner {
    public static ApiServer server;

    private AppRunner() {
    }

    /** Call before the application starts (@BeforeClass). */
    public static synchronized void setUpHost() {
        AndroidKeyStoreProvider.install();
        // Each activity gets its own context on the display, as on a device (screen sizes are read from it).
        System.setProperty("robolectric.createActivityContexts", "true");
        // The system's default handler, which the app's crash handlers (Mixpanel's) hand on to: the crash goes to the
        // log. Without one, Mixpanel ends the JVM when a call that an earlier test's app left running fails.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Crash in " + thread);
            e.printStackTrace();
        });
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("galvito.api.url", server.baseUrl());
        }
    }

    /**
     * Starts the launcher activity and follows the activities it starts; returns the one showing. The app's process
     * starts anew, so its click throttle has seen no tap yet (it would keep the last tap's time from an earlier test,
     * whose clock ran further) and its event bus holds no sticky event (an earlier test's deep link would open the
     * Locations tab on meeting rooms again).
     */
    public static Activity launch() {
        try {
            Field lastClick = Aspect.class.getDeclaredField("lastClick");
            lastClick.setAccessible(true);
            lastClick.setLong(Aspect.aspectOf(), -1000L);
            Field bus = LiveEventBusCore.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((java.util.Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
            // nor has its view-model factory kept an earlier test's application (whose system services are gone)
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = ApplicationProvider.getApplicationContext();
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity of the intent, then each app activity started after it, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        Activity shown = null;
        while (intent != null && intent.getComponent() != null) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                shown = Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            intent = nextStarted(shown);
        }
        return shown;
    }

    /** Starts the app with a session saved as login saves it, for the stand-in's user +852 91234567 (u-alex). */
    public static Activity launchLoggedIn() {
        return launchLoggedIn("+852 91234567", "u-alex");
    }

    /** Starts the app with a session saved as login saves it, for the stand-in's user of the phone. */
    public static Activity launchLoggedIn(String phone, String accountId) {
        StartupTracker.INSTANCE.saveTokens(server.state().tokenFor(phone), "", "Bearer");
        StartupTracker.INSTANCE.saveAccountId(accountId);
        return launch();
    }

    /** Starts the app logged in as Alex (launchLoggedIn); the home screen is what shows. */
    public static HomeActivity launchHome() {
        Activity shown = launchLoggedIn();
        org.junit.Assert.assertTrue(describe(shown), shown instanceof HomeActivity);
        return (HomeActivity) shown;
    }

    /** Taps the view that handles clicks for the text shown under the root. */
    public static void tapText(View root, String text) {
        View view = find(root, TextView.class, t -> t.isShown() && text.contentEquals(t.getText()));
        if (view == null) {
            throw new AssertionError("no " + text + " in" + describe(root));
        }
        View handler = view;
        // the view that takes the click: the text's own, a clickable parent's (a row, a tab) or a list's item click
        while (!handler.isClickable() && !(handler.getParent() instanceof AdapterView)) {
            if (!(handler.getParent() instanceof View)) {
                throw new AssertionError("nothing takes a tap on " + text + describe(root));
            }
            handler = (View) handler.getParent();
        }
        touch(view, handler);
    }

    public static Intent nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        return next;
    }

    /** The activity's class and the texts that its visible views show. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName());
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts that the view and its visible children show. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A tap, after the click throttle's interval. */
    public static void tap(View view) {
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(view, view);
    }

    /**
     * A finger's tap: the view is scrolled into sight, then touched (down, then up) at the centre of its shown part
     * on its window; the tap must reach the handler's click (a field that takes the focus on the first touch is
     * touched again, as a user would).
     */
    private static void touch(View view, View handler) {
        assertTappable(handler);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        boolean[] clicked = {false};
        View.AccessibilityDelegate before = handler.getAccessibilityDelegate();
        handler.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
                if (before != null) {
                    before.sendAccessibilityEvent(host, eventType);
                } else {
                    super.sendAccessibilityEvent(host, eventType);
                }
            }
        });
        try {
            for (int touches = 0; touches < 2 && !clicked[0]; touches++) {
                Rect shown = new Rect();
                if (!view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
                    throw new AssertionError("tap on a view out of sight " + view + describe(view));
                }
                boolean focused = handler.isFocused();
                long at = SystemClock.uptimeMillis();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent event = MotionEvent.obtain(at, at, action, shown.exactCenterX(), shown.exactCenterY(), 0);
                    view.getRootView().dispatchTouchEvent(event);
                    event.recycle();
                }
                // a list clicks its row once the row has shown as pressed
                for (int waited = 0; waited < 1000 && !clicked[0]; waited += 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                if (focused || !handler.isFocused()) {
                    break;
                }
            }
        } finally {
            handler.setAccessibilityDelegate(before);
        }
        if (!clicked[0]) {
            throw new AssertionError("a touch at the centre of " + view + " did not reach it" + describe(view.getRootView()));
        }
        idle();
    }

    /** A finger's touch (down, move or up) at a point of the view, in the view's own coordinates, sent to its window. */
    public static void touchAt(View view, int action, float x, float y) {
        int[] window = new int[2];
        view.getLocationInWindow(window);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, window[0] + x, window[1] + y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A user's tap reaches only a view that is shown and enabled. */
    private static void assertTappable(View view) {
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError("tap on a " + (view.isShown() ? "disabled" : "hidden") + " view " + view + describe(view));
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until AppsFlyer's SDK has sent the event: it keeps the last one in its preferences, which it opened with the
     * context of the first app of the test JVM (its instance lives on), so they are read through the SDK.
     */
    public static void waitForAppsFlyerEvent(String name) {
        for (int i = 0; i < 60 && !name.equals(AFb1vSDK.AFInAppEventParameterName(ApplicationProvider.getApplicationContext())
                .getString("prev_event_name", "")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            SystemClock.sleep(100);
        }
        org.junit.Assert.assertEquals(name, AFb1vSDK.AFInAppEventParameterName(ApplicationProvider.getApplicationContext())
                .getString("prev_event_name", ""));
    }

    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, v -> true);
    }

    /** The first view of the type, depth first, that passes the test. */
    public static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
