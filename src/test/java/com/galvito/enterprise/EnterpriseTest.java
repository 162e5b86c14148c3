package com.galvito.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.enterprise.ui.business.AvailableLocationsActivity;
import com.galvito.enterprise.ui.business.BusinessProfileActivity;
import com.galvito.enterprise.ui.invitation.EnterCodeActivity;
import com.galvito.enterprise.ui.invitation.EnterEmailActivity;
import com.galvito.enterprise.ui.invitation.EnterFullNameActivity;
import com.galvito.enterprise.ui.invitation.SelectBusinessUnitActivity;
import com.galvito.enterprise.ui.invitation.SelectCompanyActivity;
import com.galvito.enterprise.ui.invitation.VerificationStatusActivity;
import com.galvito.enterprise.ui.receipt.AddEmailActivity;
import com.galvito.enterprise.ui.receipt.BusinessReceiptSelActivity;
import com.galvito.enterprise.ui.receipt.CreateProfileActivity;
import com.galvito.enterprise.ui.receipt.EditIndividualProfileActivity;
import com.galvito.enterprise.ui.receipt.ReceiveReceiptsOptionsActivity;
import com.galvito.enterprise.ui.receipt.SelDefaultPayMethodActivity;
import com.galvito.enterprise.ui.receipt.UpdateProfileNameActivity;
import com.galvito.enterprise.ui.receipt.VerificationEmailActivity;
import com.galvito.app.R;
import com.galvito.homepage.HomeActivity;
import com.galvito.me.main.MeFragment;
import com.galvito.payment.PaymentMethodActivity;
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

import server.State;

