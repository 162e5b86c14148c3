package com.galvito.qrcode;

import static com.galvito.qrcode.CheckInTest.scan;
import static com.galvito.qrcode.CheckInTest.sheet;
import static com.galvito.qrcode.CheckInTest.showsCode;
import static com.galvito.qrcode.CheckInTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.galvito.app.R;
import com.galvito.homepage.HomeActivity;
import com.galvito.router.provider.INotificationNavigationProvider;
import com.galvito.serviceapi.bean.notification.PushNotificationBean;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.test.AppRunner;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.saltosystems.justinmobile.sdk.ble.JustinBleService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ble.SessionFactory;
import net.rentarex.RequestManager;
import router.Router;
import server.DoorLock;
import server.SpaceScanner;
import server.State;

/** The entry pass of a booked visit: its code checks the visit in at the space's scanner; its unlock page opens the door over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class EntryPassTest {
    private HomeActivity home;
    private int recordsBefore;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        home = CheckInTest.start();
    }

    @After
    public void removeVisits() {
        AppRunner.server.state().bookings.removeIf(b -> b.get("id").getAsString().startsWith("bk-qr-"));
    }

    /** Adds a visit of Alex's in Meeting room A: booked to start in half an hour, or checked in an hour ago. */
    static JsonObject visit(String id, boolean checkedIn) {
        State st = AppRunner.server.state();
        long begin = st.now() + (checkedIn ? -3600_000L : 1800_000L);
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("userId", "u-alex");
        b.addProperty("inventoryId", "inv-central-room");
        b.addProperty("begin", begin);
        b.addProperty("end", begin + 2 * 3600_000L);
        b.addProperty("paymentMethodId", "pm-alex-visa");
        b.addProperty("paid", true);
        b.addProperty("checkedIn", checkedIn);
        st.bookings.add(b);
        return b;
    }

    /** Taps the Visits tab and its page's tab; returns the page's view. */
    static View visitsPage(HomeActivity home, VisitPage page) throws InterruptedException {
        AppRunner.tap(home.findViewById(R.id.tab_visit));
        String name = home.getString(page == VisitPage.ONGOING ? R.string.my_visits_ongoing : R.string.my_visits_upcoming);
        Fragment[] visits = new Fragment[1];
        until("the visits tabs", () -> {
            visits[0] = home.getFragments().get(home.getBinding().viewPager.getCurrentItem());
            return visits[0].getView() != null && AppRunner.find(visits[0].getView(), TabLayout.class) != null;
        });
        AppRunner.tapText(visits[0].requireView(), name);
        Fragment[] shown = new Fragment[1];
        until("the visits page", () -> {
            ViewPager2 pager = AppRunner.find(visits[0].requireView(), ViewPager2.class);
            shown[0] = pager == null ? null : visits[0].getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
            return shown[0] != null && shown[0].getView() != null && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE;
        });
        return shown[0].requireView();
    }

    /** The first shown view with the text. */
    static View withText(View view, String text) {
        return AppRunner.find(view, TextView.class, t -> t.isShown() && text.contentEquals(t.getText()));
    }

    /** Taps the page's first button with the text once it shows, or the first "More" and the text in its menu. */
    static void choose(View page, String text) throws InterruptedException {
        until(text, () -> withText(page, text) != null || withText(page, "More") != null);
        if (withText(page, text) == null) {
            AppRunner.tapText(page, "More");
            until(text + " in the menu", () -> ShadowDialog.getLatestDialog() != null
                    && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
            AppRunner.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        } else {
            AppRunner.tapText(page, text);
        }
    }

    /** Hands the push to the app's notification provider, as the push service does. */
    static void push(String action, String sign, String refId) {
        JsonObject json = new JsonObject();
        json.addProperty("action", action);
        json.addProperty("sign", sign);
        json.addProperty("refId", refId);
        ((INotificationNavigationProvider) Router.INSTANCE.getProvider("/notification/provider"))
                .handleNotificationSign(ApplicationProvider.getApplicationContext(), new Gson().fromJson(json, PushNotificationBean.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The upcoming visit's entry pass, once it shows its code. */
    private EntryPassDialogFragment entryPass() throws InterruptedException {
        choose(visitsPage(home, VisitPage.UPCOMING), "Entry pass");
        until("the entry pass's code", () -> sheet(home, EntryPassDialogFragment.class) != null
                && showsCode(((FragmentCheck) sheet(home, EntryPassDialogFragment.class).fragments.get(0)).entryPassCode));
        return sheet(home, EntryPassDialogFragment.class);
    }

    @Test
    public void theEntryPassChecksTheVisitIn() throws Exception {
        JsonObject visit = visit("bk-qr-pass", false);
        EntryPassDialogFragment pass = entryPass();
        until("the room's type and subtype, e.g. Meeting room | Small room", () -> AppRunner.find(pass.requireView(), TextView.class,
                t -> t.isShown() && t.getText().toString().matches("[A-Z][a-z ]+ \\| [A-Z][a-z ]+")) != null);

        String code = scan(((FragmentCheck) pass.fragments.get(0)).entryPassCode);
        assertEquals("CHECKED_IN", new SpaceScanner(AppRunner.server.state(), "inv-central-room").read(code));
        push("CLOSE_PAGE", "BOOKING_CHECK_IN", "o-bk-qr-pass");

        until("the entry pass closed", () -> sheet(home, EntryPassDialogFragment.class) == null);
        assertEquals("ONGOING", AppRunner.server.state().visitStatus(visit));
    }

    /** Opens the visit's entry pass by the door of the given visit and holds its unlock button; returns the unlock page. */
    private FragmentUnlockDoor unlockAtTheDoorOf(String doorOf) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // As the system binds the app's lock service; a new process holds no lock session yet.
        JustinBleService service = Robolectric.setupService(JustinBleService.class);
        Intent bind = new Intent(app, JustinBleService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, JustinBleService.class), service.onBind(bind));
        RequestManager.instance = null;
        SessionFactory.sessionCache.clear();
        LockDevice lock = new LockDevice(adapter, "C0:FF:EE:00:00:01", doorOf);

        EntryPassDialogFragment pass = entryPass();
        until("the unlock page", () -> pass.fragments.size() == 2);
        swipeLeft(pass.viewPager);
        until("the unlock page", () -> pass.viewPager.getCurrentItem() == 1 && pass.fragments.get(1).getView() != null
                && pass.viewPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        FragmentUnlockDoor page = (FragmentUnlockDoor) pass.fragments.get(1);
        recordsBefore = unlockRecords();
        press(page.requireView().findViewById(R.id.btn_unlock_door));
        until("the phone hears the lock", () -> lock.advertise(adapter.getBluetoothLeScanner()));
        return page;
    }

    /** A finger's swipe from right to left across the view (to the next page of a pager). */
    static void swipeLeft(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        long down = SystemClock.uptimeMillis();
        float y = shown.exactCenterY();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = shown.right - 10 - (shown.width() - 20) * step / 10f;
            MotionEvent event = MotionEvent.obtain(down, down + step * 10L, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger held down on the view's centre: the unlock button works while it is held, not on a tap (a click). */
    static void press(View view) {
        assertTrue("the view is out of sight", view.isShown() && view.getGlobalVisibleRect(new Rect()));
        AppRunner.touchAt(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** The unlock records that the app has sent. */
    private static int unlockRecords() {
        synchronized (AppRunner.server.state()) { // the stand-in adds them under this lock while it answers
            JsonArray records = AppRunner.server.state().seed.getAsJsonArray("unlockRecords");
            return records == null ? 0 : records.size();
        }
    }

    /** The unlock record that the app sent after the button was held (it reports it once the door has answered). */
    private JsonObject lastUnlockRecord() throws InterruptedException {
        until("the unlock record", () -> unlockRecords() > recordsBefore);
        synchronized (AppRunner.server.state()) {
            JsonArray records = AppRunner.server.state().seed.getAsJsonArray("unlockRecords");
            return records.get(records.size() - 1).getAsJsonObject();
        }
    }

    @Test
    public void theUnlockPageOpensTheVisitsDoorOverBluetooth() throws Exception {
        JsonObject visit = visit("bk-qr-door", false);
        FragmentUnlockDoor page = unlockAtTheDoorOf("bk-qr-door");

        until("the door unlocked", () -> withText(page.requireView(), "The door is unlocked") != null);
        JsonObject record = lastUnlockRecord();
        assertEquals("SUCCEEDED", record.get("status").getAsString());
        assertEquals(visit.get("digitalKey").getAsString(), record.get("digitalKey").getAsString());
    }

    @Test
    public void anotherVisitsDoorRefusesTheKey() throws Exception {
        visit("bk-qr-mine", false);
        State st = AppRunner.server.state();
        DoorLock.keyOf(st, st.bookings.stream().filter(b -> b.get("id").getAsString().equals("bk-invited")).findFirst().get());
        FragmentUnlockDoor page = unlockAtTheDoorOf("bk-invited");

        until("the refusal", () -> withText(page.requireView(), "The door could not be unlocked") != null);
        assertTrue(withText(page.requireView(), "The door is unlocked") == null);
        JsonObject record = lastUnlockRecord();
        assertEquals("FAILED", record.get("status").getAsString());
        assertEquals("REJECT", record.get("errorInfo").getAsString());
    }

    @Test
    public void anInviteesLinkOpensTheEntryPass() throws Exception {
        home.onNewIntent(new Intent().putExtra("bookingId", "bk-invited").putExtra("orderId", "o-bk-invited").putExtra("inviteId", 7));
        until("the invitation's entry pass", () -> sheet(home, EntryPassDialogFragment.class) != null
                && showsCode(((FragmentCheck) sheet(home, EntryPassDialogFragment.class).fragments.get(0)).entryPassCode));

        State st = AppRunner.server.state();
        assertEquals("u-alex", st.seed.getAsJsonArray("invites").get(0).getAsJsonObject().get("accountId").getAsString());
        String code = scan(((FragmentCheck) sheet(home, EntryPassDialogFragment.class).fragments.get(0)).entryPassCode);
        assertEquals("CHECKED_IN", new SpaceScanner(st, "inv-central-room").read(code));
    }
}
