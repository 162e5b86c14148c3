package com.galvito.voucher;

import static com.galvito.test.AppRunner.tap;
import static com.galvito.test.AppRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvito.homepage.HomeActivity;
import app.ui.dialog.ListDialog;
import com.galvito.payment.PaymentDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.galvito.homepage.R;
import com.galvito.me.main.MeFragment;
import com.galvito.test.AppRunner;
import com.galvito.widget.recyclerview.PageRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Pattern;

/** From the start, logged in as Alex, the Me tab's vouchers entry and the screens behind it. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    /** Me → vouchers: the list of the user's vouchers. */
    static VoucherListActivity openVouchers() {
        HomeActivity home = (HomeActivity) AppRunner.launchLoggedIn();
        tap(home.findViewById(R.id.tab_me));
        AppRunner.idle();
        MeFragment me = (MeFragment) home.getFragments().get(home.getBinding().viewPager.getCurrentItem());
        tap(me.getBinding().badgeText);
        return (VoucherListActivity) AppRunner.follow(AppRunner.nextStarted(home));
    }

    /** Me → Buy voucher: the packages on sale. */
    static VoucherPackageActivity openPackages() {
        return openPackages((HomeActivity) AppRunner.launchLoggedIn());
    }

    static VoucherPackageActivity openPackages(HomeActivity home) {
        tap(home.findViewById(R.id.tab_me));
        AppRunner.idle();
        MeFragment me = (MeFragment) home.getFragments().get(home.getBinding().viewPager.getCurrentItem());
        tap(me.getBinding().genderText);
        return (VoucherPackageActivity) AppRunner.follow(AppRunner.nextStarted(home));
    }

    /** The stand-in's count of Alex's HK$250 credit vouchers (each package bought gives one). */
    static long credits() {
        synchronized (AppRunner.server.state()) {
            return AppRunner.server.state().vouchers.stream()
                    .filter(v -> "u-alex".equals(v.get("userId").getAsString()) && "HK$250 credit".equals(v.get("name").getAsString())).count();
        }
    }

    /** J42: the stand-in's vouchers of the user by status: available ones first (each card with its expiry), the expired one under its tab. */
    @Test
    public void vouchersByStatus() {
        VoucherListActivity list = openVouchers();
        String expiry = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)
                .format(Instant.ofEpochMilli(AppRunner.server.state().vouchers.get(0).get("expireAt").getAsLong()).atZone(ZoneId.systemDefault()));
        waitUntil(() -> AppRunner.describe(list).contains("HK$50 off") && AppRunner.describe(list).contains(expiry));
        tap(list.getBinding().tabLayout.getTabAt(2).view);
        waitUntil(() -> AppRunner.describe(list.getBinding().pager).contains("HK$30 off"));
    }

    /** J43: "use now" on the Hong Kong Island voucher opens the Locations tab filtered for it: that city's spaces only. */
    @Test
    public void useNowShowsTheVoucherSpaces() {
        VoucherListActivity list = openVouchers();
        waitUntil(() -> AppRunner.describe(list).contains("HK$50 off"));
        tap(AppRunner.find(list.getBinding().pager, Chip.class, View::isShown));
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        VoucherLocationActivity spaces = (VoucherLocationActivity) AppRunner.follow(AppRunner.nextStarted(list));
        waitUntil(() -> AppRunner.describe(spaces).contains("Galvito Central"));
        assertFalse(AppRunner.describe(spaces).contains("Harbour Works TST"));
    }

    /** J44: the list's Redeem opens the promo code screen: an empty or unknown code shows the server's message; HELLO30 adds its voucher, shown under Available. */
    @Test
    public void redeemPromoCode() {
        VoucherListActivity list = openVouchers();
        AppRunner.tapText(list.getWindow().getDecorView(), "Redeem");
        EnterPromoCodeActivity promo = (EnterPromoCodeActivity) AppRunner.follow(AppRunner.nextStarted(list));
        View redeem = promo.findViewById(R.id.actionButton);
        tap(redeem);
        waitUntil(() -> "This promo code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) promo.findViewById(R.id.promoCodeInput)).setText("hello30");
        tap(redeem);
        waitUntil(() -> shadowOf(promo).peekNextStartedActivity() != null);
        Intent back = AppRunner.nextStarted(promo);
        assertEquals("AVAILABLE", back.getStringExtra("change_tab"));
        VoucherListActivity shown = (VoucherListActivity) AppRunner.follow(back);
        // the new voucher comes last in the list: the user scrolls down to it
        waitUntil(() -> {
            PageRecyclerView vouchers = AppRunner.find(shown.getBinding().pager, PageRecyclerView.class, View::isShown);
            if (vouchers != null && vouchers.getAdapter() != null) vouchers.scrollToPosition(vouchers.getAdapter().getItemCount() - 1);
            return AppRunner.describe(shown).contains("Hello HK$30 off");
        });
    }

    /**
     * J45: Me → Buy voucher lists the country's packages; a package's detail is bought through the payment sheet with the
     * saved card, which opens the purchase's detail; the voucher is then in the wallet.
     */
    @Test
    public void buyPackage() {
        long credits = credits();
        VoucherPackageActivity packages = openPackages();
        waitUntil(() -> AppRunner.describe(packages).contains("Desk credit HK$250"));
        tap(AppRunner.find(packages.getBinding().recyclerView, MaterialButton.class, View::isShown));
        VoucherPackageDetailActivity detail = (VoucherPackageDetailActivity) AppRunner.follow(AppRunner.nextStarted(packages));
        // the package's validity in words, as the app's own sample reads
        waitUntil(() -> AppRunner.describe(detail).contains("HK$250 credit") && AppRunner.describe(detail).contains("Exp 90 days after purchase"));
        assertEquals("Desk credit HK$250", detail.getBinding().titleText.getText().toString());
        tap(detail.getBinding().actionButton);
        waitUntil(() -> sheet(detail) != null || ShadowDialog.getLatestDialog() instanceof ListDialog);
        if (sheet(detail) == null) { // the package's country is not the home's city: buy anyway
            AppRunner.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.dialog_buy));
        }
        PaymentDialogFragment[] sheet = new PaymentDialogFragment[1];
        waitUntil(() -> (sheet[0] = sheet(detail)) != null && sheet[0].getView() != null
                && AppRunner.describe(sheet[0].requireView()).contains("4242"));
        tap(sheet[0].getBinding().closeIcon);
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        PurchaseDetailActivity bought = (PurchaseDetailActivity) AppRunner.follow(AppRunner.nextStarted(detail));
        waitUntil(() -> AppRunner.describe(bought).contains("Desk credit HK$250"));
        assertEquals(credits + 1, credits());
    }

    static PaymentDialogFragment sheet(VoucherPackageDetailActivity detail) {
        return (PaymentDialogFragment) detail.getSupportFragmentManager().findFragmentByTag(PaymentDialogFragment.class.getName());
    }

    /** The packages' purchase history. */
    static PurchaseHistoryActivity openHistory(VoucherPackageActivity packages) {
        tap(packages.getBinding().codeText);
        return (PurchaseHistoryActivity) AppRunner.follow(AppRunner.nextStarted(packages));
    }

    /** J46: the packages' purchase history lists Alex's purchase, a row as tall as its content; its row opens the purchase's detail. */
    @Test
    public void purchaseHistory() {
        PurchaseHistoryActivity history = openHistory(openPackages());
        waitUntil(() -> AppRunner.describe(history).contains("Desk credit HK$250"));
        assertTrue(AppRunner.describe(history).contains("Purchased on "));
        View list = history.getBinding().recyclerView, row = AppRunner.find(list, TextView.class, t -> "Desk credit HK$250".contentEquals(t.getText()));
        while (row.getParent() != list) row = (View) row.getParent();
        assertTrue(row.getHeight() + " of " + list.getHeight(), row.getHeight() < list.getHeight());
        AppRunner.tapText(history.getBinding().recyclerView, "Desk credit HK$250");
        waitUntil(() -> shadowOf(history).peekNextStartedActivity() != null);
        PurchaseDetailActivity detail = (PurchaseDetailActivity) AppRunner.follow(AppRunner.nextStarted(history));
        // with its dates as the app shows dates ("Dec 02, 2026"), not as sent
        waitUntil(() -> AppRunner.describe(detail).contains("HK$250 credit")
                && Pattern.compile(": [A-Z][a-z]{2} \\d{2}, \\d{4}").matcher(AppRunner.describe(detail)).find());
        // each line's title stands apart from its content, which ends the line
        TextView title = AppRunner.find(detail.getWindow().getDecorView(), TextView.class, t -> "Order No.".contentEquals(t.getText()));
        View line = (View) title.getParent();
        assertEquals(line.getWidth(), ((android.view.ViewGroup) line).getChildAt(1).getRight());
    }

    /** J46: Kim, who bought no package, sees the purchase history's empty text. */
    @Test
    public void emptyPurchaseHistoryShowsItsText() {
        PurchaseHistoryActivity history = openHistory(openPackages((HomeActivity) AppRunner.launchLoggedIn("+852 93456789", "u-kim")));
        waitUntil(() -> AppRunner.describe(history).contains(history.getString(R.string.voucher_emptyPurchaseHistory)));
    }
}
