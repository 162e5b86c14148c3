package com.galvito.voucher;

import static com.galvito.test.AppRunner.tap;
import static com.galvito.test.AppRunner.waitUntil;

import com.galvito.homepage.HomeActivity;
import com.galvito.homepage.R;
import com.galvito.me.main.MeFragment;
import com.galvito.test.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 20: from the start, logged in as Alex, the Me tab's vouchers entry and the screens behind it. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    /** Me → vouchers: the list of the user's vouchers. */
    static VoucherListActivity openVouchers() {
        HomeActivity home = (HomeActivity) AppRunner.launchLoggedIn();
        home.findViewById(R.id.tab_me).performClick();
        AppRunner.idle();
        MeFragment me = (MeFragment) home.getFragments().get(home.getBinding().viewPager.getCurrentItem());
        tap(me.getBinding().badgeText);
        return (VoucherListActivity) AppRunner.follow(AppRunner.nextStarted(home));
    }

    /** J42: the stand-in's vouchers of the user by status: available ones first, the expired one under its tab. */
    @Test
    public void vouchersByStatus() {
        VoucherListActivity list = openVouchers();
        waitUntil(() -> AppRunner.describe(list).contains("HK$50 off"));
        list.getBinding().tabLayout.getTabAt(2).select();
        waitUntil(() -> AppRunner.describe(list.getBinding().pager).contains("HK$30 off"));
    }
}
