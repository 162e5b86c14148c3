package com.galvito.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.app.R;
import com.galvito.booking.ui.BookingSuccessfulActivity;
import com.galvito.booking.ui.InventoryDetailActivity;
import com.galvito.homepage.HomeActivity;
import com.galvito.payment.PaymentDialogFragment;
import com.galvito.space.detail.InventoryFragment;
import com.galvito.space.detail.SpaceDetailActivity;
import com.galvito.test.AppRunner;
import com.galvito.widget.time.TimeSlotView;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import datelist.CalendarAdapter;
import server.State;

/** Booking a desk: its page, the date and time picker, the booking it makes and the success page, as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    private static final String DESK = "inv-central-desk", ROOM = "inv-central-room";
    private HomeActivity home;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        home = AppRunner.launchHome();
    }

    @Test
    public void theDesksPageShowsItsPriceAndPolicies() {
        InventoryDetailActivity desk = openDesk();
        shows(desk.getWindow().getDecorView(), "Hot desk", "HK$ 30.00 / hour", "Open 08:00 - 22:00",
                "Free cancellation before the booking starts", "Book later");
    }

    @Test
    public void aDayAndAFreeTimeBookedShowSuccessAndAnUpcomingVisit() {
        DialogFragment picker = openPicker(openDesk());
        String[] slot = pickTomorrowsFirstFreeHour(picker);
        shows(picker.requireView(), slot[0] + " - " + slot[1], "HK$ 30.00");

        Activity desk = picker.requireActivity();
        AppRunner.tapText(picker.requireView(), "Pay");
        AppRunner.waitUntil(() -> shadowOf(desk).peekNextStartedActivity() != null);
        Activity success = AppRunner.follow(AppRunner.nextStarted(desk));
        assertTrue(AppRunner.describe(success), success instanceof BookingSuccessfulActivity);
        shows(success.getWindow().getDecorView(), "Payment successful", "Hot desk", slot[0] + " - " + slot[1], "Refer a friend: you both get HK$50 off");
        assertEquals(1, bookingsOfAlexAt(DESK, slot[2]).size());
        // J79: the purchase reached AppsFlyer
        AppRunner.waitForAppsFlyerEvent("af_purchase");

        AppRunner.tapText(success.getWindow().getDecorView(), "Back to home");
        home = (HomeActivity) AppRunner.follow(AppRunner.nextStarted(success));
        AppRunner.tap(home.findViewById(R.id.tab_visit));
        View visits = home.getFragments().get(home.getBinding().viewPager.getCurrentItem()).requireView();
        AppRunner.tapText(visits, "Upcoming");
        shows(visits, "Hot desk");
    }

    @Test
    public void aTimeBookedByAnotherMeanwhileShowsTheServersRefusal() {
        DialogFragment picker = openPicker(openDesk());
        String[] slot = pickTomorrowsFirstFreeHour(picker);
        State state = AppRunner.server.state();
        JsonObject other = new JsonObject();
        other.addProperty("id", "bk-other");
        other.addProperty("userId", "u-other");
        other.addProperty("inventoryId", DESK);
        other.addProperty("begin", Long.parseLong(slot[3]));
        other.addProperty("end", Long.parseLong(slot[3]) + 3_600_000L);
        synchronized (state) {
            state.bookings.add(other);
        }

        AppRunner.tapText(picker.requireView(), "Pay");
        AppRunner.waitUntil(() -> "This time slot is already booked".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bookingsOfAlexAt(DESK, slot[2]).isEmpty());
        // The picker reloads the day: the time is now taken
        RecyclerView slots = picker.requireView().findViewById(R.id.recycler_view);
        AppRunner.waitUntil(() -> slotView(slots, Integer.parseInt(slot[4])) != null && !slotView(slots, Integer.parseInt(slot[4])).isEnabled());
    }

    /** A picked time is not stretched over an hour that someone else has booked: a tap on the slot past it leaves the picked hour as it was. */
    @Test
    public void aPickedTimeDoesNotStretchOverABookedHour() {
        ZoneId zone = ZoneId.of("Asia/Hong_Kong");
        JsonObject other = new JsonObject();
        other.addProperty("id", "bk-other-noon");
        other.addProperty("userId", "u-other");
        other.addProperty("inventoryId", DESK);
        long noon = LocalDate.now(zone).plusDays(1).atTime(12, 0).atZone(zone).toInstant().toEpochMilli();
        other.addProperty("begin", noon);
        other.addProperty("end", noon + 3_600_000L);
        State state = AppRunner.server.state();
        synchronized (state) {
            state.bookings.add(other);
        }
        try {
            DialogFragment picker = openPicker(openDesk());
            String[] slot = pickTomorrowsFirstFreeHour(picker);
            RecyclerView slots = picker.requireView().findViewById(R.id.recycler_view);
            List<app.booking.model.TimeModel> models = ((booking.timeslot.TimeSlotAdapter) slots.getAdapter()).getCurrentList();
            int past = 0;
            while (!"13:00".equals(models.get(past).getStartTime())) past++;
            assertFalse(models.get(past - 1).isAvailable());
            slots.scrollToPosition(past);
            int tapped = past;
            AppRunner.waitUntil(() -> slotView(slots, tapped) != null);
            AppRunner.tap(slotView(slots, past));
            shows(picker.requireView(), slot[0] + " - " + slot[1]);
        } finally {
            synchronized (state) {
                state.bookings.remove(other);
            }
        }
    }

    private InventoryDetailActivity openDesk() {
        return openInventory(DESK, "Hot desk");
    }

    /**
     * A room that the space confirms: the picker hands the booking to the payment sheet, whose confirm books it and
     * shows the request's success page.
     */
    @Test
    public void aRoomTheSpaceConfirmsIsBookedFromThePaymentSheet() {
        // The space page lists its desks first: its "Meeting room" chip lists the rooms
        SpaceDetailActivity space = openSpace();
        shows(space.getBinding().categoryFilter, "Meeting room");
        // the desks' list in first: its answer, if it came after the tap, would list the desks again
        shows(inventoryList(space), "Hot desk");
        AppRunner.tap(AppRunner.find(space.getBinding().categoryFilter, TextView.class, t -> t.isShown() && "Meeting room".contentEquals(t.getText())));
        InventoryDetailActivity room = openInventory(space, ROOM, "Meeting room A");
        DialogFragment picker = openPicker(room);
        String[] slot = pickTomorrowsFirstFreeHour(picker);
        AppRunner.tapText(picker.requireView(), "Pay");
        PaymentDialogFragment[] sheet = new PaymentDialogFragment[1];
        AppRunner.waitUntil(() -> (sheet[0] = (PaymentDialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag(PaymentDialogFragment.class.getName())) != null && sheet[0].getView() != null
                && AppRunner.describe(sheet[0].requireView()).contains("****4242"));
        List<JsonObject> before = bookingsOfAlexAt(ROOM, slot[2]);
        AppRunner.tap(sheet[0].getBinding().closeIcon);
        AppRunner.waitUntil(() -> bookingsOfAlexAt(ROOM, slot[2]).size() == before.size() + 1);
        // The new booking goes again: left unpaid, it would stop the other tests' bookings
        List<JsonObject> made = bookingsOfAlexAt(ROOM, slot[2]);
        made.removeAll(before);
        State state = AppRunner.server.state();
        synchronized (state) {
            state.bookings.removeAll(made);
        }
        // The sheet opens home (/tab/main), then the success page over it
        AppRunner.waitUntil(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent next, page = null;
        while ((next = AppRunner.nextStarted(room)) != null) {
            page = BookingSuccessfulActivity.class.getName().equals(next.getComponent().getClassName()) ? next : page;
        }
        Activity success = AppRunner.follow(page);
        assertTrue(AppRunner.describe(success), success instanceof BookingSuccessfulActivity);
        shows(success.getWindow().getDecorView(), "Meeting room A", slot[0] + " - " + slot[1]);
    }

    /** Home, the Locations tab: the space's page. */
    private SpaceDetailActivity openSpace() {
        AppRunner.tap(home.findViewById(R.id.tab_location));
        AppRunner.tap(home.findViewById(R.id.chip_filter));
        View tab = home.getFragments().get(home.getBinding().viewPager.getCurrentItem()).requireView();
        shows(tab, "Galvito Central");
        AppRunner.tapText(tab, "Galvito Central");
        Activity space = AppRunner.follow(AppRunner.nextStarted(home));
        assertTrue(AppRunner.describe(space), space instanceof SpaceDetailActivity);
        return (SpaceDetailActivity) space;
    }

    /** The space's page, then the inventory's row in the page's inventory list: the inventory's page. */
    private InventoryDetailActivity openInventory(String id, String name) {
        return openInventory(openSpace(), id, name);
    }

    private static RecyclerView inventoryList(SpaceDetailActivity space) {
        return space.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InventoryFragment)
                .map(f -> ((InventoryFragment) f).getBinding().contentView).findFirst().get();
    }

    private InventoryDetailActivity openInventory(SpaceDetailActivity space, String id, String name) {
        RecyclerView inventories = inventoryList(space);
        shows(inventories, name);
        AppRunner.tapText(inventories, name);
        return opened(space, id, name);
    }

    private static InventoryDetailActivity opened(Activity from, String id, String name) {
        Activity inventory = AppRunner.follow(AppRunner.nextStarted(from));
        assertTrue(AppRunner.describe(inventory), inventory instanceof InventoryDetailActivity);
        assertEquals(id, inventory.getIntent().getStringExtra("id"));
        shows(inventory.getWindow().getDecorView(), name);
        return (InventoryDetailActivity) inventory;
    }

    private DialogFragment openPicker(InventoryDetailActivity desk) {
        AppRunner.tapText(desk.getWindow().getDecorView(), "Book later");
        AppRunner.waitUntil(() -> desk.getSupportFragmentManager().findFragmentByTag("TimePicker") != null);
        DialogFragment picker = (DialogFragment) desk.getSupportFragmentManager().findFragmentByTag("TimePicker");
        shows(picker.requireView(), "Pay");
        // J21: no time is picked yet, so Pay waits
        assertFalse(picker.requireView().findViewById(R.id.confirm_button).isEnabled());
        return picker;
    }

    /**
     * Taps tomorrow (the space's day) in the calendar and the first free slot that starts a free hour in the grid.
     * Returns the time range's start and end, the day, the start in epoch milliseconds and the slot's position.
     */
    private String[] pickTomorrowsFirstFreeHour(DialogFragment picker) {
        ZoneId zone = ZoneId.of("Asia/Hong_Kong");
        LocalDate tomorrow = LocalDate.now(zone).plusDays(1);
        RecyclerView months = picker.requireView().findViewById(R.id.recyclerView);
        // Once its months are in, the calendar shows them; folded, a tap on its title unfolds it
        AppRunner.waitUntil(() -> months.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        if (!months.isShown()) {
            AppRunner.tap(picker.requireView().findViewById(R.id.calendarTitle));
        }
        AppRunner.waitUntil(() -> dayCell(months, tomorrow) != null && dayCell(months, tomorrow).isEnabled());
        // today's times come in first: their answer, if it came after the tap, would put the picker back on today
        AppRunner.waitUntil(() -> shownDay(picker) != null);
        AppRunner.tap(dayCell(months, tomorrow));
        AppRunner.waitUntil(() -> tomorrow.toString().equals(shownDay(picker)));

        RecyclerView slots = picker.requireView().findViewById(R.id.recycler_view);
        // The day's times come from the stand-in: a free hour in the grid once they are in
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppRunner.waitUntil(() -> firstFreeHour(slots) >= 0 && slotView(slots, firstFreeHour(slots)) != null);
        List<app.booking.model.TimeModel> models = ((booking.timeslot.TimeSlotAdapter) slots.getAdapter()).getCurrentList();
        int first = firstFreeHour(slots);
        app.booking.model.TimeModel start = models.get(first), end = models.get(first + 1);
        AppRunner.tap(slotView(slots, first));
        assertTrue(picker.requireView().findViewById(R.id.confirm_button).isEnabled());
        long begin = tomorrow.atTime(java.time.LocalTime.parse(start.getStartTime())).atZone(zone).toInstant().toEpochMilli();
        return new String[]{start.getStartTime(), end.getEndTime(), tomorrow.toString(), String.valueOf(begin), String.valueOf(first)};
    }

    /** The day whose times the picker shows (its view model's last answer), or null before the first. */
    private static String shownDay(DialogFragment picker) {
        try {
            java.lang.reflect.Field lazy = picker.getClass().getDeclaredField("viewModel$delegate");
            lazy.setAccessible(true);
            booking.vm.DateAndTimePickerViewModel model = (booking.vm.DateAndTimePickerViewModel) ((kotlin.Lazy<?>) lazy.get(picker)).getValue();
            return model.getTimeInfo().getValue() == null ? null : model.getTimeInfo().getValue().getCalendarDate();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The position of the grid's first free slot followed by a free one, or -1. */
    private static int firstFreeHour(RecyclerView slots) {
        List<app.booking.model.TimeModel> models = slots.getAdapter() == null ? List.of()
                : ((booking.timeslot.TimeSlotAdapter) slots.getAdapter()).getCurrentList();
        for (int i = 0; i + 1 < models.size(); i++) {
            if (models.get(i).isAvailable() && models.get(i + 1).isAvailable()) {
                return i;
            }
        }
        return -1;
    }

    /** The day's cell of the calendar's month grids, once laid out. */
    private static TextView dayCell(RecyclerView months, LocalDate day) {
        AppRunner.idle();
        CalendarAdapter adapter = (CalendarAdapter) months.getAdapter();
        for (int i = 0; adapter != null && i < months.getChildCount(); i++) {
            ViewGroup grid = (ViewGroup) months.getChildAt(i);
            if (!adapter.getItem(months.getChildAdapterPosition(grid)).getMonth().withDayOfMonth(1).equals(day.withDayOfMonth(1))) {
                continue;
            }
            for (int c = 0; c < grid.getChildCount(); c++) {
                TextView cell = (TextView) grid.getChildAt(c);
                if (cell.getVisibility() == View.VISIBLE && cell.getText().toString().equals(String.valueOf(day.getDayOfMonth()))) {
                    return cell;
                }
            }
        }
        return null;
    }

    private static TimeSlotView slotView(RecyclerView slots, int position) {
        AppRunner.idle();
        RecyclerView.ViewHolder holder = slots.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        ViewGroup item = (ViewGroup) holder.itemView;
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i) instanceof TimeSlotView) {
                return (TimeSlotView) item.getChildAt(i);
            }
        }
        return null;
    }

    private static List<JsonObject> bookingsOfAlexAt(String inventory, String day) {
        State state = AppRunner.server.state();
        synchronized (state) {
            List<JsonObject> out = state.bookingsOf("u-alex");
            out.removeIf(b -> !inventory.equals(b.get("inventoryId").getAsString()) || b.has("cancelled") || !java.time.Instant
                    .ofEpochMilli(b.get("begin").getAsLong()).atZone(ZoneId.of("Asia/Hong_Kong")).toLocalDate().toString().equals(day));
            return out;
        }
    }

    /** Waits until the view shows all the texts. */
    private static void shows(View root, String... texts) {
        try {
            AppRunner.waitUntil(() -> java.util.Arrays.stream(texts).allMatch(AppRunner.describe(root)::contains));
        } catch (AssertionError e) {
            throw new AssertionError(AppRunner.describe(root), e);
        }
    }
}