/** Business profiles from the app's start, logged in as Alex: Me → Payment, the card list's Business group. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {
    private static final String ALEX = "u-alex";
    private HomeActivity home;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        home = (HomeActivity) AppRunner.launchLoggedIn();
    }

    private static void shows(Activity screen, String... texts) {
        AppRunner.waitUntil(() -> {
            String shown = AppRunner.describe(screen);
            for (String text : texts) if (!shown.contains(text)) return false;
            return true;
        });
    }

    /** Taps the view that handles clicks for the text, the list scrolled to its end when the text is below it. */
    private static void press(View root, String text) {
        java.util.function.Supplier<View> shown = () -> AppRunner.find(root, TextView.class, t -> t.isShown() && text.contentEquals(t.getText()));
        if (shown.get() == null) {
            RecyclerView list = AppRunner.find(root, RecyclerView.class);
            if (list != null && list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppRunner.idle();
        }
        View view = shown.get();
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

    private static <T> T expect(Class<T> type, Activity shown) {
        assertTrue(AppRunner.describe(shown), type.isInstance(shown));
        return type.cast(shown);
    }

    /** Me → Payment: the card list, once it shows the Business group. */
    private Activity cardList(String... shownThere) {
        AppRunner.tap(home.findViewById(R.id.tab_me));
        AppRunner.waitUntil(() -> home.getFragments().get(4) instanceof MeFragment && ((Fragment) home.getFragments().get(4)).getView() != null);
        AppRunner.tap(((MeFragment) home.getFragments().get(4)).getBinding().signText);
        Activity list = expect(PaymentMethodActivity.class, AppRunner.follow(AppRunner.nextStarted(home)));
        shows(list, "****4242");
        shows(list, shownThere);
        return list;
    }

    /** Card list → Add a business profile: the choice of a path. */
    private Activity choice() {
        Activity choice = expect(BusinessReceiptSelActivity.class, tap(cardList("Acme Ltd", "Activated"), "Add a business profile"));
        shows(choice, "Join a company", "Create an individual profile", "Register your organisation");
        AppRunner.waitUntil(() -> ((BusinessReceiptSelActivity) choice).getViewModel().getExistedResult().getValue() != null);
        return choice;
    }

    /** Alex's business profile of the kind in the stand-in (none left of the kind before), active. */
    private static JsonObject addProfile(String json) {
        JsonObject p = JsonParser.parseString(json).getAsJsonObject();
        State st = AppRunner.server.state();
        synchronized (st) {
            st.businessProfiles.removeIf(o -> ALEX.equals(o.get("userId").getAsString())
                    && o.get("profileType").getAsString().equals(p.get("profileType").getAsString()) && !"bp-acme".equals(o.get("profileId").getAsString()));
            st.businessProfiles.add(p);
        }
        return p;
    }

    private static JsonObject profile(String id) {
        for (JsonObject p : AppRunner.server.state().businessProfiles)
            if (id.equals(p.get("profileId").getAsString())) return p;
        return null;
    }

    private static JsonObject individualOf(String userId) {
        for (JsonObject p : AppRunner.server.state().businessProfiles)
            if (userId.equals(p.get("userId").getAsString()) && "INDIVIDUAL_BUSINESS".equals(p.get("profileType").getAsString())) return p;
        return null;
    }

    /** Alex's profile added to the stand-in, then opened from the card list's Business group by its name. */
    private <T extends Activity> T opened(Class<T> type, String json) {
        String name = addProfile(json).get("name").getAsString();
        return expect(type, tap(cardList(name), name));
    }

    /** Alex's individual profile, paid by Alex's card. */
    private Activity individualProfile() {
        Activity edit = opened(EditIndividualProfileActivity.class, "{\"profileId\":\"ibp-alex\",\"userId\":\"u-alex\",\"profileType\":\"INDIVIDUAL_BUSINESS\",\"name\":\"Alex receipts\","
                + "\"email\":\"alex@work.example\",\"status\":\"ACTIVATED\",\"emailVerifyStatus\":\"VERIFIED\",\"paymentMethodId\":\"pm-alex-visa\","
                + "\"receiptFrequencies\":[{\"frequencyType\":\"MONTHLY\",\"frequencyName\":\"Monthly statement\",\"status\":1}]}");
        shows(edit, "Alex receipts", "alex@work.example", "Monthly statement", "VISA •••• 4242");
        return edit;
    }

    @Test
    public void j47ChoosingToCreateAnIndividualProfileOpensItsLandingPage() {
        AppRunner.server.state().businessProfiles.removeIf(p -> p == individualOf(ALEX));
        expect(CreateProfileActivity.class, tap(choice(), "Create an individual profile"));
    }

    @Test
    public void aUserWithAnIndividualProfileCannotCreateASecondOne() {
        addProfile("{\"profileId\":\"ibp-alex\",\"userId\":\"u-alex\",\"profileType\":\"INDIVIDUAL_BUSINESS\",\"name\":\"Alex receipts\","
                + "\"status\":\"ACTIVATED\",\"paymentMethodId\":\"pm-alex-visa\"}");
        Activity choice = choice();
        press(choice.getWindow().getDecorView(), "Create an individual profile");
        assertEquals(null, shadowOf(choice).peekNextStartedActivity());
    }

    @Test
    public void j49AnIndividualProfileIsCreatedWithACardReceiptsAndAnEmail() {
        AppRunner.server.state().businessProfiles.removeIf(p -> p == individualOf(ALEX));
        Activity landing = expect(CreateProfileActivity.class, tap(choice(), "Create an individual profile"));
        Activity cards = expect(SelDefaultPayMethodActivity.class, tap(landing, landing.getString(R.string.enterprise_create_profile)));
        Activity options = expect(ReceiveReceiptsOptionsActivity.class, tap(cards, "  ****4242"));
        shows(options, "After each booking", "Monthly statement");
        RecyclerView rows = ((ReceiveReceiptsOptionsActivity) options).getBinding().itemList;
        AppRunner.tap(rows.getChildAt(1).findViewById(R.id.imageView));
        AddEmailActivity email = expect(AddEmailActivity.class, tap(options, options.getString(R.string.next)));
        AppRunner.find(email.getWindow().getDecorView(), EditText.class).setText("alex@work.example");
        AppRunner.tap(email.getBinding().submitButton);
        AppRunner.waitUntil(() -> individualOf(ALEX) != null);
        JsonObject p = individualOf(ALEX);
        assertEquals("alex@work.example", p.get("email").getAsString());
        assertEquals("pm-alex-visa", p.get("paymentMethodId").getAsString());
        assertEquals("[MONTHLY]", chosen(p));
        shows(expect(VerificationEmailActivity.class, next(email)), email.getString(R.string.message_verification_email_suc_title), "alex@work.example",
                email.getString(R.string.message_verification_email_suc_content));
    }

    private static String chosen(JsonObject p) {
        StringBuilder out = new StringBuilder("[");
        p.getAsJsonArray("receiptFrequencies").forEach(f -> {
            if (f.getAsJsonObject().get("status").getAsInt() == 1) out.append(f.getAsJsonObject().get("frequencyType").getAsString());
        });
        return out.append(']').toString();
    }

    @Test
    public void j50TheProfilesNameIsChangedThenTheProfileIsDeleted() {
        Activity edit = individualProfile();
        UpdateProfileNameActivity name = expect(UpdateProfileNameActivity.class, tap(edit, "Alex receipts"));
        assertTrue("Save waits for a new name", !name.getBinding().actionButton.isEnabled());
        AppRunner.find(name.getWindow().getDecorView(), EditText.class).setText("Alex travel");
        AppRunner.tap(name.getBinding().actionButton);
        AppRunner.waitUntil(() -> "Alex travel".equals(profile("ibp-alex").get("name").getAsString()));
        shows(edit, "Alex travel");

        press(edit.getWindow().getDecorView(), edit.getString(R.string.rightText));
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.DELETE_PAYMENT_DELETE));
        AppRunner.waitUntil(() -> profile("ibp-alex") == null);
    }

    @Test
    public void j52ANewEmailIsSentForVerificationAndTheProfileShowsIt() {
        Activity edit = individualProfile();
        AddEmailActivity email = expect(AddEmailActivity.class, tap(edit, "alex@work.example"));
        EditText input = AppRunner.find(email.getWindow().getDecorView(), EditText.class);
        input.setText("");
        assertTrue(!email.getBinding().submitButton.isEnabled());
        input.setText("alex.chan@work.example");
        AppRunner.tap(email.getBinding().submitButton);
        AppRunner.waitUntil(() -> "alex.chan@work.example".equals(profile("ibp-alex").get("email").getAsString()));
        assertEquals("UNVERIFIED", profile("ibp-alex").get("emailVerifyStatus").getAsString());
        Activity sent = expect(VerificationEmailActivity.class, next(email));
        shows(sent, "alex.chan@work.example");
        expect(EditIndividualProfileActivity.class, tap(sent, "Continue"));
    }

    private Activity enterCode(String code) {
        EnterCodeActivity screen = expect(EnterCodeActivity.class, tap(choice(), "Join a company"));
        assertTrue("Next waits for a code", !screen.getBinding().submitButton.isEnabled());
        screen.getBinding().inputField.setText(code);
        AppRunner.tap(screen.getBinding().submitButton);
        return screen;
    }

    @Test
    public void j48TheSeededCodeJoinsTheCompanyInTheChosenBusinessUnit() {
        EnterFullNameActivity name = expect(EnterFullNameActivity.class, next(enterCode("HARBOUR24")));
        name.getBinding().firstNameInput.setText("");
        AppRunner.idle();
        assertTrue("Confirm waits for a name", !name.getBinding().confirmButton.isEnabled());
        name.getBinding().firstNameInput.setText("Alexander");
        name.getBinding().lastNameInput.setText("Chan");
        AppRunner.tap(name.getBinding().confirmButton);
        SelectCompanyActivity company = expect(SelectCompanyActivity.class, next(name));
        assertEquals("Alexander", AppRunner.server.state().user(ALEX).get("firstName").getAsString());
        shows(company, "Harbour Tech (HK) Ltd", "Harbour Tech (SG) Pte Ltd");
        assertTrue("Next waits for a company", !company.getBinding().actionButton.isEnabled());
        press(company.getWindow().getDecorView(), "Harbour Tech (HK) Ltd");
        Activity units = expect(SelectBusinessUnitActivity.class, tap(company, "Next"));
        shows(units, "Select your business unit at Harbour Tech (HK) Ltd", "Engineering", "Sales");
        press(units.getWindow().getDecorView(), "Sales");
        EnterEmailActivity email = expect(EnterEmailActivity.class, tap(units, "Next"));
        assertTrue("Next waits for a work e-mail", !email.getBinding().submitButton.isEnabled());
        email.getBinding().inputField.setText("alex@harbourtech.example");
        AppRunner.tap(email.getBinding().submitButton);
        shows(expect(VerificationStatusActivity.class, next(email)), email.getString(R.string.message_verification_email_suc_title),
                "alex@harbourtech.example", email.getString(R.string.message_verification_email_suc_content));
        JsonObject joined = null;
        for (JsonObject p : AppRunner.server.state().businessProfiles)
            if (ALEX.equals(p.get("userId").getAsString()) && p.has("companyId")) joined = p;
        assertEquals("le-harbour-hk", joined.get("legalEntityId").getAsString());
        assertEquals("bu-sales", joined.get("businessUnitId").getAsString());
        assertEquals("UNVERIFIED", joined.get("emailVerifyStatus").getAsString());
        // The joined company shows in the card list's Business group, its e-mail not verified yet
        logIn();
        cardList("Harbour Tech Ltd", "Unverified");
        AppRunner.server.state().businessProfiles.remove(joined);
        AppRunner.server.state().user(ALEX).addProperty("firstName", "Alex");
        AppRunner.server.state().user(ALEX).addProperty("nickname", "Alex");
    }

    @Test
    public void aWrongInvitationCodeShowsTheServersMessage() {
        Activity code = enterCode("NOT-A-CODE");
        AppRunner.waitUntil(() -> "This invitation code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(code).peekNextStartedActivity());
    }

    @Test
    public void j51ACompanyProfileShowsItsLocationsLeadsToVerificationAndIsDeleted() {
        BusinessProfileActivity company = opened(BusinessProfileActivity.class, "{\"profileId\":\"bp-alex-harbour\",\"userId\":\"u-alex\",\"profileType\":\"business_profiles\",\"companyId\":\"co-harbour\","
                + "\"name\":\"Harbour Tech Ltd\",\"email\":\"alex@harbourtech.example\",\"status\":\"ACTIVATED\",\"emailVerifyStatus\":\"UNVERIFIED\","
                + "\"paymentMethodId\":\"pm-co-alex\"}");
        shows(company, "Harbour Tech Ltd", "alex@harbourtech.example", "Hong Kong", "Meeting rooms");

        AppRunner.tap(company.getBinding().extraText7);
        shows(expect(AvailableLocationsActivity.class, next(company)), "Hong Kong Island", "Galvito Central", "Kowloon", "Harbour Works TST");

        AppRunner.tap(company.getBinding().extraText6);
        EnterEmailActivity email = expect(EnterEmailActivity.class, next(company));
        email.getBinding().inputField.setText("");
        AppRunner.idle();
        assertTrue("Next waits for an e-mail", !email.getBinding().submitButton.isEnabled());
        email.getBinding().inputField.setText("alex@harbourtech.example");
        AppRunner.tap(email.getBinding().submitButton);
        expect(VerificationStatusActivity.class, next(email));

        press(company.getWindow().getDecorView(), "Delete");
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        AppRunner.waitUntil(() -> profile("bp-alex-harbour") == null && company.isFinishing());
    }
}
