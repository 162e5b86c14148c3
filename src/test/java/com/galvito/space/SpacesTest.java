package com.galvito.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.sort.CapacityDialog;

import com.galvito.homepage.HomeActivity;
import com.galvito.qrcode.WalkInDialogFragment;
import com.galvito.space.detail.SpaceDetailActivity;
import com.galvito.space.map.MapsActivity;
import com.galvito.space.search.SearchActivity;
import com.galvito.space.search.SearchViewAllActivity;
import com.galvito.space.widget.ButtonLoadingLayout;
import com.galvito.space.widget.CategoryFilterView;
import com.galvito.test.AppRunner;
import com.galvito.test.PlayServicesMaps;
import com.galvito.widget.multistatepage.MultiState;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.Supplier;


/** The spaces' jobs, each run from the app's start with a saved session: the Locations tab, search, a space's detail. */
@RunWith(RobolectricTestRunner.class)
public class SpacesTest {
    private HomeActivity home;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        home = AppRunner.launchHome();
        AppRunner.tap(home.findViewById(R.id.tab_location));
    }

    private View locations() {
        Fragment tab = home.getFragments().get(home.getBinding().viewPager.getCurrentItem());
        return tab.requireView();
    }

    /** The Locations tab's list, with its filter bar. */
    private String showList(String... texts) throws InterruptedException {
        AppRunner.tap(home.findViewById(R.id.chip_filter));
        return shows(this::locations, texts);
    }

    /** Waits up to ten seconds (of the app's clock too) for the view to show all the texts; returns what it shows. */
    static String shows(Supplier<View> view, String... texts) throws InterruptedException {
        return showsWhere(view, shown -> java.util.Arrays.stream(texts).allMatch(shown::contains));
    }

    /** Waits up to ten seconds (of the app's clock too) for what the view shows to pass the check; returns it. */
    static String showsWhere(Supplier<View> view, java.util.function.Predicate<String> check) throws InterruptedException {
        String shown = "";
        for (int wait = 0; wait < 100; wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = AppRunner.describe(view.get());
            if (check.test(shown)) return shown;
            Thread.sleep(100);
        }
        throw new AssertionError(shown);
    }

    /** Whether the first text comes before the second in what a view shows (both there). */
    static boolean before(String shown, String first, String second) {
        return shown.contains(first) && shown.contains(second) && shown.indexOf(first) < shown.indexOf(second);
    }

    /** Waits up to ten seconds (of the app's clock too) for the condition. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int wait = 0; wait < 100 && !condition.getAsBoolean(); wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The activity that the shown one started, running. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent next = AppRunner.nextStarted(from);
        assertTrue(String.valueOf(next), next != null && type.getName().equals(next.getComponent().getClassName()));
        return type.cast(AppRunner.follow(next));
    }

    private SpaceDetailActivity openDetail(String space) throws InterruptedException {
        showList(space);
        AppRunner.tapText(locations(), space);
        SpaceDetailActivity detail = opened(home, SpaceDetailActivity.class);
        shows(() -> detail.getWindow().getDecorView(), space);
        return detail;
    }

    @Test
    public void categoryChangesTheList() throws InterruptedException {
        showList("Galvito Wan Chai", "Galvito Central");
        settle();
        TabLayout tabs = AppRunner.find(AppRunner.find(locations(), CategoryFilterView.class, View::isShown), TabLayout.class, View::isShown);
        AppRunner.tap(tabs.getTabAt(1).view);
        showsWhere(this::locations, shown -> shown.contains("Galvito Central") && !shown.contains("Galvito Wan Chai"));
    }

    @Test
    public void sortOrdersTheList() throws InterruptedException {
        AppRunner.tap(home.findViewById(R.id.chip_filter));
        showsWhere(this::locations, shown -> before(shown, "Galvito Central", "Galvito Wan Chai"));
        AppRunner.tapText(AppRunner.find(locations(), CategoryFilterView.class, View::isShown), "Sort");
        Dialog sort = ShadowDialog.getLatestDialog();
        AppRunner.tapText(sort.getWindow().getDecorView(), "Price: low to high");
        AppRunner.tapText(sort.getWindow().getDecorView(), "Apply");
        showsWhere(this::locations, shown -> before(shown, "Galvito Wan Chai", "Galvito Central"));
        // reopened without the occupancy option (sixSense off), the dialog keeps the order picked
        AppRunner.tapText(AppRunner.find(locations(), CategoryFilterView.class, View::isShown), "Sort");
        AppRunner.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Apply");
        settle();
        showsWhere(this::locations, shown -> before(shown, "Galvito Wan Chai", "Galvito Central"));
    }

    /** J13: the filter bar's Date opens the date and time dialog; the day picked there lists the spaces with a desk free
     *  that day (not Wan Chai's, booked all that day), its button counting them; its Capacity opens the walk-in capacity
     *  dialog, and in Booking the capacity range picked leaves out the meeting rooms that seat fewer (Central's six). */
    @Test
    public void filterDialogsNarrowTheList() throws InterruptedException {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        long day = tomorrow.atStartOfDay(ZoneId.of("Asia/Hong_Kong")).toInstant().toEpochMilli();
        JsonObject allDay = new JsonObject();
        allDay.addProperty("id", "bk-spaces-day");
        allDay.addProperty("userId", "u-kim");
        allDay.addProperty("inventoryId", "inv-wanchai-desk");
        allDay.addProperty("begin", day);
        allDay.addProperty("end", day + 86_400_000L);
        AppRunner.server.state().bookings.add(allDay);
        try {
            showList("Galvito Wan Chai", "Galvito Central", "Available now", "Date", "Capacity");
            settle();
            pickDay(tomorrow);
            showsWhere(this::locations, shown -> shown.contains("Galvito Central") && !shown.contains("Galvito Wan Chai"));
            AppRunner.tap(AppRunner.find(locations(), TextView.class, t -> t.isShown() && "Date".contentEquals(t.getText())));
            ButtonLoadingLayout count = AppRunner.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ButtonLoadingLayout.class);
            shows(() -> count, "Show 1 space");
            ShadowDialog.getLatestDialog().dismiss();
            pickDay(LocalDate.now()); // back to today, the filter's default, which the app keeps
            shows(this::locations, "Galvito Central", "Galvito Wan Chai");
            AppRunner.tap(AppRunner.find(locations(), TextView.class, t -> t.isShown() && "Capacity".contentEquals(t.getText())));
            assertTrue(ShadowDialog.getLatestDialog() instanceof CapacityDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();

            AppRunner.tap(AppRunner.find(AppRunner.find(locations(), CategoryFilterView.class, View::isShown), TabLayout.class, View::isShown).getTabAt(1).view);
            showsWhere(this::locations, shown -> shown.contains("Galvito Central") && !shown.contains("Galvito Wan Chai"));
            AppRunner.tap(AppRunner.find(locations(), android.widget.Button.class, t -> t.isShown() && "Desk".contentEquals(t.getText())));
            AppRunner.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Meeting room");
            shows(this::locations, "Meeting room", "Galvito Central");
            AppRunner.tap(AppRunner.find(locations(), TextView.class, t -> t.isShown() && "Capacity".contentEquals(t.getText())));
            View capacity = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            shows(() -> capacity, "9 - 12 People");
            AppRunner.tapText(capacity, "9 - 12 People");
            AppRunner.tap(AppRunner.find(capacity, ButtonLoadingLayout.class).binding.button);
            // the filter bar's Capacity tag shows the range picked
            showsWhere(this::locations, shown -> shown.contains("No more spaces") && !shown.contains("Galvito Central")
                    && shown.contains("9 - 12 People") && !shown.contains("Capacity"));
        } finally {
            AppRunner.server.state().bookings.remove(allDay);
        }
    }

    /** The filter bar's Area and Filter dialogs, open when their screen is recreated (a rotation), close rather than
     *  come back without the list's filters, where a pick would change nothing. */
    @Test
    public void filterDialogsCloseWhenTheirScreenIsRecreated() throws InterruptedException {
        for (String[] dialog : new String[][] {{"Area", "Wan Chai", "Clear"}, {"Filter", "Wi-Fi", "Show results"}}) {
            if (dialog[0].equals("Filter")) logIn();
            showList("Galvito Central");
            settle();
            AppRunner.tapText(AppRunner.find(locations(), CategoryFilterView.class, View::isShown), dialog[0]);
            shows(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialog[1], dialog[2]);
            home.recreate();
            settle();
            assertTrue(dialog[0], ShadowDialog.getShownDialogs().stream().noneMatch(
                    d -> d.isShowing() && AppRunner.describe(d.getWindow().getDecorView()).contains(dialog[2])));
        }
    }

    /** Picks the day in the filter bar's Date dialog and applies it. */
    private void pickDay(LocalDate day) {
        AppRunner.tap(AppRunner.find(locations(), TextView.class, t -> t.isShown() && "Date".contentEquals(t.getText())));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRunner.tap(AppRunner.find(dialog, TextView.class,
                t -> t.isShown() && t.isEnabled() && String.valueOf(day.getDayOfMonth()).contentEquals(t.getText())));
        AppRunner.tap(AppRunner.find(dialog, ButtonLoadingLayout.class).binding.button);
    }

    /** The index of the map's marker at the latitude, or -1. */
    private static int marker(PlayServicesMaps.Engine map, double latitude) {
        for (int i = 0; i < map.markers.size(); i++) if (map.position(i).latitude == latitude) return i;
        return -1;
    }

    @Test
    public void mapShowsSpacesAndSearchesThisArea() throws InterruptedException {
        waitFor(() -> PlayServicesMaps.map != null && marker(PlayServicesMaps.map, 22.2815) >= 0);
        settle();
        PlayServicesMaps.Engine map = PlayServicesMaps.map;
        map.tapMarker(marker(map, 22.2815));
        settle();
        shows(this::locations, "Galvito Central");
        map.drag(new LatLng(22.2776, 114.1727), 16);
        shows(this::locations, "Search this area");
        AppRunner.tapText(locations(), "Search this area");
        waitFor(() -> marker(map, 22.2776) >= 0 && marker(map, 22.2815) < 0);
        map.tapMarker(marker(map, 22.2776));
        shows(this::locations, "Galvito Wan Chai");
        AppRunner.tapText(locations(), "Galvito Wan Chai");
        opened(home, SpaceDetailActivity.class);
    }

    /** Lets the app's pending work and answers come (two seconds). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    @Test
    public void searchByKeywordAndSeeAll() throws InterruptedException {
        waitFor(() -> PlayServicesMaps.map != null && !PlayServicesMaps.map.markers.isEmpty());
        AppRunner.tap(locations().findViewById(com.galvito.app.R.id.bar_search));
        SearchActivity search = opened(home, SearchActivity.class);
        // a word that matches nothing: the app's no-results row, no empty groups
        search.getBinding().searchInput.setText("Nowhere");
        showsWhere(() -> search.getWindow().getDecorView(),
                shown -> shown.contains("No results found") && !shown.contains("Walk-in") && !shown.contains("Booking"));
        search.getBinding().searchInput.setText("Wan Chai");
        shows(() -> search.getWindow().getDecorView(), "Galvito Wan Chai", "View all");
        AppRunner.tapText(search.getWindow().getDecorView(), "View all");
        SearchViewAllActivity all = opened(search, SearchViewAllActivity.class);
        shows(() -> all.getWindow().getDecorView(), "Galvito Wan Chai");
        settle(); // the search's later answers redraw its list here, not in the next test's start
    }

    @Test
    public void detailShowsTheSpaceAndShares() throws InterruptedException {
        SpaceDetailActivity detail = openDetail("Galvito Central");
        shows(() -> detail.getWindow().getDecorView(), "88 Queen's Road Central", "Booth: 4.5", "Service: 4.6");
        AppRunner.tap(((ViewGroup) detail.getBinding().navToolbar).getChildAt(1));
        Intent share = shadowOf(detail).getNextStartedActivity();
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(text), text.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.deskhub.example/spaces/sp-central"));
    }

    /** A space's page that could not load shows its error page; a tap there loads the space again on the same page. */
    @Test
    public void detailErrorRetriesOnThePage() throws InterruptedException {
        showList("Galvito Central");
        java.util.List<JsonObject> spaces = AppRunner.server.state().spaces;
        JsonObject central = AppRunner.server.state().space("sp-central");
        int at = spaces.indexOf(central);
        spaces.remove(at);
        SpaceDetailActivity detail;
        try {
            AppRunner.tapText(locations(), "Galvito Central");
            detail = opened(home, SpaceDetailActivity.class);
            waitFor(() -> detail.stateLayout.currentState instanceof MultiState.Error);
        } finally {
            spaces.add(at, central);
        }
        AppRunner.tap(detail.stateLayout.currentState.getMultiStateView());
        shows(() -> detail.getWindow().getDecorView(), "88 Queen's Road Central");
        assertFalse(detail.isFinishing());
    }

    /** J66 from a space's page: with payment available there is nothing to tell, so Walk in now opens the check-in sheet at once. */
    @Test
    public void walkInNowGoesStraightToTheCheckInSheet() throws InterruptedException {
        SpaceDetailActivity detail = openDetail("Galvito Central");
        AppRunner.tapText(detail.getWindow().getDecorView(), "Walk in now");
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WalkInDialogFragment));
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        AppRunner.server.state().bookings.removeIf(b -> b.get("id").getAsString().startsWith("bk-walkin"));
    }

    @Test
    public void inventoriesListedAndBookLaterOpensTheTimePicker() throws InterruptedException {
        SpaceDetailActivity detail = openDetail("Galvito Central");
        shows(() -> detail.getWindow().getDecorView(), "Hot desk", "Book later");
        AppRunner.tapText(detail.getWindow().getDecorView(), "Book later");
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("TimePicker") != null);
        shows(() -> ((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TimePicker")).requireView(), "Pay");
    }

    @Test
    public void spaceOnTheMap() throws InterruptedException {
        SpaceDetailActivity detail = openDetail("Galvito Wan Chai");
        AppRunner.tap(detail.getBinding().coverImage);
        MapsActivity map = opened(detail, MapsActivity.class);
        shows(() -> map.getWindow().getDecorView(), "Directions");
        assertEquals(new LatLng(22.2776, 114.1727), PlayServicesMaps.map.position(0));
        assertEquals(new LatLng(22.2776, 114.1727), PlayServicesMaps.map.camera.target);
    }
}
