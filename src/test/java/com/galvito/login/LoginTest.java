package com.galvito.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvito.login.landing.LandingActivity;
import com.galvito.login.login.AddPersonalEmailActivity;
import com.galvito.login.login.LoginActivity;
import com.galvito.login.login.fragment.login.LoginFragment;
import com.galvito.login.login.fragment.vercode.VerCodeFragment;
import com.galvito.test.AppRunner;

import static com.galvito.test.AppRunner.find;
import static com.galvito.test.AppRunner.idle;
import static com.galvito.test.AppRunner.tap;
import static com.galvito.test.AppRunner.waitUntil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.binding3.AgreementItemBinding;
import com.galvito.homepage.HomeActivity;

import startup.StartupTracker;

/** J05-J07: from the start, log in with a phone number and the stand-in's SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    /** Nobody logged in: each test starts from the landing screen. */
    @Before
    public void loggedOut() {
        StartupTracker.INSTANCE.clear();
    }

    @Test
    public void existingUserLogsInAndGoesToMainTabs() {
        VerCodeFragment verCode = enterPhone("91234567");
        enterCode(verCode, AppRunner.server.state().lastCode("+852 91234567"));

        waitUntil(StartupTracker.INSTANCE::isLoggedIn);
        assertEquals("u-alex", StartupTracker.INSTANCE.getUserId());
        waitUntil(() -> mainTabsStarted(verCode.requireActivity()));
    }

    @Test
    public void newUserAddsEmailThenGoesToMainTabs() {
        VerCodeFragment verCode = enterPhone("98765432");
        enterCode(verCode, AppRunner.server.state().lastCode("+852 98765432"));

        waitUntil(StartupTracker.INSTANCE::isLoggedIn);
        Intent next = waitForStarted(verCode.requireActivity());
        assertEquals(AddPersonalEmailActivity.class.getName(), next.getComponent().getClassName());
        // J79: the registration reached AppsFlyer
        AppRunner.waitForAppsFlyerEvent("af_complete_registration");
        AddPersonalEmailActivity addEmail = (AddPersonalEmailActivity) AppRunner.follow(next);
        addEmail.getBinding().inputText.setText("new.user@example.com");
        tap(addEmail.getBinding().confirmButton);

        waitUntil(() -> mainTabsStarted(addEmail));
        String userId = StartupTracker.INSTANCE.getUserId();
        assertEquals("new.user@example.com", AppRunner.server.state().user(userId).get("email").getAsString());
    }

    @Test
    public void wrongCodeShowsTheServerError() {
        VerCodeFragment verCode = enterPhone("91234567");
        String code = AppRunner.server.state().lastCode("+852 91234567");
        enterCode(verCode, code.equals("000000") ? "111111" : "000000");

        waitUntil(() -> "The verification code is incorrect".equals(verCode.getViewModel().getErrorMessage().getValue()));
        assertFalse(StartupTracker.INSTANCE.isLoggedIn());
    }

    @Test
    public void incompletePhoneKeepsNextDisabled() {
        LoginFragment login = openLogin();
        find(login.getBinding().phoneLayout, EditText.class).setText("12");
        idle();
        assertEquals(Boolean.TRUE, login.getViewModel().getNextDisabled().getValue());
    }

    /** J06: the login screen starts on Hong Kong's +852; its picker lists the countries, and China changes the prefix. */
    @Test
    public void areaCodeStartsOnHongKongAndThePickerChangesIt() {
        LoginFragment login = openLogin();
        View phone = login.getBinding().phoneLayout;
        AppRunner.tapText(phone, "+852");
        Fragment[] picker = new Fragment[1];
        waitUntil(() -> (picker[0] = login.getChildFragmentManager().findFragmentByTag("CountryCodeDialogFragment")) != null
                && picker[0].getView() != null && AppRunner.describe(picker[0].getView()).contains("Hong Kong")
                && AppRunner.describe(picker[0].getView()).contains("China"));
        // issue 40: the picker's title and search hint; while searching, a Cancel and the results only
        View list = picker[0].requireView();
        assertTrue(AppRunner.describe(list), AppRunner.describe(list).contains("Country or region"));
        EditText search = find(list, EditText.class);
        assertEquals("Search a country or code", String.valueOf(search.getHint()));
        tap(search);
        search.setText("chi");
        idle();
        assertTrue(AppRunner.describe(list), AppRunner.describe(list).contains("Cancel"));
        assertFalse(AppRunner.describe(list), AppRunner.describe(list).contains("Hong Kong"));
        TextView china = find(list, TextView.class, t -> t.isShown() && t.getText().toString().contains("China"));
        AppRunner.tapText(list, china.getText().toString());
        waitUntil(() -> AppRunner.describe(phone).contains("+86"));
        assertFalse(AppRunner.describe(phone).contains("+852"));
    }

    // ---- steps ----

    /** From the start: ticks the terms, continues, and reaches the phone step of /login/login. */
    private static LoginFragment openLogin() {
        Activity shown = AppRunner.launch();
        assertTrue(AppRunner.describe(shown), shown instanceof LandingActivity);
        AgreementItemBinding landing = ((LandingActivity) shown).getBinding();
        tap(landing.agreeText);
        assertTrue("continuing without the terms is refused", AppRunner.nextStarted(shown) == null);
        tap(landing.agreeCheckBox);
        tap(landing.agreeText);
        Intent next = AppRunner.nextStarted(shown);
        assertNotNull("no screen after the landing", next);
        Activity login = AppRunner.follow(next);
        assertTrue(AppRunner.describe(login), login instanceof LoginActivity);
        return current((FragmentActivity) login, LoginFragment.class);
    }

    /** Enters a Hong Kong number (the area code the screen starts on), taps Next and waits for the code step. */
    private static VerCodeFragment enterPhone(String mobile) {
        LoginFragment login = openLogin();
        find(login.getBinding().phoneLayout, EditText.class).setText(mobile);
        assertEquals("Next", login.getBinding().submitButton.getText().toString());
        tap(login.getBinding().submitButton);
        FragmentActivity activity = login.requireActivity();
        waitUntil(() -> current(activity, VerCodeFragment.class) != null);
        return current(activity, VerCodeFragment.class);
    }

    private static void enterCode(VerCodeFragment verCode, String code) {
        assertNotNull("the server sent no code", code);
        View verify = verCode.getBinding().button;
        assertTrue("Verify shown, disabled until the code is typed", verify.isShown() && !verify.isEnabled());
        find(verCode.getBinding().codeView, EditText.class).setText(code);
        idle();
        tap(verify);
    }

    // ---- helpers ----

    /** The screen of /tab/main was opened. */
    private static boolean mainTabsStarted(Activity from) {
        Intent next = AppRunner.nextStarted(from);
        return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T current(FragmentActivity activity, Class<T> type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    return (T) f;
                }
            }
        }
        return null;
    }

    private static Intent waitForStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = AppRunner.nextStarted(activity)) != null);
        return next[0];
    }
}
