package com.galvito.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

import server.ApiServer;

/**
 * Runs the app under Robolectric as Android would: the host's stand-ins (keystore, the API stand-in server that the
 * galvito.api.url setting points the app at), the launcher intent, then each activity that the shown one starts.
 */
public final class AppRunner {
    public static ApiServer server;

    private AppRunner() {
    }

    /** Call before the application starts (@BeforeClass). */
    public static synchronized void setUpHost() {
        AndroidKeyStoreProvider.install();
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("galvito.api.url", server.baseUrl());
        }
    }

    /** Starts the launcher activity and follows the activities it starts; returns the one showing. */
    public static Activity launch() {
        Application app = ApplicationProvider.getApplicationContext();
        try { // the process starts anew: the view-model factory has not kept an earlier test's application
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
}
