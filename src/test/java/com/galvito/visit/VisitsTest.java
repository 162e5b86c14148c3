package com.galvito.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.homepage.HomeActivity;
import com.galvito.homepage.R;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.test.AppRunner;
import com.galvito.visit.main.MyVisitFragment;
import com.galvito.visit.detail.VisitDetailActivity;
import com.galvito.visit.main.VisitsFragment;
import com.galvito.visit.ui.RateVisitActivity;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.databinding.InventoryRateBinding;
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
        Activity shown = AppRunner.launchLoggedIn();
        assertTrue(AppRunner.describe(shown), shown instanceof HomeActivity);
        home = (HomeActivity) shown;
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

    /** Lets the main thread run (and the stand-in answer) until the condition holds, ten seconds at most. */
    static void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Opens the Visits tab on the page and returns the page once it lists the order. */
    VisitsFragment page(VisitPage page, String orderId) {
        home.findViewById(R.id.tab_visit).performClick();
        LiveEventBus.get("changeVisitsTab").post(page);
        VisitsFragment[] shown = new VisitsFragment[1];
        until("the " + page + " page listing " + orderId, () -> {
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
            return shown[0] != null && row(shown[0], orderId) != null;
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
        until("an activity started from " + AppRunner.describe(from), () -> intent[0] != null || (intent[0] = AppRunner.nextStarted(from)) != null);
        return intent[0];
    }

    /** Starts the activity that the given one started, as the system would. */
    static Activity next(Activity from) {
        return AppRunner.follow(started(from));
    }

    /** Opens the visit's detail from its row on the page of the Visits tab. */
    VisitDetailActivity openDetail(VisitPage page, JsonObject b) {
        row(page(page, orderId(b)), orderId(b)).performClick();
        VisitDetailActivity detail = (VisitDetailActivity) next(home);
        until("the detail of " + orderId(b), () -> AppRunner.describe(detail).contains(orderId(b)));
        return detail;
    }

    /** Waits for the dialog shown last to show the text. */
    static void dialogShows(String text) {
        until("a dialog showing " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRunner.describe(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    /** Taps the text in the dialog shown last, once it shows. */
    static void tapInDialog(String text) {
        dialogShows(text);
        AppRunner.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void shows(Activity activity, String... texts) {
        until(AppRunner.describe(activity), () -> {
            String shown = AppRunner.describe(activity);
            for (String text : texts) {
                if (!shown.contains(text)) return false;
            }
            return true;
        });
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
        AppRunner.tapText(row(upcoming, orderId(b)), "More");
        tapInDialog("Cancel booking");
        tapInDialog("Request refund");
        until("the booking cancelled", () -> b.has("cancelled") && row(upcoming, orderId(b)) == null);
    }

    /** J25: a visit's row opens its detail with the stand-in's space, room, order and amount. */
    @Test
    public void viewAVisitsDetail() {
        JsonObject b = booking(false);
        shows(openDetail(VisitPage.UPCOMING, b), "Harbour Works TST", "Booked", "HKD 300.00", "1 hr");
    }

    /** J26: the detail's Cancel booking shows what comes back; confirmed, the visit is cancelled. */
    @Test
    public void cancelABooking() {
        JsonObject b = booking(false);
        VisitDetailActivity detail = openDetail(VisitPage.UPCOMING, b);
        AppRunner.tapText(detail.getWindow().getDecorView(), "Cancel booking");
        dialogShows("HK$ 300 will be refunded");
        tapInDialog("Request refund");
        until("the booking cancelled", () -> b.has("cancelled"));
        shows(detail, "Cancelled");
    }

    /** J28: the order's Check opens its payment detail with the amount paid. */
    @Test
    public void seeAVisitsPaymentDetail() {
        JsonObject b = booking(false);
        VisitDetailActivity detail = openDetail(VisitPage.UPCOMING, b);
        AppRunner.tapText(detail.getWindow().getDecorView(), "Check");
        Activity payment = next(detail);
        shows(payment, "HKD");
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
        bar.setRating(4);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4, true);
        assertTrue(rate.getBinding().rateButton.isEnabled());
        rate.getBinding().rateButton.performClick();
        until("the rating kept", () -> b.has("rating") && rate.isFinishing());
        assertEquals(4, b.getAsJsonArray("rating").get(0).getAsJsonObject().get("score").getAsInt());
    }

    /** J32: Get receipt on a paid visit sends it to the user's e-mail and says so. */
    @Test
    public void getAReceipt() {
        JsonObject b = booking(true);
        VisitsFragment previous = page(VisitPage.PREVIOUS, orderId(b));
        AppRunner.tapText(row(previous, orderId(b)), "Get receipt");
        shows(next(home), "alex.chan@example.com");
        until("the receipt sent", () -> records("receipts").stream()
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
}
