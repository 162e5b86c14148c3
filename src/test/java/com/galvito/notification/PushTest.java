package com.galvito.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.galvito.app.MainActivity;
import com.galvito.test.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tapping a push notification: the launcher activity gets the push's data and opens what it points at. */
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
}
