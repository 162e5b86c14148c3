package com.galvito.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.jpush.android.api.NotificationMessage;

import com.galvito.app.MainActivity;
import com.galvito.homepage.HomeActivity;
import com.galvito.login.landing.LandingActivity;
import com.galvito.china.jpush.PushMessageReceiver;
import com.galvito.googleplay.receive.MyFirebaseMessagingService;
import com.galvito.space.detail.SpaceDetailActivity;
import com.galvito.test.AppRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.messaging.RemoteMessage;

import startup.StartupTracker;


/** Pushes from FCM and JPush: the notification shown, its tap opening what it points at, the reactions in the open app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Test
    public void aLinkPushOpensTheLinkInTheBrowser() {
        Intent push = new Intent(Intent.ACTION_MAIN)
                .putExtra("action", "JUMP_TO_LINK")
                .putExtra("jumpWay", "IN_BROWSER")
                .putExtra("title", "Spring offer")
                .putExtra("link", "https://www.deskhub.example/offer");

        Activity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened;
        do {
            opened = shadowOf(main).getNextStartedActivity();
        } while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction()));
        assertNotNull("the link was not opened", opened);
        assertEquals(Uri.parse("https://www.deskhub.example/offer"), opened.getData());
    }

    /** J63: a push from FCM shows a notification; its tap starts the app, which opens the push's space. */
    @Test
    public void anFcmPushIsShownAndItsTapOpensItsScreen() {
        AppRunner.launchLoggedIn();
        Notification shown = pushed("sp-central");
        assertNotNull("no notification", shown);
        assertEquals("Galvito Central", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        Intent last = AppRunner.nextStarted(main);
        assertNull("more than the push's screen started", AppRunner.nextStarted(main));
        Activity opened = AppRunner.follow(last);
        assertTrue(AppRunner.describe(opened), opened instanceof SpaceDetailActivity);
        assertEquals("sp-central", opened.getIntent().getStringExtra("id"));
    }

    /**
     * J63 at a cold start: the tap's MainActivity opens the tabs and the push's space (logged out, the login), and
     * starts nothing after it: the tabs that it would open with CLEAR_TOP would close the push's screen.
     */
    @Test
    public void aPushTappedAtAColdStartEndsOnItsScreen() {
        StartupTracker.INSTANCE.saveTokens(AppRunner.server.state().tokenFor("+852 93456789"), "", "Bearer");
        StartupTracker.INSTANCE.saveAccountId("u-kim");
        assertEquals(List.of(HomeActivity.class.getName(), SpaceDetailActivity.class.getName()), startedByTap());
        StartupTracker.INSTANCE.clear();
        assertEquals(List.of(LandingActivity.class.getName()), startedByTap());
    }

    /** The classes of the activities that MainActivity, started by the tap on an FCM push's notification, starts. */
    private static List<String> startedByTap() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(pushed("sp-tst").contentIntent).getSavedIntent()).setup();
        List<String> started = new ArrayList<>();
        // the last started comes first
        for (Intent next; (next = AppRunner.nextStarted(main.get())) != null; ) started.add(0, next.getComponent().getClassName());
        main.destroy(); // as the system ends the finished activity: the app runs no activity again
        return started;
    }

    /** J64: with the app open, a silent ORDER_DETAIL push from FCM shows its dialog. */
    @Test
    public void anOrderPushShowsItsDialogInTheOpenApp() {
        AppRunner.launchLoggedIn();
        Bundle push = fcm("JUMP_TO_NATIVE_PAGE", "ORDER_DETAIL_PAGE", "o-1");
        push.putString("silence", "1");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.isShowing());
        assertTrue(AppRunner.describe(dialog.getWindow().getDecorView()).contains("Open again"));
    }

    /** J77: a JPush notification tapped (the China channel's receiver, called as JPush calls it) opens its space. */
    @Test
    public void aJPushTapOpensItsScreen() {
        AppRunner.launchLoggedIn();
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "Galvito Central";
        message.notificationContent = "Open again";
        message.notificationExtras = "{\"action\": \"JUMP_TO_NATIVE_PAGE\", \"sign\": \"SPACE_DETAIL_PAGE\", \"refId\": \"sp-central\"}";
        Application app = ApplicationProvider.getApplicationContext();
        new PushMessageReceiver().onNotifyMessageOpened(app, message);

        Activity opened = AppRunner.follow(shadowOf(app).getNextStartedActivity());
        assertTrue(AppRunner.describe(opened), opened instanceof SpaceDetailActivity);
    }

    /** The notification that an FCM push pointing at the space shows. */
    private static Notification pushed(String spaceId) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(fcm("JUMP_TO_NATIVE_PAGE", "SPACE_DETAIL_PAGE", spaceId)));
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10);
    }

    /** An FCM message as it arrives: a notification part (title, body) and the push's data. */
    private static Bundle fcm(String action, String sign, String refId) {
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Galvito Central");
        push.putString("gcm.n.body", "Open again");
        push.putString("action", action);
        push.putString("sign", sign);
        push.putString("refId", refId);
        return push;
    }
}
