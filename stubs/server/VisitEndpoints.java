// Stand-in for the Galvito backend, which cannot be had: what a user does with a visit (api/VisitService, BookingApi's
// cancel preview, RateApi's rate record and submit), computed from the State; the refund photos' signed uploads are
// MeEndpoints'.
// A refund request, a rating, invitations and sent receipts are kept on the booking or in the seed's lists, so later
// reads (the visits list, the visit detail, the refund detail) show them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.Endpoints.arr;
import static server.Endpoints.notFound;
import static server.Endpoints.obj;
import static server.State.bool;
import static server.State.find;
import static server.State.money;
import static server.State.str;

final class VisitEndpoints {
    /** Days after a visit's end during which a refund may be requested. */
    static final int REFUND_DAYS = 30;
    static final int INVITE_LIMIT = 5;
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private final State st;
    private final Endpoints beans;

    private VisitEndpoints(ApiServer server) {
        this.st = server.state();
        this.beans = new Endpoints(st);
    }

    static void register(ApiServer s) {
        VisitEndpoints e = new VisitEndpoints(s);
        s.route("GET", "v1/bookings/{id}/cancel", e::cancelPreview)
         .route("GET", "v1/invite/verify", e::inviteInfo)
         .route("GET", "v1/invite/info", e::inviteInfo)
         .route("POST", "v1/invite/send/email", e::sendInvites)
         .route("GET", "v1/refunds/check", e::checkRefund)
         .route("GET", "v1/refunds/request-detail", e::refundForm)
         .route("GET", "v1/refunds/check-reason", e::checkReason)
         .route("GET", "v1/refunds/calculate-amount", e::refundAmount)
         .route("POST", "v1/refunds", e::requestRefund)
         .route("GET", "v1/refunds/request-detail/{orderId}", e::refundDetail)
         .route("DELETE", "v1/refunds/{refundRequestId}", e::withdrawRefund)
         .route("GET", "v2/rate/rate-record-detail/{orderId}", e::rateRecord)
         .route("POST", "v1/rate/submit", e::submitRate)
         .route("GET", "v2/get/receipts", e::receipt);
    }

    // ---- what a visit shows of its refund, rating and invitations (VisitBean and VisitDetailBean fields) ----

    /** Adds refund, rateRecord and inviteNumber to a visit bean of the booking. */
    static void decorate(State st, JsonObject b, JsonObject visit) {
        JsonObject refund = b.getAsJsonObject("refund");
        if (refund != null && !"CANCELLED".equals(str(refund, "status"))) {
            visit.add("refund", obj("refundOption", "Refund details", "refundStatus", refundStatusText(refund)));
        } else if (refundable(st, b)) {
            visit.add("refund", obj("refundOption", "Request refund", "status", "REQUEST_REFUND"));
        }
        if (st.visitStatus(b).equals("COMPLETED")) {
            visit.add("rateRecord", obj("status", b.has("rating") ? "FINISHED" : "UNFINISHED", "score", score(b)));
        }
        visit.addProperty("inviteNumber", invitesOf(st, b).size());
    }

    /** A paid visit that has ended may get a refund within REFUND_DAYS, unless a request stands. */
    static boolean refundable(State st, JsonObject b) {
        return st.visitStatus(b).equals("COMPLETED") && st.now() - b.get("end").getAsLong() < REFUND_DAYS * 86_400_000L;
    }

    static String refundStatusText(JsonObject refund) {
        switch (str(refund, "status")) {
            case "APPROVED": return "Refund approved";
            case "REJECTED": return "Refund rejected";
            default: return "Refund under review";
        }
    }

    static Integer score(JsonObject b) {
        if (!b.has("rating")) return null;
        int sum = 0, n = 0;
        for (JsonElement e : b.getAsJsonArray("rating")) { sum += e.getAsJsonObject().get("score").getAsInt(); n++; }
        return n == 0 ? null : Math.round((float) sum / n);
    }

    static List<JsonObject> invitesOf(State st, JsonObject b) {
        return State.filter(st.list("invites"), i -> str(b, "id").equals(str(i, "bookingId")));
    }

    /** The user's booking of an order id ("o-" + booking id). */
    JsonObject booking(String uid, String orderId) {
        String id = orderId != null && orderId.startsWith("o-") ? orderId.substring(2) : orderId;
        JsonObject b = find(st.bookings, "id", id);
        if (b == null || !uid.equals(str(b, "userId"))) throw notFound("Visit");
        return b;
    }

    JsonObject country(JsonObject b) {
        return st.countryOfCity(str(st.space(str(st.inventory(str(b, "inventoryId")), "spaceId")), "city"));
    }

