package com.galvito.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;


import com.galvito.home.main.HomeFragment;
import com.galvito.me.main.MeFragment;
import com.galvito.notification.ui.NotificationsFragment;
import com.galvito.space.main.LocationHostFragment;
import com.galvito.test.AppRunner;
import com.galvito.visit.main.MyVisitFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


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
        home = AppRunner.launchHome();
        assertEquals(5, home.getBinding().bottomNav.getMenu().size());
    }

    /** Taps the bottom-navigation item; the tab it shows must be of the type and come to show the texts. */
    private void tap(int itemId, Class<? extends Fragment> type, String... texts) throws InterruptedException {
        AppRunner.tap(home.findViewById(itemId));
        shows(type, texts);
    }

    /** Waits up to ten seconds for the shown tab's answers from the stand-in. */
    private void shows(Class<? extends Fragment> type, String... texts) throws InterruptedException {
        String shown = "";
        for (int wait = 0; wait < 100 && !containsAll(shown, texts); wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment tab = home.getFragments().get(home.getBinding().viewPager.getCurrentItem());
            assertEquals(type, tab.getClass());
            shown = AppRunner.describe(tab.requireView());
            Thread.sleep(100);
        }
        assertTrue(shown, containsAll(shown, texts));
    }

    private static boolean containsAll(String shown, String... texts) {
        for (String text : texts) {
            if (!shown.contains(text)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void homeShowsDashboard() throws InterruptedException {
        tap(R.id.tab_home, HomeFragment.class, "Galvito Central");
    }

    @Test
    public void meShowsTheUsersName() throws InterruptedException {
        tap(R.id.tab_me, MeFragment.class, "Alex");
    }

    @Test
    public void notificationsShowMessages() throws InterruptedException {
        tap(R.id.tab_notification, NotificationsFragment.class, "Orders", "Booking confirmed");
    }

    @Test
    public void visitsShowUpcoming() throws InterruptedException {
        tap(R.id.tab_visit, MyVisitFragment.class);
        AppRunner.tapText(home.getWindow().getDecorView(), "Upcoming");
        shows(MyVisitFragment.class, "Meeting room A");
    }

    @Test
    public void locationsShowSpaces() throws InterruptedException {
        tap(R.id.tab_location, LocationHostFragment.class);
        AppRunner.tap(home.findViewById(R.id.chip_filter));
        shows(LocationHostFragment.class, "Galvito Central");
    }
}
