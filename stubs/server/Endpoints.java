// Stand-in for the Galvito backend, which cannot be had: the routing table of the API stand-in server (ApiServer),
// one small handler per endpoint of api/*.java, each computing its answer from the request and the State.
// JSON shapes follow the beans in com/galvito/serviceapi/bean/** (field names of the Kotlin data classes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.State.bool;
import static server.State.filter;
import static server.State.find;
import static server.State.iso;
import static server.State.money;
import static server.State.num;
import static server.State.str;

final class Endpoints {
    private final State st;

    Endpoints(State st) { this.st = st; }

    static void register(ApiServer s) {
        Endpoints e = new Endpoints(s.state());
        s.route("GET", "v1/config", e::config)
         .route("POST", "v1/user-client-language", e::clientLanguage)
         .route("GET", "v1/country-code", e::countryCodes)
         .route("POST", "v1/mobile/verification-code", e::sendCode)
         .route("POST", "v1/mobile/login", e::login)
         .route("POST", "v1/loginOut", e::logout)
         .route("GET", "v1/userinfo", e::userInfo)
         .route("PATCH", "v1/userinfo", e::updateUserInfo)
         .route("GET", "v1/visits/count", e::visitCount)
         .route("GET", "v1/visits", e::visits)
         .route("GET", "v3/visit-detail", e::visitDetail)
         .route("POST", "v3/bookings", e::createBooking)
         .route("POST", "v1/bookings/{id}/cancel", e::cancelBooking)
         .route("GET", "v1/notification/label-information", e::notificationLabels)
         .route("GET", "v2/notification/record-list", e::notificationRecords)
         .route("PUT", "v1/notification/read-message", e::readMessage)
         .route("PUT", "v1/notification/read-category", e::readCategory)
         .route("POST", "v1/notification/all-read", e::readAll)
         .route("GET", "v1/notification/setting-list", e::notificationSettings)
         .route("POST", "v1/notification/update-setting", e::updateNotificationSetting)
         .route("GET", "v3/pending-order", e::pendingOrder)
         .route("GET", "v1/app/popup/aggregation/info", e::popupAggregation)
         .route("GET", "v1/advertising/popup/read", e::advertRead)
         .route("GET", "v5/banner", e::banners)
         .route("GET", "v2/country/list", e::countryList)
         .route("GET", "v1/search/count", e::searchCount)
         .route("GET", "v1/search", e::search)
         .route("GET", "v1/search/all", e::searchAll)
         .route("GET", "v5/inventory-filter", e::inventoryFilter)
         .route("GET", "v3/recommended-spaces", e::recommendedSpaces)
         .route("GET", "v6/spaces", e::spaces)
         .route("GET", "v6/spaces/count", e::spacesCount)
         .route("GET", "v2/spaces/{id}", e::space)
         .route("GET", "v1/spaces/filters", e::spaceFilters)
         .route("GET", "v1/spaces/district-transit", e::districtTransit)
         .route("GET", "v5/payment/status", e::paymentStatus)
         .route("GET", "v2/business-profiles", e::businessProfiles)
         .route("POST", "v1/business-profiles/default-profile", e::setDefaultProfile)
         .route("DELETE", "v1/business-profiles/default-profile", e::clearDefaultProfile)
         .route("GET", "v2/voucher/my", e::myVouchers);
    }

    // ---- helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** A PageBean: {items, hasNext, offset (next offset), total}; offset is the index of the first item. */
    static JsonObject page(List<JsonObject> all, Req r, int defLimit) {
        int offset = Math.max(0, r.qInt("offset", 0)), limit = Math.max(1, r.qInt("limit", defLimit));
        List<JsonObject> slice = all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
        int next = offset + slice.size();
        return obj("items", arr(slice), "hasNext", next < all.size(), "offset", String.valueOf(next), "total", String.valueOf(all.size()));
    }

    static ApiError notFound(String what) { return new ApiError(404, "NOT_FOUND", what + " not found"); }

    JsonObject charge(double amount, JsonObject country) {
        return obj("amount", money(amount), "currency", str(country, "currency"), "currencySign", str(country, "currencySign"));
    }

    // ---- config, country codes, login ----

    Object config(Req r) {
        String key = r.q("key");
        if (key == null || !st.config.has(key)) throw new ApiError(404, "NOT_FOUND", "No config " + key);
        return st.config.get(key);
    }

    Object clientLanguage(Req r) {
        String uid = r.userId();
        st.languages.put(uid == null ? "" : uid, str(r.json(), "language"));
        return null;
    }