    double paidAmount(JsonObject b) {
        double amount = st.amountOf(b);
        return amount - st.discountOf(b, amount);
    }

    // ---- cancel ----

    /** RefundBean: what cancelling the booking gives back, the whole amount paid up to a day before its start, half after. */
    Object cancelPreview(Req r) {
        JsonObject b = find(st.bookings, "id", r.path("id"));
        if (b == null || !r.requireUser().equals(str(b, "userId"))) throw notFound("Booking");
        if (!st.visitStatus(b).equals("BOOKED")) throw new ApiError(400, "BAD_REQUEST", "This visit can no longer be cancelled");
        double rate = b.get("begin").getAsLong() - st.now() >= 86_400_000L ? 1 : 0.5;
        double back = bool(b, "paid") ? paidAmount(b) * rate : 0;
        JsonObject country = country(b);
        return obj("id", str(b, "id"), "refundAmount", beans.charge(back, country), "refundRate", money(rate),
                "messageFormatted", back > 0 ? "Cancel this booking? " + str(country, "currencySign") + " " + money(back)
                        + " will be refunded to your payment method." : "Cancel this booking?");
    }

    // ---- invitations ----

    /** InviteBean of a booked or ongoing visit: invitations sent, the limit and the e-mails invited. */
    Object inviteInfo(Req r) {
        JsonObject b = invitable(booking(r.requireUser(), r.q("orderNumber")));
        JsonArray emails = new JsonArray();
        for (JsonObject i : invitesOf(st, b)) emails.add(str(i, "email"));
        return obj("inviteNumber", emails.size(), "inviteLimit", INVITE_LIMIT, "inviteHistoryList", emails);
    }

    JsonObject invitable(JsonObject b) {
        String s = st.visitStatus(b);
        if (!s.equals("BOOKED") && !s.equals("ONGOING")) throw new ApiError(400, "BAD_REQUEST", "Attendees can only be invited to an upcoming visit");
        return b;
    }

    /** InviteEmailInfo: sends the invitation to each e-mail, again to those invited before, within the limit. */
    Object sendInvites(Req r) {
        JsonObject body = r.json();
        JsonObject b = invitable(booking(r.requireUser(), str(body, "orderNumber")));
        List<String> emails = new ArrayList<>();
        for (JsonElement e : body.has("emailList") ? body.getAsJsonArray("emailList") : new JsonArray()) emails.add(e.getAsString().trim());
        if (emails.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "Please enter an email");
        List<JsonObject> sent = invitesOf(st, b);
        JsonArray all = st.seed.getAsJsonArray("invites");
        for (String email : emails) {
            if (!email.matches(EMAIL)) throw new ApiError(400, "INVALID_EMAIL", "Please enter a valid email");
            JsonObject before = find(sent, "email", email);
            if (before == null && sent.size() >= INVITE_LIMIT) throw new ApiError(400, "BAD_REQUEST", "Up to " + INVITE_LIMIT + " attendees can be invited");
            if (before == null) {
                before = obj("id", st.newId("inv"), "bookingId", str(b, "id"), "email", email);
                all.add(before);
                sent.add(before);
            }
            before.addProperty("sentCount", before.has("sentCount") ? before.get("sentCount").getAsInt() + 1 : 1);
        }
        return null;
    }

    // ---- refunds ----

    /** CheckRequestRefundBean: EFFECTIVE when a refund may be requested, else why not and whom to write to. */
    Object checkRefund(Req r) {
        String refused = refundRefusal(booking(r.requireUser(), r.q("orderId")));
        return refused == null ? obj("status", "EFFECTIVE", "message", "", "email", "")
                : obj("message", refused, "email", "support@galvito.example");
    }

    String refundRefusal(JsonObject b) {
        JsonObject refund = b.getAsJsonObject("refund");
        if (refund != null && !"CANCELLED".equals(str(refund, "status"))) return "A refund has already been requested for this visit";
        return refundable(st, b) ? null : "Refunds can be requested within " + REFUND_DAYS + " days of a completed visit";
    }

    /** RefundDetailBean of the request form: the visit, the reasons to choose from and the user's e-mail. */
    Object refundForm(Req r) {
        String uid = r.requireUser();
        JsonObject b = booking(uid, r.q("orderId"));
        JsonObject visit = beans.visit(b);
        return obj("order", visit, "space", visit.get("space"), "refundReasons", st.seed.get("refundReasons"),
                "email", str(st.user(uid), "email"));
    }

