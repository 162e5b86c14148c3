// Stand-in for the Galvito backend, which cannot be had: the in-memory state of the API stand-in server (ApiServer),
// loaded from its seed file (stubs/server/seed.json), with the rules that compute answers from it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class State {
    /** Wrong codes in a row after which a mobile is blocked from logging in. */
    public static final int MAX_WRONG_CODES = 5;
    public static final long TOKEN_TTL_MS = 2 * 3600_000L;

    public final JsonObject seed;
    public final JsonObject config;
    public final List<JsonObject> countries, amenities, tags, spaces, banners, adverts, users, paymentMethods,
            businessProfiles, vouchers, labels, notifications, notificationSettings, bookings, orderNotifications;
    /** Session tokens: access token → {userId, expiresAt}, refresh token → userId. */
    final Map<String, long[]> sessionExpiry = new HashMap<>();
    final Map<String, String> sessionUser = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    /** Verification codes "sent", by normalized phone (digits of phone code + mobile). */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> wrongCodes = new HashMap<>();
    /** Advert popups shown, "userId/advertisingId": each shows once. */
    public final Set<String> readAdverts = new HashSet<>();
    /** This server's own address, which links to its pages (seed paths like "web/promo-hk") are resolved against. */
    String baseUrl = "";
    /** The language and the push token that each user's device reported ("" for no user). */
    public final Map<String, String> languages = new HashMap<>();
    public final Map<String, String> pushDevices = new HashMap<>();
    /** Files PUT to signed upload addresses, by key. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100);
    private final Random random = new Random();
    private long clockOffsetMs;

    public State(JsonObject seed) {
        this.seed = seed;
        long now = System.currentTimeMillis();
        config = seed.getAsJsonObject("config");
        countries = list("countries"); amenities = list("amenities"); tags = list("tags"); spaces = list("spaces");
        banners = list("banners"); adverts = list("adverts"); users = list("users");
        paymentMethods = list("paymentMethods"); businessProfiles = list("businessProfiles"); vouchers = list("vouchers");
        labels = list("notificationLabels"); notifications = list("notifications");
        notificationSettings = list("notificationSettings"); bookings = list("bookings");
        orderNotifications = list("orderNotifications");
        for (JsonObject b : bookings) {
            long begin = now + b.get("startInMinutes").getAsLong() * 60_000L, length = b.get("durationMinutes").getAsLong() * 60_000L;
            // a seeded visit stays within one day of its space: a coming one starts at the next midnight, a past one ends by 23:59
            ZoneId z = zoneOfSpace(space(str(inventory(str(b, "inventoryId")), "spaceId")));
            ZonedDateTime day = Instant.ofEpochMilli(begin).atZone(z).toLocalDate().atStartOfDay(z);
            if (begin + length > day.plusDays(1).minusMinutes(1).toInstant().toEpochMilli())
                begin = b.get("startInMinutes").getAsLong() >= 0 ? day.plusDays(1).toInstant().toEpochMilli()
                        : day.plusDays(1).minusMinutes(1).toInstant().toEpochMilli() - length;
            b.addProperty("begin", begin);
            b.addProperty("end", begin + length);
        }
        for (JsonObject v : vouchers) v.addProperty("expireAt", now + v.get("expireInDays").getAsLong() * 86_400_000L);
        for (JsonObject n : notifications) n.addProperty("createdAt", now - n.get("minutesAgo").getAsLong() * 60_000L);
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** Loads the seed: system property galvito.seed, else server/seed.json on the classpath, else stubs/server/seed.json found upwards. */
    public static State fromSeed() {
        try {
            String prop = System.getProperty("galvito.seed");
            if (prop != null) return fromFile(Paths.get(prop));
            InputStream in = State.class.getResourceAsStream("/server/seed.json");
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new State(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            List<Path> starts = new ArrayList<>();
            starts.add(Paths.get("").toAbsolutePath());
            try {
                starts.add(Paths.get(State.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
            }
            for (Path p : starts) {
                for (; p != null; p = p.getParent()) {
                    Path f = p.resolve("stubs/server/seed.json");
                    if (Files.isRegularFile(f)) return fromFile(f);
                }
            }
            throw new IllegalStateException("seed.json of the API stand-in server not found");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static State fromFile(Path file) throws java.io.IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    // ---- clock, for tests that need time to pass ----

    public synchronized long now() { return System.currentTimeMillis() + clockOffsetMs; }

    public synchronized void advance(Duration d) { clockOffsetMs += d.toMillis(); }

    String newId(String prefix) { return prefix + "-" + ids.incrementAndGet(); }

    // ---- lookups ----

    static JsonObject find(List<JsonObject> in, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : in) if (value.equals(str(o, key))) return o;
        return null;
    }

    static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (p.test(o)) out.add(o);
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    public JsonObject city(String code) {
        for (JsonObject c : countries)
            for (JsonElement e : c.getAsJsonArray("cities"))
                if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        return null;
    }

    public JsonObject countryOfCity(String cityCode) {
        for (JsonObject c : countries)
            for (JsonElement e : c.getAsJsonArray("cities"))
                if (e.getAsJsonObject().get("code").getAsString().equals(cityCode)) return c;
        return null;
    }

    public JsonObject space(String id) { return find(spaces, "id", id); }

    /** The inventory with this id, with "spaceId" set. */
    public JsonObject inventory(String id) {
        for (JsonObject s : spaces)
            for (JsonElement e : s.getAsJsonArray("inventories")) {
                JsonObject inv = e.getAsJsonObject();
                if (inv.get("id").getAsString().equals(id)) {
                    inv.addProperty("spaceId", s.get("id").getAsString());
                    return inv;
                }
            }
        return null;
    }

    public JsonObject user(String id) { return find(users, "id", id); }

    // ---- phones, codes and sessions ----

    /** Digits only: "+852 9123 4567", "85291234567" and ("852", "91234567") all give "85291234567". */
    public static String phoneKey(String phoneCode, String mobile) {
        return ((phoneCode == null ? "" : phoneCode) + (mobile == null ? "" : mobile)).replaceAll("\\D", "");
    }

    public JsonObject userByPhone(String phone) {
        String key = phoneKey(null, phone);
        for (JsonObject u : users) if (phoneKey(str(u, "phoneCode"), str(u, "mobile")).equals(key)) return u;
        return null;
    }

    /** The code last "sent" to this phone (any format, e.g. "+852 91234567"), or null. */
    public synchronized String lastCode(String phone) { return codes.get(phoneKey(null, phone)); }

    synchronized String sendCode(String key) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        return code;
    }

    /** Issues a fresh session for the user: a LoginBean JSON. */
    public synchronized JsonObject issueSession(String userId, boolean newUser) {
        String access = "at-" + java.util.UUID.randomUUID();
        String refresh = "rt-" + java.util.UUID.randomUUID();
        long expiresAt = now() + TOKEN_TTL_MS;
        sessionUser.put(access, userId);
        sessionExpiry.put(access, new long[]{expiresAt});
        refreshTokens.put(refresh, userId);
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("idToken", "id-" + userId);
        o.addProperty("refreshToken", refresh);
        o.addProperty("tokenType", "Bearer");
        o.addProperty("expiredAt", expiresAt);
        o.addProperty("expireIn", TOKEN_TTL_MS / 1000);
        o.addProperty("scope", "mobile");
        o.addProperty("accountId", userId);
        o.addProperty("newUser", newUser);
        return o;
    }

    /** Logs the seeded or new user with this phone in directly and returns its access token (for tests). */
    public synchronized String tokenFor(String phone) {
        JsonObject u = userByPhone(phone);
        return issueSession(u.get("id").getAsString(), false).get("accessToken").getAsString();
    }

    /** The user id of a valid (unexpired) access token, or null. Accepts "Bearer x" as well as "x". */
    public synchronized String userOfToken(String header) {
        if (header == null) return null;
        String token = header.trim();
        int sp = token.lastIndexOf(' ');
        if (sp >= 0) token = token.substring(sp + 1);
        long[] exp = sessionExpiry.get(token);
        if (exp == null || exp[0] <= now()) return null;
        return sessionUser.get(token);
    }

    /** Makes every access token expire, so the next call gets 401. */
    public synchronized void expireTokens() {
        for (long[] e : sessionExpiry.values()) e[0] = 0;
    }

    synchronized void endSession(String header) {
        String token = header == null ? "" : header.substring(header.lastIndexOf(' ') + 1);
        sessionExpiry.remove(token);
        sessionUser.remove(token);
    }

    // ---- money and time ----

    static BigDecimal money(double v) {
        BigDecimal b = BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.scale() < 0 ? b.setScale(0) : b;
    }

    /** ISO-8601 to the second, as the app's parsers read it (yyyy-MM-dd'T'HH:mm:ssXXX). */
    static String iso(long ms) { return Instant.ofEpochMilli(ms).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(); }

    /** The form the app shows dates in ("Dec 23, 2024", DateTimeUtil.createMediumDateFormat). */
    static String mediumDate(long ms, ZoneId z) {
        return Instant.ofEpochMilli(ms).atZone(z).format(DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.US));
    }

    ZoneId zoneOfSpace(JsonObject space) {
        JsonObject c = city(str(space, "city"));
        return ZoneId.of(c == null ? "UTC" : c.get("timeZone").getAsString());
    }

    /** Whether a booking of the inventory, not cancelled, overlaps [begin, end). */
    boolean busy(JsonObject inv, long begin, long end) {
        for (JsonObject b : bookings)
            if (str(inv, "id").equals(str(b, "inventoryId")) && !bool(b, "cancelled") && b.get("begin").getAsLong() < end && begin < b.get("end").getAsLong())
                return true;
        return false;
    }

    /** Whether [begin, end) lies within the space's daily opening hours (same local day). */
    boolean withinOpeningHours(JsonObject space, long begin, long end) {
        ZoneId z = zoneOfSpace(space);
        ZonedDateTime b = Instant.ofEpochMilli(begin).atZone(z), e = Instant.ofEpochMilli(end).atZone(z);
        int open = minutesOfDay(str(space, "open")), close = minutesOfDay(str(space, "close"));
        int bm = b.getHour() * 60 + b.getMinute();
        int em = e.toLocalDate().isAfter(b.toLocalDate()) ? 1440 + e.getHour() * 60 + e.getMinute() : e.getHour() * 60 + e.getMinute();
        return bm >= open && em <= close;
    }

    static int minutesOfDay(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    boolean openNow(JsonObject space) {
        if (!"OPEN".equals(str(space, "status"))) return false;
        LocalTime t = Instant.ofEpochMilli(now()).atZone(zoneOfSpace(space)).toLocalTime();
        int m = t.getHour() * 60 + t.getMinute();
        return m >= minutesOfDay(str(space, "open")) && m < minutesOfDay(str(space, "close"));
    }

    // ---- bookings and visits ----

    /** Visit status of a booking now: CANCELLED, BOOKED, ONGOING, AWAITING_PAYMENT or COMPLETED (VisitStatus names). */
    public String visitStatus(JsonObject b) {
        long now = now();
        if (bool(b, "cancelled")) return "CANCELLED";
        if (now < b.get("begin").getAsLong() && !bool(b, "checkedIn")) return "BOOKED";
        if (now < b.get("end").getAsLong()) return "ONGOING";
        return bool(b, "paid") ? "COMPLETED" : "AWAITING_PAYMENT";
    }

    /** Order status of a booking: ONGOING once checked in until it ends, else PAID or UNPAID (OrderStatus names). */
    public String orderStatus(JsonObject b) {
        if (bool(b, "checkedIn") && visitStatus(b).equals("ONGOING")) return "ONGOING";
        return bool(b, "paid") ? "PAID" : "UNPAID";
    }

    /** The booking's owner, or a guest who opened its invitation. */
    public boolean canSee(JsonObject b, String userId) {
        if (userId.equals(str(b, "userId"))) return true;
        for (JsonObject i : list("invites"))
            if (str(i, "bookingId").equals(str(b, "id")) && userId.equals(str(i, "accountId"))) return true;
        return false;
    }

    /** The VisitPage a visit status is listed under. */
    static String pageOf(String visitStatus) {
        switch (visitStatus) {
            case "BOOKED": return "UPCOMING";
            case "ONGOING": return "ONGOING";
            case "AWAITING_PAYMENT": return "PENDING";
            case "CANCELLED": return "CANCELLED";
            default: return "PREVIOUS";
        }
    }

    public List<JsonObject> bookingsOf(String userId) {
        List<JsonObject> out = filter(bookings, b -> userId.equals(str(b, "userId")));
        out.sort((a, b) -> Long.compare(a.get("begin").getAsLong(), b.get("begin").getAsLong()));
        return out;
    }

    double amountOf(JsonObject booking) {
        JsonObject inv = inventory(str(booking, "inventoryId"));
        double minutes = (booking.get("end").getAsLong() - booking.get("begin").getAsLong()) / 60_000.0;
        return inv == null ? 0 : num(inv, "perMinute") * minutes;
    }

    double discountOf(JsonObject booking, double amount) {
        JsonObject v = find(vouchers, "id", str(booking, "voucherId"));
        if (v == null) return 0;
        double d = "PERCENT".equals(str(v, "deductType")) ? amount * num(v, "amount") / 100 : num(v, "amount");
        return Math.min(d, amount);
    }

    /** The order of the user that needs attention: an ongoing visit, else one awaiting payment; null if none. */
    public JsonObject pendingBooking(String userId) {
        JsonObject unpaid = null;
        for (JsonObject b : bookingsOf(userId)) {
            String s = visitStatus(b);
            if (s.equals("ONGOING")) return b;
            if (s.equals("AWAITING_PAYMENT") && unpaid == null) unpaid = b;
        }
        return unpaid;
    }

    /** Status of a voucher for the user's wallet: AVAILABLE, EXPIRED or USED (VoucherListStatus names). */
    public String voucherStatus(JsonObject v) {
        if (bool(v, "used")) return "USED";
        return v.get("expireAt").getAsLong() <= now() ? "EXPIRED" : "AVAILABLE";
    }

    public long unreadCount(String userId, String category) {
        return filter(notifications, n -> userId.equals(str(n, "userId")) && !bool(n, "read")
                && (category == null || category.equals(str(n, "category")))).size();
    }

    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    static String toJson(Object o) { return new Gson().toJson(o == null ? JsonNull.INSTANCE : o); }
}
