package com.galvito.homepage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvito.test.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import startup.StartupTracker;

/** The main tabs: with a session saved as login saves it, the start reaches HomeActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        String token = AppRunner.server.state().tokenFor("+852 91234567");
        StartupTracker.INSTANCE.saveTokens(token, "", "Bearer");
        StartupTracker.INSTANCE.saveAccountId("u-alex");
    }

    @Test
    public void startWithSessionShowsMainTabs() {
        Activity shown = AppRunner.launch();

        assertTrue(AppRunner.describe(shown), shown instanceof HomeActivity);
        HomeActivity home = (HomeActivity) shown;
        assertTrue(home.getBinding().bottomNav.getMenu().size() == 5);
    }
}