    /** RefundCheckReasonBean: a forgotten check-out may be claimed once a week. */
    Object checkReason(Req r) {
        String uid = r.requireUser();
        JsonObject b = booking(uid, r.q("orderId"));
        for (JsonObject other : st.bookingsOf(uid)) {
            JsonObject refund = other.getAsJsonObject("refund");
            if (other != b && refund != null && "CREATED".equals(str(refund, "status"))
                    && "FORGOT_TO_CHECK_OUT".equals(reasonCode(str(refund, "reasonId")))
                    && st.now() - refund.get("createdAt").getAsLong() < 7 * 86_400_000L)
                return obj("status", "ERROR", "message", "A forgotten check-out was already claimed in the last 7 days");
        }
        return obj("status", "SUCCESS", "message", "");
    }

    String reasonCode(String reasonId) {
        return str(find(st.list("refundReasons"), "id", reasonId), "code");
    }

    /** CalculateAmountBean: the share of the amount paid for the time after the exit time (the space's local time). */
    Object refundAmount(Req r) {
        JsonObject b = booking(r.requireUser(), r.q("orderId"));
        long exit = exitTime(b, r.q("exitTime"));
        long begin = b.get("begin").getAsLong(), end = b.get("end").getAsLong();
        JsonObject country = country(b);
        return obj("currency", str(country, "currency"), "currencySign", str(country, "currencySign"),
                "amount", money(paidAmount(b) * (end - exit) / (end - begin)));
    }

    long exitTime(JsonObject b, String text) {
        long begin = b.get("begin").getAsLong(), end = b.get("end").getAsLong();
        long exit;
        try {
            exit = LocalDateTime.parse(text).atZone(st.zoneOfSpace(st.space(str(st.inventory(str(b, "inventoryId")), "spaceId"))))
                    .toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new ApiError(400, "BAD_REQUEST", "Please choose your exit time");
        }
        if (exit < begin || exit > end) throw new ApiError(400, "BAD_REQUEST", "The exit time must be within the visit");
        return exit;
    }

    /** RequestRefundBean: a reason, a description of 10 characters or more, an e-mail and an amount up to what was paid. */
    Object requestRefund(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json();
        JsonObject b = booking(uid, str(body, "orderId"));
        String refused = refundRefusal(b);
        if (refused != null) throw new ApiError(400, "BAD_REQUEST", refused);
        String code = reasonCode(str(body, "reasonId"));
        if (code == null) throw new ApiError(400, "BAD_REQUEST", "Please choose a refund reason");
        String description = str(body, "description");
        if (description == null || description.trim().length() < 10) throw new ApiError(400, "BAD_REQUEST", "Please describe what happened in at least 10 characters");
        String email = str(body, "email");
        if (email == null || !email.matches(EMAIL)) throw new ApiError(400, "INVALID_EMAIL", "Please enter a valid email");
        double amount;
        if ("FORGOT_TO_CHECK_OUT".equals(code)) {
            long exit = exitTime(b, str(body, "exitTime"));
            amount = paidAmount(b) * (b.get("end").getAsLong() - exit) / (b.get("end").getAsLong() - b.get("begin").getAsLong());
        } else {
            try { amount = Double.parseDouble(str(body, "refundAmount")); } catch (RuntimeException e) { amount = 0; }
            if (amount <= 0 || amount > paidAmount(b) + 0.005) throw new ApiError(400, "BAD_REQUEST", "The amount must be more than 0 and at most what you paid");
        }
        JsonObject refund = obj("id", st.newId("rf"), "status", "CREATED", "reasonId", str(body, "reasonId"),
                "applyRefundAmount", money(amount), "exitTime", str(body, "exitTime"), "detailReason", str(body, "detailReason"),
                "description", description.trim(), "email", email, "createdAt", st.now());
        refund.add("image", body.has("image") && body.get("image").isJsonArray() ? body.get("image") : new JsonArray());
        b.add("refund", refund);
        return null;
    }

    /** RefundDetailBean of the visit's refund request. */
    Object refundDetail(Req r) {
        JsonObject b = booking(r.requireUser(), r.path("orderId"));
        JsonObject refund = b.getAsJsonObject("refund");
        if (refund == null) throw notFound("Refund request");
        JsonObject visit = beans.visit(b);
        JsonObject reason = find(st.list("refundReasons"), "id", str(refund, "reasonId"));
        JsonObject method = find(st.paymentMethods, "id", str(b, "paymentMethodId"));
        JsonObject card = method == null ? null : method.getAsJsonObject("card");
        return obj("id", str(refund, "id"), "order", visit, "space", visit.get("space"), "status", str(refund, "status"),
                "refundStatus", refundStatusText(refund), "refundAmount", "APPROVED".equals(str(refund, "status")) ? refund.get("applyRefundAmount") : null,
                "applyRefundAmount", str(refund, "applyRefundAmount"), "refundReason", str(reason, "name"),
                "detailReason", str(refund, "detailReason"), "exitTime", shownTime(str(refund, "exitTime")),
                "description", str(refund, "description"), "image", refund.get("image"), "email", str(refund, "email"),
                "refundPaymentComment", card == null ? null : "The refund goes back to your " + str(card, "brand") + " card ending " + str(card, "last4"));
    }

