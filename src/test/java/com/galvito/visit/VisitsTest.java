package com.galvito.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.homepage.HomeActivity;
import com.galvito.homepage.R;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.test.AppRunner;
import com.galvito.visit.main.MyVisitFragment;
import com.galvito.visit.detail.VisitDetailActivity;
import com.galvito.visit.main.VisitsFragment;
import com.galvito.visit.refund.RefundDetailActivity;
import com.galvito.visit.refund.RequestRefundActivity;
import com.galvito.visit.ui.InviteAttendeesActivity;
import com.galvito.visit.ui.RateVisitActivity;
import com.galvito.widget.imagepicker.model.MediaData;
import com.galvito.widget.imagepicker.model.MimeType;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import androidx.test.core.app.ApplicationProvider;

import app.databinding.InventoryRateBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ToolbarEditBinding;
import app.databinding.VisitFormBinding2;
import app.visit2.VisitModel;
import refresh.BaseBindingAdapter;
import server.State;

/** The visit jobs from a logged-in start: the Visits tab, a visit's detail and what the user does with a visit. */
@RunWith(RobolectricTestRunner.class)
public class VisitsTest {
    private static int made;
    private HomeActivity home;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        home = AppRunner.launchHome();
    }

    /** A paid hour booked by the user on the stand-in, upcoming in a month or past two days ago; each one made later
     *  comes before those made earlier in its list (upcoming soonest first, past latest first), so its row shows. */
    static JsonObject booking(boolean past) {
        State st = AppRunner.server.state();
        made++;
        long begin = st.now() + (past ? -2 * 86_400_000L + made * 3 * 3_600_000L : 30 * 86_400_000L - made * 3 * 3_600_000L);
        JsonObject b = new JsonObject();
        b.addProperty("id", "bk-visits-" + made);
        b.addProperty("userId", "u-alex");
        b.addProperty("inventoryId", "inv-tst-room");
        b.addProperty("begin", begin);
        b.addProperty("end", begin + 3_600_000L);
        b.addProperty("paymentMethodId", "pm-alex-visa");
        b.addProperty("paid", true);
        st.bookings.add(b);
        return b;
    }

    static String orderId(JsonObject b) {
        return "o-" + b.get("id").getAsString();
    }

    /** Opens the Visits tab on the page and returns the page once it lists the order. */
    VisitsFragment page(VisitPage page, String orderId) {
        AppRunner.tap(home.findViewById(R.id.tab_visit));
        // the page's tab, by its label (On-going, Upcoming, Previous, Cancelled, Pending)
        String label = page == VisitPage.ONGOING ? "On-going" : page.name().charAt(0) + page.name().substring(1).toLowerCase();
        AppRunner.waitUntil(() -> AppRunner.find(home.getWindow().getDecorView(), TextView.class, t -> t.isShown() && label.contentEquals(t.getText())) != null);
        AppRunner.tapText(home.getWindow().getDecorView(), label);
        VisitsFragment[] shown = new VisitsFragment[1];
        AppRunner.waitUntil(() -> {
            shown[0] = null;
            for (Fragment tab : home.getFragments()) {
                if (tab instanceof MyVisitFragment && tab.isAdded()) {
                    for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                        if (f instanceof VisitsFragment && ((VisitsFragment) f).getPageType() == page && f.isResumed()) {
                            shown[0] = (VisitsFragment) f;
                        }
                    }
                }
            }
            if (shown[0] == null || row(shown[0], orderId) != null) {
                return shown[0] != null;
            }
            // further down the list (the stand-in keeps other tests' visits): the user scrolls down to it
            shown[0].getBinding().pageRecyclerView.scrollBy(0, 100);
            return false;
        });
        return shown[0];
    }

    /** The list row of the order. */
    static View row(VisitsFragment page, String orderId) {
        RecyclerView list = page.getBinding().pageRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof BaseBindingAdapter.BaseViewHolder) {
                VisitModel visit = ((InventoryRateBinding) ((BaseBindingAdapter.BaseViewHolder) holder).getBinding()).mVisitModel;
                if (visit != null && orderId.equals(visit.getOrderId())) {
                    return holder.itemView;
                }
            }
        }
        return null;
    }

    /** The intent of the activity that the given one starts, once the stand-in has answered. */
    static Intent started(Activity from) {
        Intent[] intent = new Intent[1];
        AppRunner.waitUntil(() -> intent[0] != null || (intent[0] = AppRunner.nextStarted(from)) != null);
        return intent[0];
    }

    /** Starts the activity that the given one started, as the system would. */
    static Activity next(Activity from) {
        return AppRunner.follow(started(from));
    }

    /** Opens the visit's detail from its row on the page of the Visits tab. */
    VisitDetailActivity openDetail(VisitPage page, JsonObject b) {
        AppRunner.tap(row(page(page, orderId(b)), orderId(b)));
        VisitDetailActivity detail = (VisitDetailActivity) next(home);
        AppRunner.waitUntil(() -> AppRunner.describe(detail).contains(orderId(b)));
        return detail;
    }

    /** Taps the action in the More menu of the order's row on the page. */
    void act(VisitPage page, JsonObject b, String action) {
        AppRunner.tapText(row(page(page, orderId(b)), orderId(b)), "More");
        tapInDialog(action);
    }

    /** Waits for the dialog shown last to show the text. */
    static void dialogShows(String text) {
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRunner.describe(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    /** Taps the text in the dialog shown last, once it shows. */
    static void tapInDialog(String text) {
        dialogShows(text);
        AppRunner.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void shows(Activity activity, String... texts) {
        try {
            AppRunner.waitUntil(() -> Arrays.stream(texts).allMatch(AppRunner.describe(activity)::contains));
        } catch (AssertionError e) {
            throw new AssertionError(AppRunner.describe(activity), e);
        }
    }

    /** The stand-in's records of the kind (invites, receipts). */
    static List<JsonObject> records(String kind) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject seed = AppRunner.server.state().seed;
        if (seed.has(kind)) seed.getAsJsonArray(kind).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** J24: from the Upcoming list, More, then Cancel booking; once confirmed the visit leaves the list. */
    @Test
    public void actOnAVisitFromTheList() {
        JsonObject b = booking(false);
        VisitsFragment upcoming = page(VisitPage.UPCOMING, orderId(b));
        act(VisitPage.UPCOMING, b, "Cancel booking");
        tapInDialog("Request refund");
        AppRunner.waitUntil(() -> b.has("cancelled") && row(upcoming, orderId(b)) == null);
    }

    /** J25: a visit's row opens its detail with the stand-in's space, room, order and amount, its duration and price
     *  lines in words (the room has no daily cap); a paid visit offers no payment. */
    @Test
    public void viewAVisitsDetail() {
        JsonObject b = booking(false);
        VisitDetailActivity detail = openDetail(VisitPage.UPCOMING, b);
        shows(detail, "Harbour Works TST", "Booked", "HKD 300.00", "1 hr", "Order number: " + orderId(b),
                "01 hour 00 minutes 00 seconds", "HKD 5.00 per minute", "Minimum charge: HKD 20.00", "HarbourWorks-TST");
        assertFalse(AppRunner.describe(detail), AppRunner.describe(detail).contains("Pay now") || AppRunner.describe(detail).contains("Daily cap"));
    }

    /** J26: the detail's Cancel booking shows what comes back; confirmed, the visit is cancelled. */
    @Test
    public void cancelABooking() {
        JsonObject b = booking(false);
        VisitDetailActivity detail = openDetail(VisitPage.UPCOMING, b);
        AppRunner.tapText(detail.getWindow().getDecorView(), "Cancel booking");
        dialogShows("HK$ 300 will be refunded");
        tapInDialog("Request refund");
        AppRunner.waitUntil(() -> b.has("cancelled"));
        shows(detail, "Cancelled");
    }

    /** J25: a cancelled booking that was never paid (Alex's hot desk) owes nothing. */
    @Test
    public void aCancelledVisitOwesNothing() {
        VisitDetailActivity detail = openDetail(VisitPage.CANCELLED, AppRunner.server.state().bookings.stream()
                .filter(b -> "bk-cancelled".equals(b.get("id").getAsString())).findFirst().get());
        shows(detail, "Cancelled", "Amount to be paid", "HKD 0.00");
    }

    /** J28: the order's Check opens its payment detail with the amount paid, the card, the fee line and when it was paid. */
    @Test
    public void seeAVisitsPaymentDetail() {
        JsonObject b = booking(false);
        b.addProperty("paidAt", b.get("begin").getAsLong() - 86_400_000L);
        VisitDetailActivity detail = openDetail(VisitPage.UPCOMING, b);
        shows(detail, "per hour");
        AppRunner.tapText(detail.getWindow().getDecorView(), "Check");
        Activity payment = next(detail);
        java.time.ZonedDateTime paid = java.time.Instant.ofEpochMilli(b.get("paidAt").getAsLong()).atZone(java.time.ZoneId.of("Asia/Hong_Kong"));
        shows(payment, "HKD", "Payment details", "****4242", "Board room", java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.US).format(paid),
                java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss").format(paid));
    }

    /** J31: Rate this visit; a score given and submitted is kept and the visit shows as rated. */
    @Test
    public void rateAVisit() {
        JsonObject b = booking(true);
        VisitsFragment previous = page(VisitPage.PREVIOUS, orderId(b));
        AppRunner.tapText(row(previous, orderId(b)), "Rate this visit");
        RateVisitActivity rate = (RateVisitActivity) next(home);
        shows(rate, "Overall experience");
        RatingBar bar = rate.findViewById(com.galvito.app.R.id.ratingBar);
        // a finger on the fourth of the five stars
        assertTrue(bar.isShown() && bar.getGlobalVisibleRect(new Rect()));
        AppRunner.touchAt(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * 0.7f, bar.getHeight() / 2f);
        AppRunner.touchAt(bar, MotionEvent.ACTION_UP, bar.getWidth() * 0.7f, bar.getHeight() / 2f);
        AppRunner.idle();
        assertTrue(rate.getBinding().rateButton.isEnabled());
        AppRunner.tap(rate.getBinding().rateButton);
        AppRunner.waitUntil(() -> b.has("rating") && rate.isFinishing());
        assertEquals(4, b.getAsJsonArray("rating").get(0).getAsJsonObject().get("score").getAsInt());
    }

    /** J32: Get receipt on a paid visit sends it to the user's e-mail and says so. */
    @Test
    public void getAReceipt() {
        JsonObject b = booking(true);
        VisitsFragment previous = page(VisitPage.PREVIOUS, orderId(b));
        AppRunner.tapText(row(previous, orderId(b)), "Get receipt");
        shows(next(home), "alex.chan@example.com");
        AppRunner.waitUntil(() -> records("receipts").stream()
                .anyMatch(r -> orderId(b).equals(r.get("orderId").getAsString())));
    }

    /** J34: the receipt-sent page of the visit detail's Get receipt names the address; OK closes it. */
    @Test
    public void seeTheReceiptSentConfirmation() {
        JsonObject b = booking(true);
        VisitDetailActivity detail = openDetail(VisitPage.PREVIOUS, b);
        AppRunner.tapText(detail.getWindow().getDecorView(), "Get receipt");
        Activity sent = next(detail);
        shows(sent, "Receipt sent", "alex.chan@example.com", "Create a business profile");
        AppRunner.tapText(sent.getWindow().getDecorView(), "OK, got it");
        assertTrue(sent.isFinishing());
    }

    /** J27: an upcoming visit's Invite attendees: Send waits for an e-mail, a mistyped one is asked to be checked and
     *  not sent, a good one reaches the stand-in. */
    @Test
    public void inviteAttendees() {
        JsonObject b = booking(false);
        act(VisitPage.UPCOMING, b, "Invite attendees");
        InviteAttendeesActivity invite = (InviteAttendeesActivity) next(home);
        shows(invite, "0 of 5 attendees invited");
        ListScreenBinding screen = invite.getBinding();
        assertFalse(screen.actionButton.isEnabled());
        screen.itemHeader.emailEdit.setText("sam.wong@example");
        AppRunner.idle();
        AppRunner.tap(screen.actionButton);
        tapInDialog(invite.getString(com.galvito.app.R.string.dialog_cancel));
        screen.itemHeader.emailEdit.setText("sam.wong@example.com");
        AppRunner.tap(screen.actionButton);
        AppRunner.waitUntil(invite::isFinishing);
        assertEquals(List.of("sam.wong@example.com"), records("invites").stream()
                .filter(i -> b.get("id").getAsString().equals(i.get("bookingId").getAsString())).map(i -> i.get("email").getAsString()).toList());
    }

    /** J27: a tap on an attendee invited before picks the row, and its check shows it picked. */
    @Test
    public void aPickedAttendeeShowsChecked() {
        JsonObject b = booking(false);
        JsonObject before = new JsonObject();
        before.addProperty("id", "inv-visits-" + made);
        before.addProperty("bookingId", b.get("id").getAsString());
        before.addProperty("email", "lee.ho@example.com");
        AppRunner.server.state().seed.getAsJsonArray("invites").add(before);
        act(VisitPage.UPCOMING, b, "Invite attendees (1)");
        InviteAttendeesActivity invite = (InviteAttendeesActivity) next(home);
        shows(invite, "lee.ho@example.com");
        RecyclerView list = invite.getBinding().recyclerView;
        AppRunner.tapText(list, "lee.ho@example.com");
        ImageView check = AppRunner.find(list.getChildAt(0), ImageView.class);
        assertEquals(invite.getColor(com.galvito.app.R.color.checkedIcon), ((ColorDrawable) check.getDrawable()).getColor());
    }

    /** J29: a past visit's Request refund: the form waits for a reason and a description of ten characters; sent with a
     *  photo, the stand-in keeps the request and its refund detail shows it. */
    @Test
    public void requestARefund() throws Exception {
        JsonObject b = booking(true);
        act(VisitPage.PREVIOUS, b, "Request refund");
        RequestRefundActivity request = (RequestRefundActivity) next(home);
        shows(request, "alex.chan@example.com");
        VisitFormBinding2 form = request.getBinding();
        addPhoto(request, form);
        form.remark.getInputEditText().setText("120");
        form.accountName.getInputEditText().requestFocus();
        form.accountName.getInputEditText().setText("Too noisy");
        form.phone.getInputEditText().requestFocus();
        shows(request, request.getString(com.galvito.app.R.string.refund_detail_at_least_10));
        assertFalse(form.submitButton.isEnabled());
        form.accountName.getInputEditText().setText("The room was too noisy to work");
        assertFalse("no reason chosen", form.submitButton.isEnabled());
        AppRunner.tap(form.refundReason.getSpinnerView());
        tapInDialog("Wi-Fi issues");
        AppRunner.waitUntil(form.submitButton::isEnabled);
        AppRunner.tap(form.submitButton);
        shows(next(request), "Wi-Fi issues", "The room was too noisy to work");
        JsonObject refund = b.getAsJsonObject("refund");
        assertEquals(120, refund.get("applyRefundAmount").getAsDouble(), 0.001);
        assertEquals(1, refund.getAsJsonArray("image").size());
    }

    /** The photo tile opens the picker, which hands back one photo. */
    static void addPhoto(Activity activity, VisitFormBinding2 form) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppRunner.tap(form.photoGroup.getChildAt(0).findViewById(com.galvito.app.R.id.photoView));
        Intent picker = started(activity);
        File photo = new File(app.getCacheDir(), "receipt-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<MediaData> picked = new ArrayList<>(List.of(new MediaData(1, photo.getPath(), Uri.fromFile(photo), "image/jpeg", new Date(), photo.getName(), MimeType.IMAGE)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selected_result", picked));
        AppRunner.idle();
    }

    /** J30: a visit's Refund details show the request under review, its exit time as the form showed it; cancelling it
     *  withdraws it on the stand-in. */
    @Test
    public void trackAndCancelARefund() {
        JsonObject b = booking(true);
        java.time.LocalDateTime exit = java.time.Instant.ofEpochMilli(b.get("begin").getAsLong() + 1_800_000L)
                .atZone(java.time.ZoneId.of("Asia/Hong_Kong")).toLocalDateTime();
        JsonObject refund = new JsonObject();
        refund.addProperty("id", "rf-" + b.get("id").getAsString());
        refund.addProperty("status", "CREATED");
        refund.addProperty("reasonId", "rr-unable");
        refund.addProperty("exitTime", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(exit));
        refund.addProperty("applyRefundAmount", "80.00");
        refund.addProperty("description", "The scanner would not check me out");
        refund.addProperty("email", "alex.chan@example.com");
        refund.addProperty("createdAt", AppRunner.server.state().now());
        b.add("refund", refund);
        act(VisitPage.PREVIOUS, b, "Refund details");
        RefundDetailActivity detail = (RefundDetailActivity) next(home);
        shows(detail, "Unable to check out", java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy, h:mm a", java.util.Locale.US).format(exit),
                "80.00", "The scanner would not check me out");
        AppRunner.tap(detail.getBinding().submitButton);
        tapInDialog(detail.getString(com.galvito.app.R.string.dialog_refund_confirm));
        AppRunner.waitUntil(detail::isFinishing);
        assertEquals("CANCELLED", refund.get("status").getAsString());
    }

    /** J33: without a verified e-mail, Get receipt asks for one: Save waits for a valid address, which the stand-in keeps. */
    @Test
    public void updateTheReceiptEmail() {
        JsonObject user = AppRunner.server.state().user("u-alex");
        user.addProperty("emailVerified", false);
        try {
            JsonObject b = booking(true);
            AppRunner.tapText(row(page(VisitPage.PREVIOUS, orderId(b)), orderId(b)), "Get receipt");
            Activity update = next(home);
            shows(update, "alex.chan@example.com");
            ToolbarEditBinding form = ((com.galvito.visit.UpdateEmailActivity) update).getBinding();
            form.inputEdit.setText("alex.chan@example");
            AppRunner.idle();
            assertFalse(form.actionButton.isEnabled());
            form.inputEdit.setText("alex.chan@mail.example.com");
            AppRunner.idle();
            AppRunner.tap(form.actionButton);
            started(update);
            assertEquals("alex.chan@mail.example.com", user.get("email").getAsString());
        } finally {
            user.addProperty("email", "alex.chan@example.com");
            user.addProperty("emailVerified", true);
        }
    }
}
