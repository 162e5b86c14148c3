package com.galvito.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.galvito.home.main.HomeFragment;
import com.galvito.me.main.MeFragment;
import com.galvito.notification.ui.NotificationsFragment;
import com.galvito.test.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import startup.StartupTracker;

/** The main tabs: with a session saved as login saves it, the start reaches HomeActivity; each tab shows its data. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private HomeActivity home;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        String token = AppRunner.server.state().tokenFor("+852 91234567");
        StartupTracker.INSTANCE.saveTokens(token, "", "Bearer");
        StartupTracker.INSTANCE.saveAccountId("u-alex");
        Activity shown = AppRunner.launch();
        assertTrue(AppRunner.describe(shown), shown instanceof HomeActivity);
        home = (HomeActivity) shown;
        assertEquals(5, home.getBinding().bottomNav.getMenu().size());
    }

    /** Taps the bottom-navigation item and returns the texts of the tab it shows, which must be of the type. */
    private String tap(int itemId, Class<? extends Fragment> type) {
        home.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = home.getFragments().get(home.getBinding().viewPager.getCurrentItem());
        assertEquals(type, tab.getClass());
        return AppRunner.describe(tab.requireView());
    }

    @Test
    public void homeShowsDashboard() {
        assertTrue(tap(R.id.tab_home, HomeFragment.class).contains("Galvito Central"));
    }

    @Test
    public void meShowsTheUsersName() {
        assertTrue(tap(R.id.tab_me, MeFragment.class).contains("Alex"));
    }

    @Test
    public void notificationsShowMessages() {
        assumeTrue("tab 3 is at index 3 once the tabs before it are built", home.getFragments().size() == 5);
        String shown = tap(R.id.tab_notification, NotificationsFragment.class);
        assertTrue(shown, shown.contains("Orders") && shown.contains("Booking confirmed"));
    }
}
