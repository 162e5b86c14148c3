package com.galvito.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galvito.login.landing.LandingActivity;
import com.galvito.test.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding3.AgreementItemBinding;
import startup.StartupTracker;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void loggedOut() {
        StartupTracker.INSTANCE.clear();
    }

    @Test
    public void startWithoutSessionShowsLandingWithTermsCheckBox() {
        Activity shown = AppRunner.launch();

        assertTrue(AppRunner.describe(shown), shown instanceof LandingActivity);
        AgreementItemBinding binding = ((LandingActivity) shown).getBinding();
        assertEquals(View.VISIBLE, binding.agreeCheckBox.getVisibility());
        assertTrue(binding.linkText.getText().toString().contains("Terms of Service"));
    }
}
