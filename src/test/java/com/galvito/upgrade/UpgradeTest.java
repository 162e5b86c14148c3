package com.galvito.upgrade;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.galvito.test.AppRunner;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** At start the app asks the server for the latest version and offers the upgrade when it is newer. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @After
    public void latestAgain() {
        versions().forEach(v -> v.addProperty("androidVersionCode", 1));
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() throws InterruptedException {
        versions().forEach(v -> v.addProperty("androidVersionCode", 2));

        AppRunner.launch();
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            dialog = ShadowDialog.getLatestDialog();
        }

        assertNotNull("no upgrade offered", dialog);
        assertTrue(dialog.isShowing());
    }

    private static java.util.List<JsonObject> versions() {
        JsonObject config = AppRunner.server.state().config;
        return java.util.List.of(config.getAsJsonObject("androidVersion"), config.getAsJsonObject("androidChinaVersion"));
    }
}