    Object countryCodes(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.countries)
            out.add(obj("id", str(c, "countryCode"), "uuid", str(c, "countryCode"), "countryCode", str(c, "countryCode"),
                    "phoneCode", str(c, "phoneCode"), "countryName", str(c, "name"), "countryIndex", str(c, "index"),
                    "countryFlag", str(c, "flag")));
        return arr(out);
    }

    /** Phone key of a LoginRequestBean {mobile, countryCode}; the country code must be one of the seeded phone codes. */
    String phoneOf(JsonObject body) {
        String mobile = str(body, "mobile"), cc = str(body, "countryCode");
        if (mobile == null || mobile.replaceAll("\\D", "").length() < 5) throw new ApiError(400, "INVALID_MOBILE", "Please enter a valid mobile number");
        String digits = cc == null ? "" : cc.replaceAll("\\D", "");
        if (find(st.countries, "phoneCode", digits) == null) throw new ApiError(400, "COUNTRY_NOT_SUPPORTED", "This country or region is not supported");
        return State.phoneKey(digits, mobile);
    }

    void checkBlocked(String phone) {
        JsonObject u = st.userByPhone(phone);
        if (u != null && bool(u, "blocked")) throw new ApiError(403, "MOBILE_BLOCKED", "This mobile number has been blocked");
        if (st.wrongCodes.getOrDefault(phone, 0) >= State.MAX_WRONG_CODES)
            throw new ApiError(403, "MOBILE_BLOCKED_AUTHENTICATION_LIMITED", "Too many wrong codes; please try again later");
    }

    Object sendCode(Req r) {
        String phone = phoneOf(r.json());
        checkBlocked(phone);
        st.sendCode(phone);
        return null;
    }

    Object login(Req r) {
        JsonObject body = r.json();
        String phone = phoneOf(body);
        checkBlocked(phone);
        String code = str(body, "smsCode"), sent = st.codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            st.wrongCodes.merge(phone, 1, Integer::sum);
            throw new ApiError(400, "VERIFICATION_CODE_ERROR", "The verification code is incorrect");
        }
        st.codes.remove(phone);
        st.wrongCodes.remove(phone);
        JsonObject u = st.userByPhone(phone);
        boolean isNew = u == null;
        if (isNew) {
            String cc = str(body, "countryCode").replaceAll("\\D", "");
            u = obj("id", st.newId("u"), "phoneCode", cc, "mobile", str(body, "mobile").replaceAll("\\D", ""), "emailVerified", false);
            st.users.add(u);
        }
        return st.issueSession(str(u, "id"), isNew);
    }

    Object logout(Req r) {
        st.endSession(r.authorization);
        return null;
    }

    // ---- user ----

    Object userInfo(Req r) {
        JsonObject u = st.user(r.requireUser());
        String cc = str(u, "phoneCode");
        String nickname = str(u, "nickname");
        return obj("id", str(u, "id"), "avatarUrl", str(u, "avatarUrl"), "nickname", nickname,
                "fullMobile", "+" + cc + " " + str(u, "mobile"), "email", str(u, "email"),
                "emailVerifyStatus", bool(u, "emailVerified") ? "VERIFIED" : "UNVERIFIED",
                "firstName", str(u, "firstName"), "lastName", str(u, "lastName"));
    }

    Object updateUserInfo(Req r) {
        JsonObject u = st.user(r.requireUser());
        JsonObject body = r.json();
        for (String k : Arrays.asList("nickname", "firstName", "lastName", "avatarUrl")) if (body.has(k)) u.add(k, body.get(k));
        // a saved name: the nickname the app shows is the first name, as the seed has them
        if (body.has("firstName")) u.add("nickname", body.get("firstName"));
        if (body.has("email")) {
            String email = str(body, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "Please enter a valid email");
            for (JsonObject other : st.users)
                if (other != u && email.equalsIgnoreCase(str(other, "email")))
                    throw new ApiError(409, "DUPLICATED_CREDENTIALS", "This email is already used by another account");
            if (!email.equalsIgnoreCase(str(u, "email"))) u.addProperty("emailVerified", false);
            u.addProperty("email", email);
        }
        return null;
    }

    // ---- visits and bookings ----

    Object visitCount(Req r) {
        int ongoing = 0, upcoming = 0, pending = 0, total = 0;
        for (JsonObject b : st.bookingsOf(r.requireUser())) {
            String s = st.visitStatus(b);
            if (s.equals("CANCELLED")) continue;
            total++;
            if (s.equals("ONGOING")) ongoing++;
            if (s.equals("BOOKED")) upcoming++;
            if (s.equals("AWAITING_PAYMENT")) pending++;
        }
        return obj("ongoing", ongoing, "total", total, "upcoming", upcoming, "pending", pending);
    }

    /** status is a VisitPage name (ONGOING, UPCOMING, PREVIOUS, CANCELLED, PENDING) or absent for all; includeUnpaid adds PENDING to UPCOMING. */
    Object visits(Req r) {
        String uid = r.requireUser(), status = r.q("status");
        boolean unpaid = r.qBool("includeUnpaid");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = st.bookingsOf(uid);
        if ("PREVIOUS".equals(status) || "CANCELLED".equals(status)) java.util.Collections.reverse(mine);
        for (JsonObject b : mine) {
            String page = State.pageOf(st.visitStatus(b));
            if (status == null || status.equals(page) || (unpaid && "UPCOMING".equals(status) && "PENDING".equals(page))) out.add(visit(b));
        }
        return page(out, r, 10);
    }

    JsonObject visit(JsonObject b) {
        JsonObject inv = st.inventory(str(b, "inventoryId")), space = st.space(str(inv, "spaceId"));
        JsonObject country = st.countryOfCity(str(space, "city"));
        long begin = b.get("begin").getAsLong(), end = b.get("end").getAsLong();
        java.time.ZoneId z = st.zoneOfSpace(space);
        ZonedDateTime zb = Instant.ofEpochMilli(begin).atZone(z), ze = Instant.ofEpochMilli(end).atZone(z);
        String status = st.visitStatus(b);
        double amount = st.amountOf(b), toPay = bool(b, "paid") || status.equals("CANCELLED") ? 0 : amount - st.discountOf(b, amount);
        long minutes = (end - begin) / 60_000;
        JsonObject v = obj("inventory", inventoryBean(inv, space), "space", spaceBean(space, null),
                "date", zb.toLocalDate().toString(), "time", zb.format(State.HM) + " - " + ze.format(State.HM),
                "startTime", iso(begin), "duration", (minutes / 60) + "h " + (minutes % 60) + "m",
                "status", status, "statusFormatted", status.charAt(0) + status.substring(1).toLowerCase().replace('_', ' '),
                "statusStyle", status.equals("AWAITING_PAYMENT") ? "WARNING" : "NORMAL",
                "amount", money(amount), "amountToBePaid", money(toPay), "currency", str(country, "currency"),
                "currencySign", str(country, "currencySign"), "bookingId", str(b, "id"), "orderId", "o-" + str(b, "id"),
                "allowCancel", status.equals("BOOKED"), "hasPassport", status.equals("BOOKED") || status.equals("ONGOING"),
                "needPaid", status.equals("AWAITING_PAYMENT"), "type", bool(b, "walkIn") ? "WALK_IN" : "BOOKING",
                "beginTime", local(b, "begin"), "endTime", local(b, "end"), "bookingNotice", str(b, "notes"),
                "inventoryName", str(inv, "name"), "inventoryTypeEnum", str(inv, "type"), "receiptStatus", bool(b, "paid"),
                "inviteNumber", 0, "hideInvite", !status.equals("BOOKED"), "hideReport", true);
        VisitEndpoints.decorate(st, b, v);
        return v;
    }

    /** VisitDetailBean of the user's visit by orderId ("o-" + booking id) or bookingId. */
    Object visitDetail(Req r) {
        String uid = r.requireUser(), orderId = r.q("orderId");
        String id = orderId != null && orderId.startsWith("o-") ? orderId.substring(2) : r.q("bookingId");
        JsonObject b = find(st.bookings, "id", id);
        if (b == null || !st.canSee(b, uid)) throw notFound("Visit");
        JsonObject v = visit(b);
        v.addProperty("page", State.pageOf(st.visitStatus(b)));
        v.getAsJsonObject("inventory").addProperty("cancellationPolicy", BookingEndpoints.CANCELLATION_POLICY);
        JsonObject space = st.space(str(st.inventory(str(b, "inventoryId")), "spaceId"));
        v.add("wifi", obj("ssid", str(space, "wifiSsid"), "password", str(space, "wifiPassword")));
        v.add("booking", obj("id", str(b, "id"), "checkinTime", str(v, "beginTime"), "checkoutTime", str(v, "endTime"),
                "duration", str(v, "duration"), "notes", str(b, "notes")));
        v.add("order", obj("id", str(v, "orderId"), "status", st.orderStatus(b), "amount", v.get("amount"),
                "amountToBePaid", v.get("amountToBePaid"), "currency", str(v, "currency"), "currencySign", str(v, "currencySign"),
                "beginTime", local(b, "begin"), "endTime", local(b, "end"),
                "durationMinutes", (b.get("end").getAsLong() - b.get("begin").getAsLong()) / 60_000, "userId", uid, "payment", method(b)));
        return v;
    }

    /** The order's Payment: the method that pays it (a card of the user or a business profile's company method), its
     *  card as the app labels cards, its fee lines (the inventory's time, less a voucher) and, once paid, when. */
    JsonObject method(JsonObject b) {
        JsonObject m = methodOf(b);
        if (m == null) return null;
        JsonObject inv = st.inventory(str(b, "inventoryId"));
        String currency = str(st.countryOfCity(str(st.space(str(inv, "spaceId")), "city")), "currency");
        double amount = st.amountOf(b), off = st.discountOf(b, amount);
        List<JsonObject> lines = new ArrayList<>();
        lines.add(obj("name", str(inv, "name"), "description", local(b, "begin").substring(11, 16) + " - " + local(b, "end").substring(11, 16), "sign", "", "currency", currency, "amount", money(amount)));
        if (off > 0) lines.add(obj("name", "Voucher", "description", str(find(st.vouchers, "id", str(b, "voucherId")), "name"), "sign", "-",
                "currency", currency, "amount", money(off)));
        JsonObject c = m.getAsJsonObject("card");
        long paidAt = b.has("paidAt") ? b.get("paidAt").getAsLong() : Math.min(b.get("begin").getAsLong(), st.now());
        boolean paid = bool(b, "paid");
        return obj("method", m, "card", c == null ? str(m.getAsJsonObject("company"), "name") : str(c, "brand") + "  ****" + str(c, "last4"), "details", arr(lines),
                "paidAt", paid ? iso(paidAt) : null, "localPaidAt", paid ? local(b, paidAt).replace(' ', 'T') : null,
                "showMinimumCharge", false, "showDailyCap", false);
    }

    /** The PaymentMethodBean that pays the booking: its card's, or its business profile's company method; null without one. */
    JsonObject methodOf(JsonObject b) {
        JsonObject card = find(st.paymentMethods, "id", str(b, "paymentMethodId"));
        JsonObject profile = find(st.businessProfiles, "paymentMethodId", str(b, "paymentMethodId"));
        return card != null ? paymentMethod(card) : profile != null ? companyMethod(profile) : null;
    }

    /** The booking's time as the order beans give it: yyyy-MM-dd HH:mm:ss in its space's zone. */
    String local(JsonObject b, String key) { return local(b, b.get(key).getAsLong()); }

    String local(JsonObject b, long ms) {
        JsonObject space = st.space(str(st.inventory(str(b, "inventoryId")), "spaceId"));
        return Instant.ofEpochMilli(ms).atZone(st.zoneOfSpace(space))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** BookingRequestBean: inventoryId, start|checkin, end|checkout (ISO-8601, or yyyy-MM-dd HH:mm in the space's zone), paymentMethodId, voucherId, notes, useNow. */
    Object createBooking(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json();
        JsonObject inv = st.inventory(str(body, "inventoryId"));
        if (inv == null) throw notFound("Inventory");
        JsonObject space = st.space(str(inv, "spaceId"));
        boolean useNow = bool(body, "useNow");
        long begin = useNow ? st.now() : time(body, space, "start", "checkin");
        long end = time(body, space, "end", "checkout");
        if (end <= begin) throw new ApiError(400, "BAD_REQUEST", "The end must be after the start");
        for (JsonObject b : st.bookingsOf(uid))
            if (st.visitStatus(b).equals("AWAITING_PAYMENT")) throw new ApiError(409, "EXIST_UNPAID_BOOKING", "Please pay your last visit first");
        if (!useNow && begin < st.now() - 60_000) throw new ApiError(400, "BOOKING_EARLY_TIME_NOT_ENOUGH", "This time has already started");
        if (!"OPEN".equals(str(space, "status")) || !st.withinOpeningHours(space, begin, end))
            throw new ApiError(400, "BEYOND_OPEN_TIME", "The space is not open at this time");
        if (st.busy(inv, begin, end)) throw new ApiError(409, "INVENTORY_OCCUPY", "This time slot is already booked");
        String voucherId = str(body, "voucherId");
        if (voucherId != null) {
            JsonObject v = find(st.vouchers, "id", voucherId);
            if (v == null || !uid.equals(str(v, "userId")) || !st.voucherStatus(v).equals("AVAILABLE"))
                throw new ApiError(404, "VOUCHER_NOT_FOUND", "The voucher cannot be found or used");
            v.addProperty("used", true);
        }
        String pm = str(body, "paymentMethodId");
        if (pm != null && filter(st.paymentMethods, m -> pm.equals(str(m, "id")) && uid.equals(str(m, "userId"))).isEmpty()
                && filter(st.businessProfiles, p -> pm.equals(str(p, "paymentMethodId")) && uid.equals(str(p, "userId"))).isEmpty())
            throw new ApiError(400, "PAYMENT_CARD_NOT_EXIST", "The payment method does not exist");
        JsonObject b = obj("id", st.newId("bk"), "userId", uid, "inventoryId", str(inv, "id"), "begin", begin, "end", end,
                "paymentMethodId", pm, "voucherId", voucherId, "notes", str(body, "notes"), "paid", pm != null, "paidAt", st.now());
        st.bookings.add(b);
        return visit(b);
    }

    long time(JsonObject body, JsonObject space, String k1, String k2) {
        String v = str(body, k1) != null ? str(body, k1) : str(body, k2);
        if (v == null) throw new ApiError(400, "BAD_REQUEST", k1 + " is required");
        try { return OffsetDateTime.parse(v).toInstant().toEpochMilli(); } catch (RuntimeException ignored) { }
        try {
            return LocalDateTime.parse(v.replace(' ', 'T')).atZone(st.zoneOfSpace(space)).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new ApiError(400, "BAD_REQUEST", "Bad time " + v);
        }
    }

    Object cancelBooking(Req r) {
        String uid = r.requireUser();
        JsonObject b = find(st.bookings, "id", r.path("id"));
        if (b == null || !uid.equals(str(b, "userId"))) throw notFound("Booking");
        if (!st.visitStatus(b).equals("BOOKED")) throw new ApiError(400, "BAD_REQUEST", "This visit can no longer be cancelled");
        b.addProperty("cancelled", true);
        JsonObject v = find(st.vouchers, "id", str(b, "voucherId"));
        if (v != null) v.addProperty("used", false);
        return null;
    }

    // ---- notifications ----

    Object notificationLabels(Req r) {
        String uid = r.requireUser();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.labels)
            out.add(obj("labelName", str(l, "labelName"), "labelParam", str(l, "labelParam"),
                    "labelCounterNum", st.unreadCount(uid, str(l, "labelParam"))));
        return arr(out);
    }

    /** Newest first; page is 1-based with size items, or, given messageId, the size items after that message. */
    Object notificationRecords(Req r) {
        String uid = r.requireUser(), category = r.q("category"), after = r.q("messageId");
        List<JsonObject> mine = filter(st.notifications, n -> uid.equals(str(n, "userId")) && (category == null || category.equals(str(n, "category"))));
        mine.sort(Comparator.comparingLong((JsonObject n) -> n.get("createdAt").getAsLong()).reversed());
        int size = Math.max(1, r.qInt("size", 20)), from = (Math.max(1, r.qInt("page", 1)) - 1) * size;
        if (after != null) for (int i = 0; i < mine.size(); i++) if (after.equals(str(mine.get(i), "messageId"))) from = i + 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())))
            out.add(obj("category", str(find(st.labels, "labelParam", str(n, "category")), "labelName"), "labelParam", str(n, "category"), "content", str(n, "content"),
                    "createdTime", iso(n.get("createdAt").getAsLong()), "messageId", str(n, "messageId"),
                    "messageStatus", bool(n, "read"), "title", str(n, "title"), "showView", false));
        return arr(out);
    }

    Object readMessage(Req r) {
        String uid = r.requireUser(), id = str(r.json(), "messageId");
        JsonObject n = find(st.notifications, "messageId", id);
        if (n == null || !uid.equals(str(n, "userId"))) throw notFound("Message");
        n.addProperty("read", true);
        return null;
    }

    Object readCategory(Req r) {
        String uid = r.requireUser(), category = str(r.json(), "category");
        for (JsonObject n : st.notifications)
            if (uid.equals(str(n, "userId")) && (category == null || category.equals(str(n, "category")))) n.addProperty("read", true);
        return null;
    }

    Object readAll(Req r) {
        String uid = r.requireUser();
        for (JsonObject n : st.notifications) if (uid.equals(str(n, "userId"))) n.addProperty("read", true);
        return null;
    }

    /** Settings are per app install here, shared by all users. */
    Object notificationSettings(Req r) {
        r.requireUser();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.notificationSettings)
            out.add(obj("category", str(s, "category"), "categoryParam", str(s, "categoryParam"), "subDesc", str(s, "subDesc"),
                    "notificationDetail", s.get("details")));
        return arr(out);
    }

    Object updateNotificationSetting(Req r) {
        r.requireUser();
        JsonObject body = r.json();
        for (JsonObject s : st.notificationSettings)
            for (JsonElement d : s.getAsJsonArray("details"))
                if (d.getAsJsonObject().get("settingId").getAsString().equals(str(body, "settingId"))) {
                    d.getAsJsonObject().addProperty("switchStatus", bool(body, "switchStatus"));
                    return null;
                }
        throw notFound("Setting");
    }

    // ---- orders, popups, banners ----

    /** The ongoing visit's order, else one awaiting payment; an empty body when there is none. */
    Object pendingOrder(Req r) {
        JsonObject b = st.pendingBooking(r.requireUser());
        return b == null ? null : pendingOrderBean(b);
    }

    JsonObject pendingOrderBean(JsonObject b) {
        JsonObject inv = st.inventory(str(b, "inventoryId")), space = st.space(str(inv, "spaceId"));
        JsonObject country = st.countryOfCity(str(space, "city"));
        String vs = st.visitStatus(b);
        long begin = b.get("begin").getAsLong(), end = b.get("end").getAsLong();
        long upTo = vs.equals("ONGOING") ? st.now() : end;
        double amount = num(inv, "perMinute") * Math.max(0, upTo - begin) / 60_000.0;
        double toPay = bool(b, "paid") ? 0 : amount - st.discountOf(b, amount);
        JsonObject product = obj("id", str(space, "id"), "brand", str(space, "brand"),
                "openingHour", str(space, "open") + " - " + str(space, "close"), "name", str(space, "name"),
                "amenities", amenities(space), "pricing", obj("time", 1, "price", money(num(inv, "perMinute")),
                        "originalPrice", money(num(inv, "perMinute")), "currency", str(country, "currency")),
                "inventoryName", str(inv, "name"), "inventoryTypeEnum", str(inv, "type"), "inventoryType", label(str(inv, "type")),
                "inventorySubType", label(str(inv, "subtype")));
        ZonedDateTime zb = Instant.ofEpochMilli(begin).atZone(st.zoneOfSpace(space)); // the card splits "date time"
        return obj("id", "o-" + str(b, "id"), "startTime", zb.toLocalDate() + " " + zb.format(State.HM), "amount", money(amount), "amountToBePaid", money(toPay),
                "totalAmount", money(amount), "beginTime", iso(begin), "endTime", vs.equals("ONGOING") ? null : iso(end),
                "durationMinutes", (int) ((upTo - begin) / 60_000), "currency", str(country, "currency"),
                "currencySign", str(country, "currencySign"), "businessFreeTrial", false,
                "status", vs.equals("ONGOING") ? "ONGOING" : bool(b, "paid") ? "PAID" : "UNPAID", "product", product,
                "checkoutMethod", "QRCODE", "paymentMethod", methodOf(b),
                "showDailyCap", false, "hideReport", true);
    }

    Object popupAggregation(Req r) {
        String uid = r.userId(), country = r.q("countryCode");
        JsonObject out = new JsonObject();
        JsonObject notice = uid == null ? null : find(st.orderNotifications, "userId", uid);
        if (notice != null) out.add("autoCheckoutNotificationVO", notice);
        JsonObject b = uid == null ? null : st.pendingBooking(uid);
        if (b != null && st.visitStatus(b).equals("AWAITING_PAYMENT")) out.add("pendingOrderVOV3", pendingOrderBean(b));
        for (JsonObject a : st.adverts)
            if ((country == null || country.equals(str(a, "countryCode"))) && !st.readAdverts.contains(uid + "/" + str(a, "advertisingId"))) {
                JsonObject ad = a.deepCopy();
                ad.remove("countryCode");
                out.add("advertPopupInfoVO", ad);
                break;
            }
        return out;
    }

    Object advertRead(Req r) {
        st.readAdverts.add(r.userId() + "/" + r.q("advertisingId"));
        return null;
    }

    Object banners(Req r) {
        String country = r.q("countryCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.banners)
            if (country == null || country.equals(str(b, "countryCode"))) {
                JsonObject c = b.deepCopy();
                c.remove("countryCode");
                if (!str(c, "bannerUrl").contains("://")) c.addProperty("bannerUrl", st.baseUrl + str(c, "bannerUrl"));
                out.add(c);
            }
        return obj("bannerList", arr(out));
    }

    // ---- countries, spaces, filters ----

    /** CountryBean list; a subdivision is "selected" when it is the city asked for. */
    Object countryList(Req r) {
        String city = r.q("city");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.countries) {
            List<JsonObject> subs = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("cities")) {
                JsonObject ci = e.getAsJsonObject();
                subs.add(obj("code", str(ci, "code"), "name", str(ci, "name"), "minimumCharge", ci.get("minimumCharge"),
                        "selected", str(ci, "code").equals(city), "timeZone", str(ci, "timeZone"), "currency", str(c, "currency"),
                        "latitude", ci.get("latitude"), "longitude", ci.get("longitude")));
            }
            out.add(obj("countryCode", str(c, "countryCode"), "name", str(c, "name"), "currency", str(c, "currency"),
                    "currencySign", str(c, "currencySign"), "subdivisions", arr(subs)));
        }
        return arr(out);
    }

    JsonObject cityOrFail(String code) {
        if (code == null) return null;
        JsonObject c = st.city(code);
        if (c == null) throw new ApiError(400, "CITY_NOT_SUPPORTED", "This city is not supported yet");
        return c;
    }

    List<JsonObject> spacesIn(String city) {
        cityOrFail(city);
        return filter(st.spaces, s -> city == null || city.equals(str(s, "city")));
    }

    static List<String> csv(String v) {
        return v == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(v.split("\\s*,\\s*")));
    }

    static Set<String> ids(JsonObject o, String key) {
        Set<String> out = new HashSet<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    Double distance(JsonObject s, Req r) {
        Double lat = r.qDouble("latitude"), lon = r.qDouble("longitude");
        return lat == null || lon == null ? null : km(lat, lon, num(s, "latitude"), num(s, "longitude"));
    }

    List<JsonObject> inventories(JsonObject space) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : space.getAsJsonArray("inventories")) out.add(e.getAsJsonObject());
        return out;
    }

    boolean busyNow(JsonObject inv) { return st.busy(inv, st.now(), st.now() + 1); }

    /** Whether an inventory of the space (of the type, if given) of a capacity in the range {min, max} is free on the date:
     *  at its time (checkin HH:mm, for duration minutes), or, on a date without a time, not booked for all its opening hours. */
    boolean fits(JsonObject s, String type, int[] cap, String date, String checkin, int minutes) {
        if (date != null && !"OPEN".equals(str(s, "status"))) return false;
        long begin = 0, end = 0;
        if (date != null) {
            ZonedDateTime day = java.time.LocalDate.parse(date).atStartOfDay(st.zoneOfSpace(s));
            begin = day.plusMinutes(checkin == null ? State.minutesOfDay(str(s, "open")) : State.minutesOfDay(checkin)).toInstant().toEpochMilli();
            end = checkin == null ? day.plusMinutes(State.minutesOfDay(str(s, "close"))).toInstant().toEpochMilli() : begin + Math.max(1, minutes) * 60_000L;
            if (!st.withinOpeningHours(s, begin, end)) return false;
        }
        for (JsonObject i : inventories(s))
            if ((type == null || type.equals(str(i, "type"))) && num(i, "capacity") >= cap[0] && num(i, "capacity") <= cap[1]
                    && (end == 0 || (checkin == null ? !bookedThrough(i, begin, end) : !st.busy(i, begin, end))))
                return true;
        return false;
    }

    /** Whether one booking of the inventory covers [begin, end). */
    boolean bookedThrough(JsonObject inv, long begin, long end) {
        for (JsonObject b : st.bookings)
            if (str(inv, "id").equals(str(b, "inventoryId")) && !bool(b, "cancelled") && b.get("begin").getAsLong() <= begin && end <= b.get("end").getAsLong())
                return true;
        return false;
    }

    /** The capacity asked, as the filter dialogs send it ("4-4", "1-8"; "5-": five or more): {min, max}. */
    static int[] capacityRange(String q) {
        if (q == null) return new int[]{0, Integer.MAX_VALUE};
        String[] ends = q.split("-", -1);
        int min = Integer.parseInt(ends[0]);
        return new int[]{min, ends.length == 1 ? min : ends[1].isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(ends[1])};
    }

    /** Filters of v6/spaces and its count: city, category (WALK_IN/BOOKING), type, capacity, open, districtId, transitId,
     *  date (yyyy-MM-dd) with checkin (HH:mm) and duration (minutes), stationId, amenities (all of), tag (any of), corporateOwned,
     *  ableConfirmBooking (false: none that the space confirms), voucherId (its city), maxDistance
     *  (km from latitude/longitude) and the nw/se map box; sorted by sort (OrderBy), default by distance then rating. */
    List<JsonObject> filteredSpaces(Req r) {
        List<JsonObject> out = spacesIn(r.q("city"));
        String category = r.q("category"), type = r.q("type"), date = r.q("date"), checkin = r.q("checkin");
        int[] capacity = capacityRange(r.q("capacity"));
        if ("WALK_IN".equals(category)) out = filter(out, s -> bool(s, "walkIn"));
        if ("BOOKING".equals(category)) out = filter(out, s -> bool(s, "booking"));
        out = filter(out, s -> fits(s, type, capacity, date, checkin, r.qInt("duration", 30)));
        if (r.qBool("open")) out = filter(out, st::openNow);
        for (String k : Arrays.asList("districtId", "transitId", "stationId")) {
            List<String> want = csv(r.q(k));
            if (!want.isEmpty()) out = filter(out, s -> want.contains(str(s, k)));
        }
        List<String> am = csv(r.q("amenities")), tg = csv(r.q("tag"));
        if (!am.isEmpty()) out = filter(out, s -> ids(s, "amenities").containsAll(am));
        if (!tg.isEmpty()) out = filter(out, s -> tg.stream().anyMatch(ids(s, "tags")::contains));
        if (r.qBool("corporateOwned")) out = filter(out, s -> bool(s, "corporateOwned"));
        // the app's default (FilterFiltersData) is true, any space; false leaves out those whose bookings the space confirms
        if ("false".equals(r.q("ableConfirmBooking"))) out = filter(out, s -> !bool(s, "ableConfirmBooking"));
        String voucherId = r.q("voucherId");
        if (voucherId != null) {
            JsonObject v = find(st.vouchers, "id", voucherId);
            if (v == null) throw new ApiError(404, "VOUCHER_NOT_FOUND", "The voucher cannot be found");
            String vc = str(v, "city");
            out = filter(out, s -> vc == null || vc.equals(str(s, "city")));
        }
        Double maxKm = r.qDouble("maxDistance");
        if (maxKm != null && distanceKnown(r)) out = filter(out, s -> distance(s, r) <= maxKm);
        Double nwLat = r.qDouble("nwLatitude"), nwLon = r.qDouble("nwLongitude"), seLat = r.qDouble("seLatitude"), seLon = r.qDouble("seLongitude");
        if (nwLat != null && nwLon != null && seLat != null && seLon != null)
            out = filter(out, s -> num(s, "latitude") <= nwLat && num(s, "latitude") >= seLat && num(s, "longitude") >= nwLon && num(s, "longitude") <= seLon);
        Comparator<JsonObject> byRating = Comparator.comparingDouble((JsonObject s) -> -num(s, "rating"));
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(this::minPerMinute);
        Comparator<JsonObject> order;
        String sort = r.q("sort");
        if ("ORDER_BY_PRICE_ASCEND".equals(sort)) order = byPrice;
        else if ("ORDER_BY_PRICE_DESCEND".equals(sort)) order = byPrice.reversed();
        else if ("ORDER_BY_RATING_DESCEND".equals(sort)) order = byRating;
        else if ("ORDER_BY_OCCUPANCY_ASCEND".equals(sort)) order = Comparator.comparingDouble(this::occupancy);
        else if (distanceKnown(r)) order = Comparator.comparingDouble(s -> distance(s, r));
        else order = byRating;
        out.sort(order.thenComparing(s -> str(s, "id")));
        return out;
    }

    boolean distanceKnown(Req r) { return r.qDouble("latitude") != null && r.qDouble("longitude") != null; }

    double minPerMinute(JsonObject s) {
        return inventories(s).stream().mapToDouble(i -> num(i, "perMinute")).min().orElse(0);
    }

    double occupancy(JsonObject s) {
        List<JsonObject> inv = inventories(s);
        return inv.isEmpty() ? 1 : inv.stream().filter(this::busyNow).count() / (double) inv.size();
    }

    JsonArray amenities(JsonObject space) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids(space, "amenities")) { JsonObject a = find(st.amenities, "id", id); if (a != null) out.add(a); }
        out.sort(Comparator.comparing(a -> str(a, "id")));
        return arr(out);
    }

    JsonObject spaceBean(JsonObject s, Req r) {
        JsonObject country = st.countryOfCity(str(s, "city"));
        List<JsonObject> inv = inventories(s);
        int free = 0;
        Set<String> types = new LinkedHashSet<>();
        for (JsonObject i : inv) {
            if (!busyNow(i)) { free += (int) num(i, "capacity"); types.add(str(i, "type")); }
        }
        double occ = occupancy(s);
        List<JsonObject> tagList = new ArrayList<>();
        for (String id : ids(s, "tags")) { JsonObject t = find(st.tags, "id", id); if (t != null) tagList.add(t); }
        JsonArray typeNames = new JsonArray();
        types.forEach(t -> typeNames.add(t.charAt(0) + t.substring(1).toLowerCase().replace('_', ' ')));
        boolean openNow = st.openNow(s);
        JsonObject perMin = charge(minPerMinute(s), country);
        return obj("id", str(s, "id"), "name", str(s, "name"), "type", str(s, "type"), "brand", str(s, "brand"),
                "rating", obj("score", num(s, "rating"), "voteCount", (int) num(s, "voteCount"), "cleanlinessScore", String.valueOf(num(s, "cleanliness")),
                        "serviceScore", String.valueOf(num(s, "service")), "boothScore", String.valueOf(num(s, "booth"))),
                "shortAddress", str(s, "shortAddress"), "address", str(s, "address"),
                "todayOpeningHours", str(s, "open") + " - " + str(s, "close"), "regularOpeningHours", str(s, "open") + " - " + str(s, "close"),
                "occupancy", occ >= 1 ? "FULL" : occ > 0.5 ? "SOME_SEATS" : "MANY_SEATS", "occupied", occ >= 1,
                "availableSeats", free, "distance", r == null ? null : distance(s, r), "coverPicture", "https://img.deskhub.example/space/" + str(s, "id") + ".jpg",
                "status", str(s, "status"), "walkIn", bool(s, "walkIn"), "booking", bool(s, "booking"), "holidayOpen", true,
                "perMinuteCharge", perMin, "originalPerMinuteCharge", perMin, "perMinuteChargeForMap", perMin,
                "multiplePricing", inv.size() > 1, "longitude", num(s, "longitude"), "latitude", num(s, "latitude"),
                "amenities", amenities(s), "temporaryClose", str(s, "temporaryClose"), "timezone", st.zoneOfSpace(s).getId(),
                "availableNow", openNow && free > 0, "formattedAvailableInventoryTypes", typeNames,
                "ableConfirmBooking", bool(s, "ableConfirmBooking"), "corporateOwned", bool(s, "corporateOwned"),
                "shareLink", "https://www.deskhub.example/spaces/" + str(s, "id"), "displayCommunityTag", false,
                "tags", arr(tagList), "displayUseNow", openNow && bool(s, "walkIn"), "spaceProviderName", str(s, "brand"),
                "wifiSsid", str(s, "wifiSsid"), "stationName", stationName(s));
    }

    String stationName(JsonObject s) {
        JsonObject c = st.city(str(s, "city"));
        for (JsonElement t : c.getAsJsonArray("transits"))
            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("stations"))
                if (str(e.getAsJsonObject(), "stationId").equals(str(s, "stationId"))) return str(e.getAsJsonObject(), "stationName");
        return null;
    }

    JsonObject inventoryBean(JsonObject i, JsonObject space) {
        JsonObject country = st.countryOfCity(str(space, "city"));
        JsonObject perMin = charge(num(i, "perMinute"), country);
        String t = str(i, "type");
        return obj("id", str(i, "id"), "name", str(i, "name"), "type", t,
                "typeFormatted", label(t), "subtype", str(i, "subtype"), "subtypeFormatted", label(str(i, "subtype")),
                "amenities", amenities(space), "todayOpeningHours", str(space, "open") + " - " + str(space, "close"),
                "currency", str(country, "currency"), "perMinuteCharge", perMin, "originalPerMinuteCharge", perMin,
                "minimumCharge", charge(num(st.city(str(space, "city")), "minimumCharge"), country),
                "supportBooking", bool(space, "booking"), "ableConfirmBooking", bool(i.has("ableConfirmBooking") ? i : space, "ableConfirmBooking"),
                "displayUseNow", bool(space, "walkIn"), "multiplePricing", false);
    }

    /** SpaceItem: {items, hasNext, offset (next), total}, offset/limit paging (offset an index, default 0; limit default 20). */
    JsonObject spaceItem(List<JsonObject> all, Req r, int defLimit) {
        int offset = Math.max(0, r.qInt("offset", 0)), limit = Math.max(1, r.qInt("limit", defLimit));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))) items.add(spaceBean(s, r));
        int next = offset + items.size();
        return obj("items", arr(items), "hasNext", next < all.size(), "offset", next, "total", all.size());
    }

    Object spaces(Req r) { return spaceItem(filteredSpaces(r), r, 20); }

    Object spacesCount(Req r) { return obj("result", filteredSpaces(r).size()); }

    Object space(Req r) {
        JsonObject s = st.space(r.path("id"));
        if (s == null) throw notFound("Space");
        return spaceBean(s, r);
    }

    /** Number of spaces in the city that are open for business (status OPEN). */
    Object searchCount(Req r) {
        return obj("result", filter(spacesIn(r.q("city")), s -> "OPEN".equals(str(s, "status"))).size());
    }

    /** Open spaces of the city (and voucher), nearest first when a location is given, else best rated; at most 5 (limit). */
    Object recommendedSpaces(Req r) {
        List<JsonObject> out = filter(spacesIn(r.q("city")), s -> "OPEN".equals(str(s, "status")));
        out.sort(distanceKnown(r) ? Comparator.comparingDouble(s -> distance(s, r)) : Comparator.comparingDouble((JsonObject s) -> -num(s, "rating")));
        return spaceItem(out, r, 5);
    }

    List<JsonObject> keywordHits(Req r) {
        String kw = r.q("searchContent");
        String k = kw == null ? "" : kw.toLowerCase();
        List<JsonObject> out = filter(spacesIn(r.q("city")), s -> (str(s, "name") + " " + str(s, "address") + " " + str(s, "brand") + " "
                + stationName(s)).toLowerCase().contains(k));
        if ("ORDER_BY_DISTANCE_ASCEND".equals(r.q("sort")) && distanceKnown(r)) out.sort(Comparator.comparingDouble(s -> distance(s, r)));
        if (r.qBool("corporateOwned")) out = filter(out, s -> bool(s, "corporateOwned"));
        return out;
    }

    /** Keyword search over name, address, brand and station: SearchResultItem with a WALK_IN and a BOOKING group (SearchSource keys), each only when it has results. */
    Object search(Req r) {
        List<JsonObject> hits = keywordHits(r);
        JsonArray names = new JsonArray(), groups = new JsonArray();
        hits.forEach(s -> names.add(str(s, "name")));
        for (String cat : Arrays.asList("WALK_IN", "BOOKING")) {
            List<JsonObject> beans = new ArrayList<>();
            for (JsonObject s : inCategory(hits, cat)) beans.add(spaceBean(s, r));
            if (!beans.isEmpty()) groups.add(obj("name", cat.equals("WALK_IN") ? "Walk-in" : "Booking", "key", cat, "showDataFlag", true, "items", arr(beans)));
        }
        return obj("hitContent", names, "showDataFlag", !hits.isEmpty(), "items", groups);
    }

    /** The spaces that offer the category (WALK_IN or BOOKING); all when none is asked. */
    List<JsonObject> inCategory(List<JsonObject> spaces, String category) {
        return category == null ? spaces : filter(spaces, s -> bool(s, "WALK_IN".equals(category) ? "walkIn" : "booking"));
    }

    Object searchAll(Req r) {
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject s : inCategory(keywordHits(r), r.q("category"))) beans.add(spaceBean(s, r));
        return page(beans, r, 20);
    }

    static String label(String enumName) {
        return enumName == null ? null : enumName.charAt(0) + enumName.substring(1).toLowerCase().replace('_', ' ');
    }

    /** Categories (WALK_IN, BOOKING) that spaces of the city (or the one space) offer, each with its inventory types, and the capacities. */
    Object inventoryFilter(Req r) {
        String spaceId = r.q("spaceId");
        List<JsonObject> sp = spaceId != null ? filter(st.spaces, s -> spaceId.equals(str(s, "id"))) : spacesIn(r.q("city"));
        if (spaceId != null && sp.isEmpty()) throw notFound("Space");
        List<JsonObject> cats = new ArrayList<>();
        Set<Integer> caps = new java.util.TreeSet<>();
        for (String cat : Arrays.asList("WALK_IN", "BOOKING")) {
            Set<String> types = new java.util.TreeSet<>();
            for (JsonObject s : sp)
                if (bool(s, cat.equals("WALK_IN") ? "walkIn" : "booking"))
                    for (JsonObject i : inventories(s)) { types.add(str(i, "type")); caps.add((int) num(i, "capacity")); }
            if (types.isEmpty()) continue;
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> tags = new ArrayList<>(); // the filter bar's tags of each type (FilterType keys)
            for (String k : Arrays.asList("AVAILABLE_NOW", "DATE", "CAPACITY")) tags.add(obj("name", label(k), "key", k));
            for (String t : types)
                items.add(obj("name", label(t), "value", t, "bookable", cat.equals("BOOKING"), "locked", false, "comingSoon", false, "iconUrl", "",
                        "items", arr(tags)));
            cats.add(obj("name", cat.equals("WALK_IN") ? "Walk-in" : "Booking", "value", cat,
                    "typeFilter", obj("name", "Type", "defaultValue", types.iterator().next(), "items", arr(items))));
        }
        List<JsonObject> capItems = new ArrayList<>();
        for (int c : caps) capItems.add(obj("name", c == 1 ? "1 person" : c + " people", "value", String.valueOf(c), "bookable", true));
        return obj("categoryFilter", obj("name", "Category", "defaultValue", cats.isEmpty() ? null : str(cats.get(0), "value"), "items", arr(cats)),
                "capacityFilter", obj("name", "Capacity", "defaultValue", capItems.isEmpty() ? null : "1", "items", arr(capItems)));
    }

    /** FiltersBean of the city: amenity, tag and brand groups made from its spaces; key/searchValue go back as amenities, tag. */
    Object spaceFilters(Req r) {
        JsonObject city = cityOrFail(r.q("city"));
        List<JsonObject> sp = spacesIn(r.q("city"));
        Set<String> am = new java.util.TreeSet<>(), tg = new java.util.TreeSet<>(), br = new java.util.TreeSet<>();
        for (JsonObject s : sp) { am.addAll(ids(s, "amenities")); tg.addAll(ids(s, "tags")); br.add(str(s, "brand")); }
        List<JsonObject> groups = new ArrayList<>();
        groups.add(obj("name", "Amenities", "type", "amenities", "items", arr(items(am, st.amenities))));
        groups.add(obj("name", "Tags", "type", "tag", "items", arr(items(tg, st.tags))));
        List<JsonObject> brands = new ArrayList<>();
        for (String b : br) brands.add(obj("key", b, "name", b, "searchValue", b));
        groups.add(obj("name", "Brands", "type", "brand", "items", arr(brands)));
        return obj("showArea", "true", "areaName", city == null ? null : str(city, "name"), "content", arr(groups));
    }

    List<JsonObject> items(Set<String> idsWanted, List<JsonObject> from) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : idsWanted) { JsonObject o = find(from, "id", id); if (o != null) out.add(obj("key", id, "name", str(o, "name"), "searchValue", id)); }
        return out;
    }

    Object districtTransit(Req r) {
        JsonObject city = cityOrFail(r.q("city"));
        if (city == null) throw new ApiError(400, "CITY_NOT_SUPPORTED", "A city is required");
        return obj("districts", city.get("districts"), "transits", city.get("transits"));
    }

    // ---- payment and vouchers ----

    static JsonObject paymentMethod(JsonObject m) {
        return obj("id", str(m, "id"), "type", str(m, "type"), "freeTrial", false, "card", m.get("card"),
                "defaultMethod", bool(m, "defaultMethod"), "corporateOwned", false, "disabled", false);
    }

    /** PaymentMethodBean of a business profile: its company method. */
    static JsonObject companyMethod(JsonObject p) {
        String profileId = str(p, "profileId");
        return obj("id", str(p, "paymentMethodId"), "type", "COMPANY", "profileId", profileId, "profileType", str(p, "profileType"),
                "company", obj("id", profileId, "name", str(p, "name"), "email", str(p, "email"), "status", str(p, "status"),
                        "statusText", statusText(p), "profileId", profileId, "profileType", str(p, "profileType")),
                "defaultMethod", true, "corporateOwned", bool(p, "corporateOwned"), "disabled", false);
    }

    /** A business profile's status as the app words it (PaymentDialogKt.getPaymentStatusText): active, else its e-mail's state. */
    static String statusText(JsonObject p) {
        return "ACTIVATED".equals(str(p, "status")) ? "Activated" : "VERIFIED".equals(str(p, "emailVerifyStatus")) ? "Verified" : "Unverified";
    }

    /** The kind of a business profile in words: a company's (business_profiles) or the user's own (INDIVIDUAL_BUSINESS). */
    static String profileTypeName(String type) {
        return "INDIVIDUAL_BUSINESS".equals(type) ? "Individual" : "Company";
    }

    /** With a business profile (profileId): its company method; else the user's default card. status AVAILABLE when a method is there. */
    // ---- business profiles ----

    /** BusinessProfileBean: the user's profiles (of the status asked for), the user's default one marked. */
    Object businessProfiles(Req r) {
        String uid = r.requireUser(), status = r.q("status");
        String chosen = str(st.user(uid), "defaultProfileId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.businessProfiles)
            if (uid.equals(str(p, "userId")) && (status == null || status.equals(str(p, "status"))))
                out.add(obj("name", str(p, "name"), "email", str(p, "email"), "status", str(p, "status"),
                        "emailVerifyStatus", str(p, "emailVerifyStatus"), "profileId", str(p, "profileId"),
                        "profileType", str(p, "profileType"), "profileTypeFormatted", profileTypeName(str(p, "profileType")),
                        "corporateOwned", bool(p, "corporateOwned"), "defaultProfile", str(p, "profileId").equals(chosen)));
        return obj("businessProfiles", arr(out));
    }

    /** ProfileBody: the user's own active profile becomes the one the app starts with. */
    Object setDefaultProfile(Req r) {
        String uid = r.requireUser(), id = str(r.json(), "profileId");
        JsonObject p = find(st.businessProfiles, "profileId", id);
        if (p == null || !uid.equals(str(p, "userId"))) throw notFound("Business profile");
        if (!"ACTIVATED".equals(str(p, "status"))) throw new ApiError(400, "BAD_REQUEST", "This business profile is not active");
        st.user(uid).addProperty("defaultProfileId", id);
        return null;
    }

    /** Back to paying personally by default. */
    Object clearDefaultProfile(Req r) {
        st.user(r.requireUser()).remove("defaultProfileId");
        return null;
    }

    Object paymentStatus(Req r) {
        String uid = r.requireUser(), profileId = r.q("profileId"), voucherId = r.q("voucherId");
        if (voucherId != null) {
            JsonObject v = find(st.vouchers, "id", voucherId);
            if (v == null || !uid.equals(str(v, "userId")) || !st.voucherStatus(v).equals("AVAILABLE"))
                throw new ApiError(404, "VOUCHER_NOT_FOUND", "The voucher cannot be found or used");
        }
        String inventoryId = r.q("inventoryId");
        if (inventoryId != null && st.inventory(inventoryId) == null) throw notFound("Inventory");
        List<JsonObject> cards = filter(st.paymentMethods, m -> uid.equals(str(m, "userId")));
        JsonObject preset = null;
        boolean company = false;
        if (profileId != null) {
            JsonObject p = find(st.businessProfiles, "profileId", profileId);
            if (p == null || !uid.equals(str(p, "userId"))) throw notFound("Business profile");
            company = true;
            preset = companyMethod(p);
        } else if (!cards.isEmpty()) {
            preset = paymentMethod(presetCard(uid));
        }
        return obj("attached", !cards.isEmpty(), "companyMethodAttached", company, "presetMethod", preset,
                "personalPaymentAvailable", profileId != null && !cards.isEmpty(), "status", preset != null ? "AVAILABLE" : null,
                "reason", preset == null ? "NO_PAYMENT_METHOD" : null,
                "description", preset == null ? "Add a payment method to book" : null);
    }

    /** The card a personal payment starts with: the user's default one, else the first; null without cards. */
    JsonObject presetCard(String uid) {
        JsonObject preset = null;
        for (JsonObject m : filter(st.paymentMethods, m -> uid.equals(str(m, "userId")))) if (preset == null || bool(m, "defaultMethod")) preset = m;
        return preset;
    }

    /** status: AVAILABLE (default), EXPIRED or USED; city limits to vouchers for that city or for all; offset/limit paging. */
    Object myVouchers(Req r) {
        String uid = r.requireUser(), status = r.q("status") == null ? "AVAILABLE" : r.q("status"), city = r.q("city");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : st.vouchers) {
            if (!uid.equals(str(v, "userId")) || !status.equals(st.voucherStatus(v))) continue;
            if (city != null && str(v, "city") != null && !city.equals(str(v, "city"))) continue;
            out.add(voucherBean(v));
        }
        return page(out, r, 10);
    }

    JsonObject voucherBean(JsonObject v) {
        String vs = st.voucherStatus(v);
        boolean percent = "PERCENT".equals(str(v, "deductType"));
        long expireAt = v.get("expireAt").getAsLong();
        long days = Math.max(0, (expireAt - st.now()) / 86_400_000L);
        JsonObject city = str(v, "city") == null ? null : st.city(str(v, "city"));
        return obj("id", str(v, "id"), "name", str(v, "name"),
                "amountFormatted", percent ? money(num(v, "amount")).toPlainString() + "% off" : str(v, "currencySign") + money(num(v, "amount")).toPlainString(),
                "expireTime", iso(expireAt), "applicableLocation", city == null ? "All locations" : str(city, "name"),
                "termsUrl", "https://www.deskhub.example/vouchers/terms", "currencySign", str(v, "currencySign"),
                "amount", money(num(v, "amount")), "selected", false, "showUseNowButton", vs.equals("AVAILABLE"),
                "percentValue", str(v, "percentValue"), "deductType", str(v, "deductType"), "expireDay", String.valueOf(days),
                "voucherNumber", str(v, "voucherNumber"), "status", vs.equals("AVAILABLE") ? null : vs);
    }
}
