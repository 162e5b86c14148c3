package com.galvito.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galvito.test.AppRunner.find;
import static com.galvito.test.AppRunner.idle;
import static com.galvito.test.AppRunner.tap;
import static com.galvito.test.AppRunner.waitUntil;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvito.homepage.HomeActivity;
import com.galvito.homepage.R;
import com.galvito.login.landing.LandingActivity;
import com.galvito.login.login.fragment.login.LoginFragment;
import com.galvito.login.login.fragment.vercode.VerCodeFragment;
import com.galvito.me.changephone.ChangePhoneActivity;
import com.galvito.me.edit.EditNameActivity;
import com.galvito.me.edit.EditProfileActivity;
import com.galvito.me.edit.MeEditEmailActivity;
import com.galvito.me.feedback.FeedbackActivity;
import com.galvito.me.feedback.RateSwitchActivity;
import com.galvito.me.term.PoliciesActivity;
import com.galvito.notification.ui.NotificationSettingsActivity;
import com.galvito.serviceapi.bean.login.IntentType;
import com.galvito.test.AppRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import server.State;
import startup.StartupTracker;

/** J08, J53-J60, J62: from the start, logged in as Sam, the Me tab's rows and the screens behind them. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private static State state;
    private String token;
    private HomeActivity home;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
        state = AppRunner.server.state();
    }

    /** Sam as seeded, logged in as login saves it; the start reaches the tabs and the Me tab is tapped. */
    @Before
    public void openMeTab() {
        JsonObject sam = state.user("u-sam");
        for (String[] kv : new String[][]{{"firstName", "Sam"}, {"nickname", "Sam"}, {"email", "sam.wong@example.com"}, {"phoneCode", "852"}, {"mobile", "61234567"}, {"avatarUrl", ""}}) {
            sam.addProperty(kv[0], kv[1]);
        }
        sam.addProperty("emailVerified", true);
        token = state.issueSession("u-sam", false).get("accessToken").getAsString();
        StartupTracker.INSTANCE.saveTokens(token, "", "Bearer");
        StartupTracker.INSTANCE.saveAccountId("u-sam");
        home = (HomeActivity) AppRunner.launch();
        tap(home.findViewById(R.id.tab_me));
        waitUntil(() -> AppRunner.describe(home).contains("Sam"));
    }

    @Test
    public void hubRowsOpenTheirScreens() {
        assertEquals(EditProfileActivity.class, open(home, shown(home, home.getString(R.string.edit_profile))));
        assertEquals(NotificationSettingsActivity.class, open(home, shown(home, "Notification settings")));
        assertEquals(PoliciesActivity.class, open(home, shown(home, "Terms and policies")));
        assertEquals(FeedbackActivity.class, open(home, shown(home, home.getString(R.string.feedback_title))));
    }

    @Test
    public void helpAndReferralRowsOpenTheWebPage() {
        assertTrue(webUrl(home, shown(home, "FAQ")).endsWith("/faq"));
        assertTrue(webUrl(home, shown(home, "Refer a friend")).endsWith("/refer-friend"));
    }

    @Test
    public void termsAndPrivacyOpenTheWebPage() {
        PoliciesActivity policies = follow(home, shown(home, "Terms and policies"));
        assertTrue(webUrl(policies, shown(policies, "Terms of Service")).endsWith("/terms"));
        assertTrue(webUrl(policies, shown(policies, "Privacy Policy")).endsWith("/privacy"));
    }

    @Test
    public void editProfileShowsTheUser() {
        EditProfileActivity profile = profile();
        String shown = AppRunner.describe(profile);
        assertTrue(shown, shown.contains("Sam") && shown.contains("+852 61234567") && shown.contains("Verified"));
        assertTrue(shown, shown.contains("Name") && shown.contains("Email") && shown.contains("Mobile number"));
    }

    /** The camera app is answered as the system would: it is found for the capture and writes a picture the test made. */
    @Test
    public void avatarFromTheCameraIsUploaded() {
        EditProfileActivity profile = profile();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        tap(profile.getBinding().mCardView);
        AppRunner.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.take_a_photo));
        Activity picker = Robolectric.buildActivity(PictureSelectorTransparentActivity.class, AppRunner.nextStarted(profile)).setup().get();
        ShadowActivity.IntentForResult capture = startedForResult(picker, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                () -> new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult crop = startedForResult(picker,
                i -> i.getComponent() != null && UCropActivity.class.getName().equals(i.getComponent().getClassName()));
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, new Intent(crop.intent)).setup().get();
        Intent cropped = shadowOf(cropper).getResultIntent();
        assertEquals(String.valueOf(cropped.getExtras()), Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        waitUntil(() -> !state.user("u-sam").get("avatarUrl").getAsString().isEmpty());
        String key = state.user("u-sam").get("avatarUrl").getAsString().replaceAll(".*/|\\.jpg$", "");
        assertTrue("the photo was PUT to its signed address", state.uploads.containsKey(key));
    }

    @Test
    public void changedNameShowsOnTheMeTab() {
        EditProfileActivity profile = profile();
        EditNameActivity name = follow(profile, profile.getBinding().mLayoutSecondary);
        assertEquals("Sam", name.getBinding().emailInput.getText().toString());
        name.getBinding().emailInput.setText("Samantha");
        tap(name.getBinding().saveButton);
        // Saved, the name screen goes back to the profile, whose name row shows the new name (issue 40)
        Intent[] back = new Intent[1];
        waitUntil(() -> (back[0] = AppRunner.nextStarted(name)) != null);
        assertEquals("Samantha", state.user("u-sam").get("firstName").getAsString());
        Activity shown = AppRunner.follow(back[0]);
        waitUntil(() -> AppRunner.describe(shown).contains("Samantha"));
        HomeActivity again = (HomeActivity) AppRunner.launch();
        tap(again.findViewById(R.id.tab_me));
        waitUntil(() -> AppRunner.describe(again).contains("Samantha"));
    }

    @Test
    public void emptyNameCannotBeSaved() {
        EditProfileActivity profile = profile();
        EditNameActivity name = follow(profile, profile.getBinding().mLayoutSecondary);
        name.getBinding().emailInput.setText("");
        idle();
        assertFalse(name.getBinding().saveButton.isEnabled());
        assertEquals("0/32", name.getBinding().phoneLabel.getText().toString());
    }

    @Test
    public void changedEmailIsSavedUnverified() {
        EditProfileActivity profile = profile();
        MeEditEmailActivity email = follow(profile, profile.getBinding().mLayoutPrimary);
        assertEquals("sam.wong@example.com", email.getBinding().inputField.getText().toString());
        email.getBinding().inputField.setText("not-an-email");
        idle();
        assertFalse("an invalid address cannot be saved", email.getBinding().confirmButton.isEnabled());
        email.getBinding().inputField.setText("sam@new.example");
        tap(email.getBinding().confirmButton);
        waitUntil(() -> "sam@new.example".equals(state.user("u-sam").get("email").getAsString()));
        assertFalse(state.user("u-sam").get("emailVerified").getAsBoolean());
    }

    @Test
    public void changedPhoneIsTheAccountsNumber() {
        EditProfileActivity profile = profile();
        ChangePhoneActivity change = follow(profile, profile.getBinding().mLayoutTertiary);
        assertTrue(AppRunner.describe(change), AppRunner.describe(change).contains("+852 61234567"));
        FragmentActivity login = (FragmentActivity) AppRunner.follow(started(change, change.getBinding().actionButton));
        LoginFragment old = current(login, LoginFragment.class, IntentType.OLD_PHONE);
        enterPhone(old, "61234567");
        LoginFragment fresh = waitFor(() -> current(login, LoginFragment.class, IntentType.NEW_PHONE));
        enterPhone(fresh, "62223333");
        VerCodeFragment code = waitFor(() -> current(login, VerCodeFragment.class, null));
        assertFalse("a change of number goes on by itself, without Verify", code.getBinding().button.isShown());
        find(code.getBinding().codeView, EditText.class).setText(state.lastCode("+852 62223333"));
        idle();
        waitUntil(() -> state.userByPhone("+852 62223333") != null);
        assertEquals("u-sam", state.userByPhone("+852 62223333").get("id").getAsString());
        assertNull(state.userByPhone("+852 61234567"));
    }

    @Test
    public void npsAnswerIsSentAndFeedbackOpensItsPage() {
        FeedbackActivity feedback = follow(home, shown(home, home.getString(R.string.feedback_title)));
        assertTrue(webUrl(feedback, shown(feedback, "Send us feedback")).endsWith("/feedback"));
        RateSwitchActivity nps = follow(feedback, feedback.findViewById(R.id.headerSubtitle));
        waitUntil(() -> AppRunner.describe(nps).contains("How likely are you to recommend Galvito"));
        tap(withText(nps.getBinding().labelFlow, "10"));
        tap(withText(nps.getBinding().tagFlow, "The space"));
        nps.getBinding().countEdit.getEditText().setText("Quiet rooms");
        tap(nps.getBinding().submitButton);
        waitUntil(nps::isFinishing);
        JsonObject answer = state.seed.getAsJsonObject("nps").getAsJsonArray("answers").get(0).getAsJsonObject();
        assertEquals(10, answer.get("score").getAsInt());
        assertEquals("Quiet rooms", answer.get("comment").getAsString());
    }

    @Test
    public void logOutEndsTheSessionAndShowsTheLanding() {
        tap(shown(home, "Log out"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(withText(confirm.getWindow().getDecorView(), "Log out"));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = AppRunner.nextStarted(home)) != null);
        assertEquals(LandingActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(StartupTracker.INSTANCE.isLoggedIn());
        assertNull("the server ended the session", state.userOfToken(token));
        assertTrue(AppRunner.launch() instanceof LandingActivity);
    }

    @Test
    public void notificationSettingIsSwitched() {
        NotificationSettingsActivity settings = follow(home, shown(home, "Notification settings"));
        waitUntil(() -> AppRunner.describe(settings).contains("Text messages"));
        assertTrue(AppRunner.describe(settings).contains("Notification settings"));
        TextView sms = withText(settings.getWindow().getDecorView(), "Text messages");
        boolean was = setting("ns-order-sms");
        tap(sms);
        waitUntil(() -> setting("ns-order-sms") != was);
        waitUntil(() -> ((android.widget.CompoundButton) withText(settings.getWindow().getDecorView(), "Text messages")).isChecked() != was);
    }

    // ---- steps ----

    /** The edit profile screen, once it shows the user that the stand-in gave. */
    private EditProfileActivity profile() {
        EditProfileActivity profile = follow(home, shown(home, home.getString(R.string.edit_profile)));
        waitUntil(() -> AppRunner.describe(profile).contains("sam.wong@example.com"));
        return profile;
    }

    /** The next screen started for a result that passes the test (other screens' requests, such as permissions, are passed over). */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, java.util.function.Predicate<Intent> test) {
        return waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            return next != null && test.test(next.intent) ? next : null;
        });
    }

    private static boolean setting(String id) {
        for (JsonObject s : state.notificationSettings) {
            for (JsonElement d : s.getAsJsonArray("details")) {
                if (d.getAsJsonObject().get("settingId").getAsString().equals(id)) {
                    return d.getAsJsonObject().get("switchStatus").getAsBoolean();
                }
            }
        }
        throw new AssertionError(id);
    }

    private static void enterPhone(LoginFragment login, String mobile) {
        find(login.getBinding().phoneLayout, EditText.class).setText(mobile);
        tap(login.getBinding().submitButton);
    }

    /** The shown view with these words, which the user taps. */
    private static View shown(Activity screen, String words) {
        View view = find(screen.getWindow().getDecorView(), TextView.class, t -> t.isShown() && words.contentEquals(t.getText()));
        assertNotNull(words, view);
        return view;
    }

    /** Taps the row and gives the class of the screen it opens. */
    private static Class<?> open(Activity from, View row) {
        try {
            return Class.forName(started(from, row).getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from, View row) {
        return (T) AppRunner.follow(started(from, row));
    }

    private static Intent started(Activity from, View row) {
        tap(row);
        Intent next = AppRunner.nextStarted(from);
        assertNotNull("nothing opened", next);
        return next;
    }

    /**
     * The address that the row asks the in-app web screen (/tab/web) to show. The web screen is the platform's; where
     * the build has none, a route to a plain activity stands for it, so that the request can be seen.
     */
    private static String webUrl(Activity from, View row) {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.putIfAbsent("/tab/web",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/tab/web", "tab", null, -1, Integer.MIN_VALUE)));
        return started(from, row).getStringExtra("webUrl");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T current(FragmentActivity activity, Class<T> type, IntentType intentType) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()
                        && (intentType == null || ((LoginFragment) f).getViewModel().getIntentType() == intentType)) {
                    return (T) f;
                }
            }
        }
        return null;
    }

    private static <T> T waitFor(java.util.function.Supplier<T> found) {
        Object[] out = new Object[1];
        waitUntil(() -> (out[0] = found.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    private static TextView withText(View root, String text) {
        TextView found = find(root, TextView.class, v -> text.contentEquals(v.getText()));
        assertNotNull("no view shows " + text, found);
        return found;
    }
}
