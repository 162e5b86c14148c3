package com.galvito.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvito.homepage.HomeActivity;
import com.galvito.me.main.MeFragment;
import com.galvito.switch_.wxapi.WXPayEntryActivity;
import com.galvito.test.AppRunner;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardMultilineWidget;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import deeplink.PayResult;
import resources.CardStateIds;
import server.State;
import startup.StartupTracker;

/** Payment jobs from the app's start: cards (Kim), and paying Pat's order that awaits payment. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private static final String KIM = "u-kim", PAT = "u-pat";

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void unpaid() {
        booking().addProperty("paid", false);
        booking().addProperty("paymentMethodId", "pm-pat-mc");
    }

    @After
    public void unset() {
        Stripe.setPaymentsSucceed(false);
    }

    private static State state() {
        return AppRunner.server.state();
    }

    private static JsonObject find(List<JsonObject> in, String key, String value) {
        for (JsonObject o : in) if (value.equals(str(o, key))) return o;
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    private static JsonObject booking() {
        return find(state().bookings, "id", "bk-unpaid");
    }

    private static JsonObject card(String id) {
        return find(state().paymentMethods, "id", id);
    }

    private static HomeActivity logIn(String userId, String phone) {
        StartupTracker.INSTANCE.saveTokens(state().tokenFor(phone), "", "Bearer");
        StartupTracker.INSTANCE.saveAccountId(userId);
        Activity shown = AppRunner.launch();
        assertTrue(AppRunner.describe(shown), shown instanceof HomeActivity);
        return (HomeActivity) shown;
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        waitFor(what, done, () -> "");
    }

    private static void waitFor(String what, BooleanSupplier done, java.util.function.Supplier<String> shown) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(what + shown.get(), done.getAsBoolean());
    }

    /** Taps the view showing the text (or the nearest of its ancestors that listens to taps). */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " in" + AppRunner.describe(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        AppRunner.tap(view);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Me → Payment: the card list. */
    private static PaymentMethodActivity cardList() throws InterruptedException {
        HomeActivity home = logIn(KIM, "+852 93456789");
        AppRunner.tap(home.findViewById(com.galvito.app.R.id.tab_me));
        waitFor("me tab", () -> home.getFragments().get(4) instanceof MeFragment && ((Fragment) home.getFragments().get(4)).getView() != null);
        AppRunner.tap(((MeFragment) home.getFragments().get(4)).getBinding().signText);
        Activity list = AppRunner.follow(AppRunner.nextStarted(home));
        assertTrue(AppRunner.describe(list), list instanceof PaymentMethodActivity);
        waitFor("cards listed", () -> AppRunner.describe(list).contains("****1881"), () -> AppRunner.describe(list));
        return (PaymentMethodActivity) list;
    }

    private static CardAddActivity cardAdd() throws InterruptedException {
        PaymentMethodActivity list = cardList();
        tap(list.getWindow().getDecorView(), "Add a card");
        Activity add = AppRunner.follow(AppRunner.nextStarted(list));
        assertTrue(AppRunner.describe(add), add instanceof CardAddActivity);
        return (CardAddActivity) add;
    }

    /** Types the card and taps the submit, whose background (VALID or INVALID) follows the card's validity. */
    private static void enter(CardAddActivity add, String number, int submitBackground) {
        CardMultilineWidget card = add.getBinding().cardWidget;
        card.numberInput.setText(number);
        card.expiryInput.setText("12/40");
        card.cvcInput.setText("123");
        AppRunner.idle();
        assertEquals(submitBackground, shadowOf(add.getBinding().titleText.getBackground()).getCreatedFromResId());
        AppRunner.tap(add.getBinding().titleText);
    }

    private static List<String> last4(String userId) {
        List<String> out = new ArrayList<>();
        for (JsonObject m : state().paymentMethods)
            if (userId.equals(str(m, "userId"))) out.add(m.getAsJsonObject("card").get("last4").getAsString());
        return out;
    }

    @Test
    public void cardListShowsPersonalCardsAndBusinessProfiles() throws InterruptedException {
        PaymentMethodActivity list = cardList();
        String shown = AppRunner.describe(list);
        assertTrue(shown, shown.contains("Personal") && shown.contains("Add a business profile"));
    }

    @Test
    public void addedCardIsAttached() throws InterruptedException {
        CardAddActivity add = cardAdd();
        enter(add, "4242 4242 4242 4242", CardStateIds.VALID);
        waitFor("card attached", () -> last4(KIM).contains("4242"));
        waitFor("card form closed", add::isFinishing);
    }

    @Test
    public void rejectedCardNumberShowsItsMessageAndAddsNothing() throws InterruptedException {
        CardAddActivity add = cardAdd();
        int cards = last4(KIM).size();
        enter(add, "4242 4242 4242 4241", CardStateIds.INVALID);
        assertEquals("Your card's number is invalid.", String.valueOf(add.getBinding().cardWidget.numberInput.getError()));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cards, last4(KIM).size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void personalCardIsSetDefaultThenDeleted() throws InterruptedException {
        PaymentMethodActivity list = cardList();
        waitFor("amex listed", () -> AppRunner.describe(list).contains("****0005"));
        tap(list.getWindow().getDecorView(), "  ****0005");
        Activity shown = AppRunner.follow(AppRunner.nextStarted(list));
        assertTrue(AppRunner.describe(shown), shown instanceof PersonalPaymentActivity);
        PersonalPaymentActivity card = (PersonalPaymentActivity) shown;
        AppRunner.tap(card.getBinding().actionText);
        waitFor("default moved", () -> bool(card("pm-kim-amex"), "defaultMethod") && !bool(card("pm-kim-visa"), "defaultMethod"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(card.getBinding().toolbar, card.getString(com.galvito.app.R.string.deletePayment));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), card.getString(com.galvito.app.R.string.deletePaymentConfirm));
        waitFor("card deleted", () -> card("pm-kim-amex") == null);
        waitFor("card page closed", card::isFinishing);
        card("pm-kim-visa").addProperty("defaultMethod", true);
    }

    /** Pat's home warns of the order awaiting payment; paying now opens the payment sheet with Pat's default card. */
    private static PaymentDialogFragment paymentSheet(FragmentActivity[] host) throws InterruptedException {
        HomeActivity home = logIn(PAT, "+852 92345678");
        host[0] = home;
        waitFor("checkout dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRunner.describe(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(home.getString(com.galvito.app.R.string.payment_dialog_pay_now)),
                () -> ShadowDialog.getShownDialogs() + " " + AppRunner.describe(home));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(com.galvito.app.R.string.payment_dialog_pay_now));
        PaymentDialogFragment[] sheet = new PaymentDialogFragment[1];
        waitFor("payment sheet", () -> (sheet[0] = (PaymentDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(PaymentDialogFragment.class.getName())) != null && sheet[0].getView() != null
                && AppRunner.describe(sheet[0].requireView()).contains("****5454"));
        // the order's time and duration head the sheet: Pat's hour
        java.time.format.DateTimeFormatter hm = java.time.format.DateTimeFormatter.ofPattern("HH:mm");
        java.time.ZoneId zone = java.time.ZoneId.of("Asia/Hong_Kong");
        String time = hm.format(java.time.Instant.ofEpochMilli(booking().get("begin").getAsLong()).atZone(zone)) + " - "
                + hm.format(java.time.Instant.ofEpochMilli(booking().get("end").getAsLong()).atZone(zone));
        waitFor("time and duration", () -> AppRunner.describe(sheet[0].requireView()).contains(time)
                && AppRunner.describe(sheet[0].requireView()).contains("1 hr"), () -> AppRunner.describe(sheet[0].requireView()));
        return sheet[0];
    }

    @Test
    public void payingTheOrderMarksItPaid() throws InterruptedException {
        PaymentDialogFragment sheet = paymentSheet(new FragmentActivity[1]);
        Stripe.setPaymentsSucceed(true);
        AppRunner.tap(sheet.getBinding().closeIcon);
        waitFor("order paid", () -> bool(booking(), "paid"));
        assertNull(state().pendingBooking(PAT));
    }

    @Test
    public void unpaidPaymentShowsTheFailure() throws InterruptedException {
        PaymentDialogFragment sheet = paymentSheet(new FragmentActivity[1]);
        AppRunner.tap(sheet.getBinding().closeIcon);
        waitFor("failure shown", () -> "The payment was not completed.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bool(booking(), "paid"));
    }

    /** The sheet's close view asks whether to go on paying; "Pay later" closes the sheet and the order stays unpaid. */
    @Test
    public void theSheetsCloseViewOffersToPayLater() throws InterruptedException {
        FragmentActivity[] host = new FragmentActivity[1];
        PaymentDialogFragment sheet = paymentSheet(host);
        AppRunner.tap(sheet.requireView().findViewById(com.galvito.app.R.id.closeImage));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(AppRunner.describe(ask.getWindow().getDecorView()).contains(host[0].getString(com.galvito.app.R.string.cancel_payment_title)));
        tap(ask.getWindow().getDecorView(), host[0].getString(com.galvito.app.R.string.pay_later));
        waitFor("sheet closed", () -> host[0].getSupportFragmentManager().findFragmentByTag(PaymentDialogFragment.class.getName()) == null);
        assertFalse(bool(booking(), "paid"));
    }

    @Test
    public void anotherCardIsChosenForTheOrder() throws InterruptedException {
        FragmentActivity[] host = new FragmentActivity[1];
        PaymentDialogFragment sheet = paymentSheet(host);
        AppRunner.tap(sheet.getBinding().titleLabel);
        SelectPaymentMethodDialog[] picker = new SelectPaymentMethodDialog[1];
        waitFor("method picker", () -> (picker[0] = (SelectPaymentMethodDialog) host[0].getSupportFragmentManager()
                .findFragmentByTag("payment")) != null && picker[0].getView() != null
                && AppRunner.describe(picker[0].requireView()).contains("****1111"));
        tap(picker[0].requireView(), "  ****1111");
        waitFor("order's method switched", () -> "pm-pat-visa".equals(str(booking(), "paymentMethodId")));
    }

    @Test
    public void homePaymentProfileFilterSetsTheDefaultProfile() throws InterruptedException {
        HomeActivity home = logIn("u-alex", "+852 91234567");
        View tab = ((Fragment) home.getFragments().get(0)).requireView();
        waitFor("profile filter", () -> find(tab, "Personal") != null && find(tab, "Personal").isShown());
        tap(tab, "Personal");
        waitFor("profiles", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Acme Ltd") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Acme Ltd");
        JsonObject alex = find(state().users, "id", "u-alex");
        try {
            waitFor("default profile", () -> "bp-acme".equals(str(alex, "defaultProfileId")));
        } finally {
            alex.remove("defaultProfileId");
        }
    }

    @Test
    public void weChatPayCancelIsPosted() {
        List<PayResult> results = new ArrayList<>();
        LiveEventBus.get("payResult", PayResult.class).observeForever(results::add);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PayResult.CANCEL, results.get(results.size() - 1));
        assertTrue(entry.isFinishing());
    }
}