    /** The exit time the app sent (yyyy-MM-ddTHH:mm:ss) as the refund form shows it once picked ("Dec 11, 2026, 7:30 PM",
     *  ExitTimeCallback); RefundDetail shows the text as it comes. */
    static String shownTime(String local) {
        return local == null ? null : LocalDateTime.parse(local).format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy, h:mm a", java.util.Locale.US));
    }

    /** Withdraws a request that is still under review; the visit may then be refunded again. */
    Object withdrawRefund(Req r) {
        String uid = r.requireUser(), id = r.path("refundRequestId");
        for (JsonObject b : st.bookingsOf(uid)) {
            JsonObject refund = b.getAsJsonObject("refund");
            if (refund != null && id.equals(str(refund, "id"))) {
                if (!"CREATED".equals(str(refund, "status"))) throw new ApiError(400, "BAD_REQUEST", "This refund request has already been reviewed");
                refund.addProperty("status", "CANCELLED");
                return null;
            }
        }
        throw notFound("Refund request");
    }

    // ---- rating ----

    /** RateVisitBean: the categories to rate, or once rated, what was given. */
    Object rateRecord(Req r) {
        JsonObject b = booking(r.requireUser(), r.path("orderId"));
        if (!st.visitStatus(b).equals("COMPLETED")) throw new ApiError(400, "BAD_REQUEST", "Only a completed visit can be rated");
        List<JsonObject> given = new ArrayList<>();
        if (b.has("rating"))
            for (JsonElement e : b.getAsJsonArray("rating")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject c = find(st.list("rateCategories"), "category", str(g, "category"));
                given.add(obj("categoryName", str(c, "categoryName"), "commentInfo", str(g, "commentInfo"),
                        "necessary", bool(c, "necessary"), "score", g.get("score"), "categoryContentOptions", g.get("categoryOptions")));
            }
        return obj("orderInfo", beans.visit(b), "categoryInfo", st.seed.get("rateCategories"), "rateInfo", arr(given),
                "status", b.has("rating") ? "FINISHED" : "UNFINISHED");
    }

    /** RateRequestBody: scores from 1 to 5, one for each necessary category; a visit is rated once. */
    Object submitRate(Req r) {
        JsonObject body = r.json();
        JsonObject b = booking(r.requireUser(), str(body, "orderId"));
        if (!st.visitStatus(b).equals("COMPLETED")) throw new ApiError(400, "BAD_REQUEST", "Only a completed visit can be rated");
        if (b.has("rating")) throw new ApiError(409, "BAD_REQUEST", "This visit has already been rated");
        JsonArray rate = body.has("rate") ? body.getAsJsonArray("rate") : new JsonArray();
        for (JsonElement e : rate) {
            int score = e.getAsJsonObject().has("score") ? e.getAsJsonObject().get("score").getAsInt() : 0;
            if (score < 1 || score > 5) throw new ApiError(400, "BAD_REQUEST", "Scores go from 1 to 5");
        }
        for (JsonObject c : st.list("rateCategories"))
            if (bool(c, "necessary") && find(list(rate), "category", str(c, "category")) == null)
                throw new ApiError(400, "BAD_REQUEST", "Please rate " + str(c, "categoryName"));
        b.add("rating", rate);
        return null;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- receipts ----

    /** ReceiptBean: a paid visit's receipt goes to the user's verified e-mail (status 1); without one the app asks for it (2). */
    Object receipt(Req r) {
        String uid = r.requireUser();
        JsonObject b = booking(uid, r.q("orderId"));
        if (!bool(b, "paid")) throw new ApiError(400, "BAD_REQUEST", "The receipt is ready once the visit is paid");
        JsonObject u = st.user(uid);
        String email = str(u, "email");
        if (email == null || !bool(u, "emailVerified")) return obj("status", 2, "email", email);
        if (!st.seed.has("receipts")) st.seed.add("receipts", new JsonArray());
        st.seed.getAsJsonArray("receipts").add(obj("orderId", "o-" + str(b, "id"), "email", email, "sentAt", st.now()));
        return obj("status", 1, "email", email);
    }
}
