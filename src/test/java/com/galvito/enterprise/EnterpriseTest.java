package com.galvito.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvito.enterprise.ui.invitation.EnterCodeActivity;
import com.galvito.enterprise.ui.invitation.EnterEmailActivity;
import com.galvito.enterprise.ui.invitation.SelectBusinessUnitActivity;
import com.galvito.enterprise.ui.invitation.VerificationStatusActivity;
import com.galvito.enterprise.ui.receipt.AddEmailActivity;
import com.galvito.enterprise.ui.receipt.BusinessReceiptSelActivity;
import com.galvito.enterprise.ui.receipt.CreateProfileActivity;
import com.galvito.enterprise.ui.receipt.EditIndividualProfileActivity;
import com.galvito.enterprise.ui.receipt.UpdateProfileNameActivity;
import com.galvito.enterprise.ui.receipt.VerificationEmailActivity;
import com.galvito.app.R;
import com.galvito.test.AppRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import router.Router;
import server.State;
import startup.StartupTracker;

/** Business profiles: the choice of a path, an individual profile edited, its e-mail verified, deleted. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {
    private Activity home;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    /** Logged in as Sam (u-sam), whose individual profiles the tests add. */
    @Before
    public void logIn() {
        StartupTracker.INSTANCE.saveTokens(AppRunner.server.state().tokenFor("+852 61234567"), "", "Bearer");
        StartupTracker.INSTANCE.saveAccountId("u-sam");
        home = AppRunner.launch();
    }

    /** The route opened as the code opens it (the card list's Business group, the receipt-sent screen). */
    private Activity open(Activity from, String path, Bundle extras) {
        Router.INSTANCE.navigate(from, extras, null, path);
        return AppRunner.follow(AppRunner.nextStarted(from));
    }

    private static void shows(Activity screen, String... texts) {
        AppRunner.waitUntil(() -> {
            String shown = AppRunner.describe(screen);
            for (String text : texts) if (!shown.contains(text)) return false;
            return true;
        });
    }

    /** Taps the view that handles clicks for the text, after the click throttle's interval. */
    private static void press(View root, String text) {
        View view = AppRunner.find(root, TextView.class, t -> t.isShown() && text.contentEquals(t.getText()));
        assertTrue(text + " in" + AppRunner.describe(root), view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        AppRunner.tap(view);
    }

    private static Activity tap(Activity screen, String text) {
        press(screen.getWindow().getDecorView(), text);
        return next(screen);
    }

    /** The screen that the screen starts, once the stand-in has answered. */
    private static Activity next(Activity screen) {
        AppRunner.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return AppRunner.follow(AppRunner.nextStarted(screen));
    }

    /** An individual profile of Sam's in the stand-in, paid by a card of Sam's. */
    private static String addProfile() {
        State st = AppRunner.server.state();
        JsonObject card = JsonParser.parseString("{\"id\":\"pm-sam-" + st.now() + "\",\"userId\":\"u-sam\",\"type\":\"CARD\","
                + "\"card\":{\"brand\":\"visa\",\"last4\":\"1881\"}}").getAsJsonObject();
        JsonObject p = JsonParser.parseString("{\"userId\":\"u-sam\",\"profileType\":\"INDIVIDUAL_BUSINESS\",\"name\":\"Sam receipts\","
                + "\"email\":\"sam@work.example\",\"status\":\"ACTIVATED\",\"emailVerifyStatus\":\"VERIFIED\",\"receiptFrequencies\":"
                + "[{\"frequencyType\":\"MONTHLY\",\"frequencyName\":\"Monthly statement\",\"status\":1}]}").getAsJsonObject();
        String id = "ibp-sam-" + st.now();
        p.addProperty("profileId", id);
        p.addProperty("paymentMethodId", card.get("id").getAsString());
        synchronized (st) {
            st.paymentMethods.add(card);
            st.businessProfiles.add(p);
        }
        return id;
    }

    private static JsonObject profile(String id) {
        for (JsonObject p : AppRunner.server.state().businessProfiles)
            if (id.equals(p.get("profileId").getAsString())) return p;
        return null;
    }

    private Activity openProfile(String id) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        Activity edit = open(home, "/enterprise/edit_individual_profile", extras);
        assertTrue(AppRunner.describe(edit), edit instanceof EditIndividualProfileActivity);
        shows(edit, "Sam receipts", "sam@work.example", "Monthly statement", "VISA •••• 1881");
        return edit;
    }

    @Test
    public void j47ChoosingToCreateAnIndividualProfileOpensItsLandingPage() {
        Activity choice = open(home, "/enterprise/receipt", null);
        assertTrue(AppRunner.describe(choice), choice instanceof BusinessReceiptSelActivity);
        shows(choice, "Join a company", "Create an individual profile", "Register your organisation");
        Activity landing = tap(choice, "Create an individual profile");
        assertTrue(AppRunner.describe(landing), landing instanceof CreateProfileActivity);
    }

    @Test
    public void j50TheProfilesNameIsChangedThenTheProfileIsDeleted() {
        String id = addProfile();
        Activity edit = openProfile(id);
        Activity name = tap(edit, "Sam receipts");
        assertTrue(AppRunner.describe(name), name instanceof UpdateProfileNameActivity);
        EditText input = AppRunner.find(name.getWindow().getDecorView(), EditText.class);
        input.setText("Sam travel");
        AppRunner.tap(((UpdateProfileNameActivity) name).getBinding().actionButton);
        AppRunner.waitUntil(() -> "Sam travel".equals(profile(id).get("name").getAsString()));
        shows(edit, "Sam travel");

        press(edit.getWindow().getDecorView(), edit.getString(R.string.rightText));
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.DELETE_PAYMENT_DELETE));
        AppRunner.waitUntil(() -> profile(id) == null);
    }

    @Test
    public void j52ANewEmailIsSentForVerificationAndTheProfileShowsIt() {
        String id = addProfile();
        Activity edit = openProfile(id);
        Activity email = tap(edit, "sam@work.example");
        assertTrue(AppRunner.describe(email), email instanceof AddEmailActivity);
        EditText input = AppRunner.find(email.getWindow().getDecorView(), EditText.class);
        input.setText("");
        assertTrue(!((AddEmailActivity) email).getBinding().submitButton.isEnabled());
        input.setText("sam.wong@work.example");
        AppRunner.tap(((AddEmailActivity) email).getBinding().submitButton);
        AppRunner.waitUntil(() -> "sam.wong@work.example".equals(profile(id).get("email").getAsString()));
        assertEquals("UNVERIFIED", profile(id).get("emailVerifyStatus").getAsString());
        Activity sent = next(email);
        assertTrue(AppRunner.describe(sent), sent instanceof VerificationEmailActivity);
        shows(sent, "sam.wong@work.example");
        Activity back = tap(sent, "Continue");
        assertTrue(AppRunner.describe(back), back instanceof EditIndividualProfileActivity);
    }

    private Activity enterCode(String code) {
        Activity code0 = tap(open(home, "/enterprise/receipt", null), "Join a company");
        assertTrue(AppRunner.describe(code0), code0 instanceof EnterCodeActivity);
        ((EnterCodeActivity) code0).getBinding().inputField.setText(code);
        AppRunner.tap(((EnterCodeActivity) code0).getBinding().submitButton);
        return code0;
    }

    @Test
    public void j48TheSeededCodeLeadsToTheChoiceOfABusinessUnit() {
        Activity code = enterCode("HARBOUR24");
        Activity units = next(code);
        assertTrue(AppRunner.describe(units), units instanceof SelectBusinessUnitActivity);
    }

    @Test
    public void aWrongInvitationCodeShowsTheServersMessage() {
        Activity code = enterCode("NOT-A-CODE");
        AppRunner.waitUntil(() -> "This invitation code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(code).peekNextStartedActivity());
    }
}
