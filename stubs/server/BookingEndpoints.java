// Stand-in for the Galvito backend, which cannot be had: the booking flow's endpoints of the API stand-in server
// (ApiServer): an inventory's detail, its bookable days and half-hour slots (taken where a booking of the State holds
// them), the current time and the price of a time range, the user's unpaid booking and the success page's notice.
// Times are in the space's time zone; the booking itself is POST v3/bookings (Endpoints.createBooking).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.Endpoints.arr;
import static server.Endpoints.notFound;
import static server.Endpoints.obj;
import static server.State.bool;
import static server.State.find;
import static server.State.minutesOfDay;
import static server.State.money;
import static server.State.num;
import static server.State.str;

final class BookingEndpoints {
    /** Slot length and shortest booking, in minutes; days ahead that can be booked. */
    static final int SLOT = 30, MIN_DURATION = 60, DAYS = 30;
    static final String CANCELLATION_POLICY = "Free cancellation before the booking starts";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State st;
    private final Endpoints beans;

    private BookingEndpoints(State st) {
        this.st = st;
        this.beans = new Endpoints(st);
    }

    static void register(ApiServer s) {
        BookingEndpoints e = new BookingEndpoints(s.state());
        s.route("GET", "v2/inventories/{id}", e::inventory)
         .route("GET", "v1/bookable-calendar", e::calendar)
         .route("GET", "v2/bookable-time", e::bookableTime)
         .route("GET", "v1/get-current-time", e::currentTime)
         .route("POST", "v2/booking-summary", e::summary)
         .route("GET", "v1/pending-booking", e::pendingBooking)
         .route("GET", "v2/advertising/notice/info", e::notice);
    }

    JsonObject inventoryOf(String id) {
        JsonObject inv = st.inventory(id);
        if (inv == null) throw notFound("Inventory");
        return inv;
    }

    LocalDateTime now(JsonObject space) {
        return Instant.ofEpochMilli(st.now()).atZone(st.zoneOfSpace(space)).toLocalDateTime();
    }

    /** InventoryBean with the detail page's texts: capacity, policies and share link. */
    Object inventory(Req r) {
        JsonObject inv = inventoryOf(r.path("id")), space = st.space(str(inv, "spaceId"));
        JsonObject bean = beans.inventoryBean(inv, space);
        JsonArray policies = new JsonArray();
        policies.add("Open " + str(space, "open") + " - " + str(space, "close"));
        policies.add("Book at least " + MIN_DURATION / 60 + " hour, in steps of " + SLOT + " minutes");
        bean.addProperty("subtypeFormatted", "Up to " + (int) num(inv, "capacity") + " people");
        bean.addProperty("cancellationPolicy", CANCELLATION_POLICY);
        bean.add("bookingPolicies", policies);
        bean.add("pictures", arr(new ArrayList<>()));
        bean.addProperty("shareLink", "https://www.deskhub.example/inventories/" + str(inv, "id"));
        bean.add("space", beans.spaceBean(space, null));
        return bean;
    }

    /** Whether the space takes bookings of the inventory at all. */
    boolean bookable(JsonObject space) {
        return "OPEN".equals(str(space, "status")) && bool(space, "booking");
    }

    /** CalendarInfoBean: today and the next days, by month; a day is available while it still has a free slot. */
    Object calendar(Req r) {
        JsonObject inv = inventoryOf(r.q("inventoryId")), space = st.space(str(inv, "spaceId"));
        LocalDate today = now(space).toLocalDate();
        JsonArray months = new JsonArray();
        JsonObject month = null;
        JsonArray days = null;
        for (int i = 0; i < DAYS; i++) {
            LocalDate day = today.plusDays(i);
            if (month == null || day.getDayOfMonth() == 1) {
                days = new JsonArray();
                month = obj("month", day.getMonthValue(), "year", day.getYear(), "calendarDays", days);
                months.add(month);
            }
            boolean free = false;
            for (JsonObject slot : slots(inv, space, day)) free |= bool(slot, "available");
            days.add(obj("calendarDate", day.toString(), "available", free));
        }
        return obj("timezone", st.zoneOfSpace(space).getId(), "calendarMonths", months);
    }

