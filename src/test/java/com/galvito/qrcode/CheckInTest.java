package com.galvito.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvito.app.R;
import com.galvito.homepage.HomeActivity;
import com.galvito.payment.ChangePaymentProfileDialog;
import com.galvito.test.AppRunner;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SpaceScanner;

/** Checking in at a space: the sheet shows the stand-in's QR code; once the space's scanner reads it, the visit goes on. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private HomeActivity home;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        home = start();
    }

    @After
    public void endWalkIns() {
        AppRunner.server.state().bookings.removeIf(b -> b.get("id").getAsString().startsWith("bk-walkin"));
    }

    /** Starts the app with Alex's session saved, as login saves it; it shows the home. */
    static HomeActivity start() {
        Activity shown = AppRunner.launchLoggedIn();
        assertTrue(AppRunner.describe(shown), shown instanceof HomeActivity);
        return (HomeActivity) shown;
    }

    /** Lets time pass on the main thread (the sheets poll) until the condition holds, ten seconds at most. */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    static <T extends Fragment> T sheet(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The text of the QR code that the image shows (a pure code: the detector's search misses about one in a hundred). */
    static String scan(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), java.util.Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    static boolean showsCode(ImageView image) {
        return image != null && image.getDrawable() instanceof BitmapDrawable;
    }

    /** The home's walk-in: its check-in sheet, once it shows its code. */
    private WalkInDialogFragment walkIn() throws InterruptedException {
        until("the home page", () -> home.findViewById(R.id.primaryButton) != null && home.findViewById(R.id.primaryButton).isShown());
        AppRunner.tap(home.findViewById(R.id.primaryButton));
        until("the check-in code", () -> sheet(home, WalkInDialogFragment.class) != null
                && showsCode(sheet(home, WalkInDialogFragment.class).getBinding().arrowImage));
        return sheet(home, WalkInDialogFragment.class);
    }

    @Test
    public void walkInCheckInStartsTheVisit() throws Exception {
        String code = scan(walkIn().getBinding().arrowImage);
        assertEquals("WALK_IN", new SpaceScanner(AppRunner.server.state(), "inv-central-desk").read(code));

        JsonObject visit = AppRunner.server.state().pendingBooking("u-alex");
        assertNotNull(visit);
        assertEquals("ONGOING", AppRunner.server.state().visitStatus(visit));
        Intent[] opened = new Intent[1];
        until("the walk-in's visit opened", () -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && next.getExtras() != null && next.getExtras().containsKey("id")) opened[0] = next;
            return opened[0] != null;
        });
        assertEquals("o-" + visit.get("id").getAsString(), opened[0].getStringExtra("id"));
        assertTrue(sheet(home, WalkInDialogFragment.class) == null);
        // billed to the card that the sheet showed: Alex's default Visa
        Activity detail = AppRunner.follow(opened[0]);
        until("the walk-in's card", () -> AppRunner.describe(detail).contains("4242"));
    }

    /** The sheet's payment row opens the choice of profile (J39): the walk-in that the new code starts bills the company picked. */
    @Test
    public void walkInBillsTheProfileChosen() throws Exception {
        WalkInDialogFragment walkIn = walkIn();
        AppRunner.tap(walkIn.getBinding().titleText);
        until("the profiles", () -> sheet(home, ChangePaymentProfileDialog.class) != null
                && sheet(home, ChangePaymentProfileDialog.class).getBinding().itemsList.getAdapter() != null);
        // Personal, then the user's business profiles: scrolled to the company
        androidx.recyclerview.widget.RecyclerView profiles = sheet(home, ChangePaymentProfileDialog.class).getBinding().itemsList;
        profiles.scrollToPosition(profiles.getAdapter().getItemCount() - 1);
        until("the company", () -> AppRunner.describe(profiles).contains("Acme Ltd"));
        AppRunner.tapText(profiles, "Acme Ltd");
        until("the company's code", () -> AppRunner.describe(walkIn.requireView()).contains("Acme Ltd") && showsCode(walkIn.getBinding().arrowImage));

        assertEquals("WALK_IN", new SpaceScanner(AppRunner.server.state(), "inv-central-desk").read(scan(walkIn.getBinding().arrowImage)));
        assertEquals("bp-acme", AppRunner.server.state().pendingBooking("u-alex").get("profileId").getAsString());
        assertEquals("pm-acme", AppRunner.server.state().pendingBooking("u-alex").get("paymentMethodId").getAsString());
    }
}
