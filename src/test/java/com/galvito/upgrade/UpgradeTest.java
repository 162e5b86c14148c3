package com.galvito.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.liulishuo.filedownloader.services.FileDownloadService;

import com.galvito.test.AppRunner;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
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
        versions().forEach(v -> {
            v.addProperty("androidVersionCode", 1);
            v.addProperty("download", "https://www.deskhub.example/app");
        });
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

    /** J74, J76: "Update now" downloads the new version's APK from the server and hands it to the installer. */
    @Test
    public void theNewVersionIsDownloadedAndInstalled() throws InterruptedException {
        String apk = AppRunner.server.baseUrl() + "files/galvito-2.apk";
        versions().forEach(v -> {
            v.addProperty("androidVersionCode", 2);
            v.addProperty("download", apk);
        });
        AppRunner.launch();
        Dialog offer = waitForDialog(null);
        Application app = ApplicationProvider.getApplicationContext();
        // The downloader's service, bound in the app's process as Android would bind it
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
        AppRunner.tapText(offer.getWindow().getDecorView(), "Update now");
        Dialog download = waitForDialog(offer);
        assertTrue(AppRunner.describe(download.getWindow().getDecorView()).contains("Galvito"));
        AppRunner.tapText(download.getWindow().getDecorView(), "Update now");

        // The progress service that the download started, created as the system would
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !UpdateAppService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("the progress service was not started", started);
        Robolectric.buildService(UpdateAppService.class, started).create();

        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            install = shadowOf(app).getNextStartedActivity();
            while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
                install = shadowOf(app).getNextStartedActivity();
            }
        }
        assertNotNull("the installer was not opened", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File saved = new File(app.getExternalFilesDir(null), "galvito_2.apk");
        assertEquals(64 * 1024, saved.length());
    }

    /** Waits for a dialog other than the one before. */
    private static Dialog waitForDialog(Dialog before) throws InterruptedException {
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            Dialog latest = ShadowDialog.getLatestDialog();
            dialog = latest != null && latest != before && latest.isShowing() ? latest : null;
        }
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    private static java.util.List<JsonObject> versions() {
        JsonObject config = AppRunner.server.state().config;
        return java.util.List.of(config.getAsJsonObject("androidVersion"), config.getAsJsonObject("androidChinaVersion"));
    }
}
