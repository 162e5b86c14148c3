package com.galvito.qrcode;

import static com.galvito.qrcode.CheckInTest.scan;
import static com.galvito.qrcode.CheckInTest.sheet;
import static com.galvito.qrcode.CheckInTest.showsCode;
import static com.galvito.qrcode.CheckInTest.until;
import static com.galvito.qrcode.EntryPassTest.push;
import static com.galvito.qrcode.EntryPassTest.choose;
import static com.galvito.qrcode.EntryPassTest.visit;
import static com.galvito.qrcode.EntryPassTest.visitsPage;
import static com.galvito.qrcode.EntryPassTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.galvito.homepage.HomeActivity;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.test.AppRunner;
import com.galvito.widget.layout.TimeMeterLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.SpaceScanner;
import server.State;

/** The ongoing visit in the Visits tab: re-entering shows the door's code, checking out near the space ends the visit. */
@RunWith(RobolectricTestRunner.class)
public class OnGoingVisitTest {
    private HomeActivity home;
    private JsonObject visit;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        visit = visit("bk-qr-ongoing", true);
        visit.addProperty("walkIn", true); // a walk-in, paid at check-out
        visit.addProperty("paid", false);
        home = CheckInTest.start();
    }

    @After
    public void removeVisit() {
        AppRunner.server.state().bookings.remove(visit);
    }

    /** The Visits tab's ongoing page, once its visit card (above the list) shows the check-out. */
    private View ongoingPage() throws InterruptedException {
        View page = visitsPage(home, VisitPage.ONGOING);
        until("the ongoing visit's check-out", () -> withText(page, "Check out and pay") != null);
        return page;
    }

    /** The time meter's numbers and units, as they read one after the other. */
    private static String meterText(Activity activity) {
        TimeMeterLayout meter = AppRunner.find(activity.getWindow().getDecorView(), TimeMeterLayout.class);
        if (meter == null || !meter.isShown()) {
            return "";
        }
        return meter.binding.hoursText.getText() + " " + meter.binding.hoursLabel.getText() + " "
                + meter.binding.minutesText.getText() + " " + meter.binding.minutesLabel.getText();
    }

    @Test
    public void reEnteringShowsTheDoorsCodeAndTheDoorOpens() throws Exception {
        View page = ongoingPage();
        until("the visit's type by its name", () -> withText(page, "Meeting room") != null);
        choose(page, "Re-enter");
        until("the door's code", () -> sheet(home, UnlockDialogFragment.class) != null
                && showsCode(sheet(home, UnlockDialogFragment.class).getBinding().errorImage));

        String code = scan(sheet(home, UnlockDialogFragment.class).getBinding().errorImage);
        assertEquals("DOOR_OPENED", new SpaceScanner(AppRunner.server.state(), "inv-central-room").read(code));
        push("CLOSE_PAGE", "TEMP_UNLOCK_PAGE", null);

        until("the welcome", () -> withText(sheet(home, UnlockDialogFragment.class).requireView(), "Welcome! The door is open") != null);
        until("the sheet closed", () -> sheet(home, UnlockDialogFragment.class) == null);
    }

    @Test
    public void checkingOutNearTheSpaceEndsTheVisit() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        State st = AppRunner.server.state();
        JsonObject space = st.space(st.inventory("inv-central-room").get("spaceId").getAsString());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(space.get("latitude").getAsDouble());
        here.setLongitude(space.get("longitude").getAsDouble());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);

        // The visit's detail, from its card: the time meter reads each number with its unit's word
        View page = ongoingPage();
        AppRunner.tapText(page, "Meeting room");
        Activity detail = AppRunner.follow(AppRunner.nextStarted(home));
        until("the visit's time meter", () -> meterText(detail).equals("1 hour 0 minutes"));

        choose(page, "Check out and pay");
        until("the check-out sheet", () -> sheet(home, RemoteCheckOutDialogFragment.class) != null
                && sheet(home, RemoteCheckOutDialogFragment.class).getBinding() != null);
        // J70: the sheet's time and price follow the visit (at HK$3 a minute): an hour, then, begun half an hour earlier, an hour and a half
        View sheet = sheet(home, RemoteCheckOutDialogFragment.class).requireView();
        until("the visit's time and price", () -> AppRunner.describe(sheet).contains("1 hour 0 minutes") && AppRunner.describe(sheet).contains("HK$180."));
        visit.addProperty("begin", visit.get("begin").getAsLong() - 1_800_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // the app asks the price again each minute
        until("the visit's new time and price", () -> AppRunner.describe(sheet).contains("1 hour 30 minutes") && AppRunner.describe(sheet).contains("HK$270."));
        AppRunner.tap(sheet(home, RemoteCheckOutDialogFragment.class).getBinding().actionButton);

        until("the check-out sheet closed", () -> sheet(home, RemoteCheckOutDialogFragment.class) == null);
        assertEquals("COMPLETED", st.visitStatus(visit));
    }
}
