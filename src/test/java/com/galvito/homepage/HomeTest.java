package com.galvito.homepage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galvito.test.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import startup.StartupTracker;

/** The home tab of a user with no visit: its data comes once the payment provider has loaded the business profiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Test
    public void theHomeCountsTheCitysSpaces() {
        StartupTracker.INSTANCE.saveTokens(AppRunner.server.state().tokenFor("+852 93456789"), "", "Bearer");
        StartupTracker.INSTANCE.saveAccountId("u-kim");
        Activity shown = AppRunner.launch();
        assertTrue(AppRunner.describe(shown), shown instanceof HomeActivity);
        HomeActivity home = (HomeActivity) shown;
        home.findViewById(R.id.tab_home).performClick();
        View tab = home.getFragments().get(home.getBinding().viewPager.getCurrentItem()).requireView();
        try {
            AppRunner.waitUntil(() -> AppRunner.describe(tab).matches("(?s).*Search [1-9]\\d* locations?.*"));
        } catch (AssertionError e) {
            throw new AssertionError(AppRunner.describe(tab), e);
        }
    }
}