    /** The day's half-hour slots within opening hours: available unless started or held by a booking; useNow for the one under way. */
    List<JsonObject> slots(JsonObject inv, JsonObject space, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        if (!bookable(space)) return out;
        ZoneId zone = st.zoneOfSpace(space);
        long now = st.now();
        for (int m = minutesOfDay(str(space, "open")); m + SLOT <= minutesOfDay(str(space, "close")); m += SLOT) {
            long begin = day.atStartOfDay(zone).plusMinutes(m).toInstant().toEpochMilli(), end = begin + SLOT * 60_000L;
            boolean taken = st.busy(inv, begin, end);
            out.add(obj("start", hhmm(m), "end", hhmm(m + SLOT), "available", !taken && begin >= now,
                    "useNow", !taken && begin < now && now < end));
        }
        return out;
    }

    /** "HH:mm"; the end of the day is 23:59, as the app reads times of one day. */
    static String hhmm(int minutes) {
        return minutes >= 1440 ? "23:59" : String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /** TimeInfoBean of the inventory on date (yyyy-MM-dd, default today); minDuration in seconds. */
    Object bookableTime(Req r) {
        JsonObject inv = inventoryOf(r.q("inventoryId")), space = st.space(str(inv, "spaceId"));
        LocalDateTime now = now(space);
        LocalDate day = r.q("date") == null ? now.toLocalDate() : LocalDate.parse(r.q("date"));
        String close = str(space, "close").equals("24:00") ? "23:59" : str(space, "close");
        JsonArray openingHours = new JsonArray();
        openingHours.add(str(space, "open") + "-" + close);
        return obj("inventoryType", str(inv, "type"), "currentDateTime", now.format(DATE_TIME), "calendarDate", day.toString(),
                "bookable", bookable(space), "slotType", "TIME", "calendarTimes", arr(slots(inv, space, day)),
                "minDuration", MIN_DURATION * 60, "openingHours", openingHours);
    }

    Object currentTime(Req r) {
        JsonObject inv = inventoryOf(r.q("inventoryId"));
        return obj("currentDateTime", now(st.space(str(inv, "spaceId"))).format(DATE_TIME));
    }

    /** BookingSummaryBean of BookingSummaryParams {inventoryId, checkin, checkout, useNow}: per-hour price and total. */
    Object summary(Req r) {
        JsonObject body = r.json();
        JsonObject inv = inventoryOf(str(body, "inventoryId")), space = st.space(str(inv, "spaceId"));
        long begin = bool(body, "useNow") ? st.now() : beans.time(body, space, "start", "checkin");
        long end = beans.time(body, space, "end", "checkout");
        if (end <= begin) throw new ApiError(400, "BAD_REQUEST", "The end must be after the start");
        double minutes = Math.ceil((end - begin) / 60_000.0), perMinute = num(inv, "perMinute");
        JsonObject country = st.countryOfCity(str(space, "city"));
        BigDecimal hours = BigDecimal.valueOf(minutes / 60).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        return obj("totalAmount", money(perMinute * minutes), "currency", str(country, "currency"), "currencySign", str(country, "currencySign"),
                "discount", 0, "originTotal", money(perMinute * minutes), "priceUnit", money(perMinute * 60),
                "discountPriceUnit", money(perMinute * 60), "duration", hours.toPlainString(), "durationUnit", "hr", "showPromoBar", false);
    }

    /** PendingBookingBean of the user's booking awaiting payment; 404 when there is none. */
    Object pendingBooking(Req r) {
        String uid = r.requireUser();
        for (JsonObject b : st.bookingsOf(uid)) {
            if (!st.visitStatus(b).equals("AWAITING_PAYMENT")) continue;
            JsonObject inv = st.inventory(str(b, "inventoryId"));
            JsonObject country = st.countryOfCity(str(st.space(str(inv, "spaceId")), "city"));
            double amount = st.amountOf(b);
            return obj("orderId", "o-" + str(b, "id"), "price", money(amount - st.discountOf(b, amount)), "currency", str(country, "currency"));
        }
        throw notFound("Unpaid booking");
    }

    /** NoticeInfoBean: the country's notice of the seed's "notices", displayed when there is one. */
    Object notice(Req r) {
        List<JsonObject> notices = new ArrayList<>();
        if (st.seed.has("notices")) st.seed.getAsJsonArray("notices").forEach(e -> notices.add(e.getAsJsonObject()));
        JsonObject n = find(notices, "countryCode", r.q("countryCode"));
        if (n == null) return obj("display", false);
        return obj("display", true, "content", str(n, "content"), "jumpUrl", str(n, "jumpUrl"), "type", str(n, "type"),
                "backgroundImg", str(n, "backgroundImg"), "actionType", str(n, "actionType"));
    }
}
