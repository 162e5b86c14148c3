// Stand-in for the Galvito backend, which cannot be had: the check-in, entry pass, door unlock and check-out endpoints
// (api/QrCodeApi, OrderApi's distance and checkout, UnlockService), computed from the State. A QR code is issued for a
// visit or a walk-in; the space's scanner (SpaceScanner) reads it and the state changes: a walk-in starts, a booked visit
// is checked in, an ongoing visit is checked out. Key cards carry the digital key a door lock (DoorLock) accepts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.Endpoints.notFound;
import static server.Endpoints.obj;
import static server.State.find;
import static server.State.str;

final class QrEndpoints {
    private final State st;
    private final Endpoints beans;
    /** Issued codes: {code, userId, type, bookingId (null for a walk-in)}. */
    static final List<JsonObject> codes = new ArrayList<>();
    private static final SecureRandom random = new SecureRandom();

    private QrEndpoints(State st) {
        this.st = st;
        this.beans = new Endpoints(st);
    }

    static void register(ApiServer s) {
        QrEndpoints e = new QrEndpoints(s.state());
        s.route("POST", "v5/qrcode", e::createCode)
         .route("GET", "v3/qrcode/{id}", e::entryCode)
         .route("GET", "v1/orders/{id}/distance", e::distance)
         .route("POST", "v2/orders/{id}/checkout", e::checkout)
         .route("GET", "v1/personal/mobile/keycards", e::keycards)
         .route("POST", "v1/unlock-record", e::unlockRecord)
         .route("PUT", "v1/invite/invitee-info/{inviteId}", e::inviteeInfo);
    }

    /** The user's visit of this booking or order id ("o-" + booking id) that the user may see, or 404. */
    JsonObject booking(String uid, String id) {
        JsonObject b = id == null ? null : find(st.bookings, "id", id.startsWith("o-") ? id.substring(2) : id);
        if (b == null || !st.canSee(b, uid)) throw notFound("Visit");
        return b;
    }

    /** QRCodeRequestBean: a CHECK_IN code for a walk-in (or, with an ongoing visit, to re-enter it), a CHECK_OUT code of the ongoing visit. */
    Object createCode(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json();
        String type = str(body, "type");
        JsonObject b = str(body, "visitId") != null ? booking(uid, str(body, "visitId")) : st.pendingBooking(uid);
        if (b != null && !st.visitStatus(b).equals("ONGOING")) b = null;
        if ("CHECK_OUT".equals(type) && b == null) throw new ApiError(404, "NO_ONGOING_ORDER", "There is no visit to check out");
        return obj("code", issue(uid, type, b, str(body, "profileId")));
    }

    /** The entry pass's code of a booked (or ongoing) visit. */
    Object entryCode(Req r) {
        String uid = r.requireUser();
        JsonObject b = booking(uid, r.pathParams.get("id"));
        String vs = st.visitStatus(b);
        if (!vs.equals("BOOKED") && !vs.equals("ONGOING")) throw new ApiError(400, "NO_ENTRY_PASS", "This visit has no entry pass");
        return obj("code", issue(uid, "CHECK_IN", b, null));
    }

    /** A new code replaces the user's earlier one of the same type; a walk-in's code carries the business profile it bills. */
    synchronized String issue(String uid, String type, JsonObject booking, String profileId) {
        codes.removeIf(c -> uid.equals(str(c, "userId")) && str(c, "type").equals(type));
        String code = "GLV-" + type + "-" + Long.toHexString(random.nextLong());
        codes.add(obj("code", code, "userId", uid, "type", type, "bookingId", booking == null ? null : str(booking, "id"), "profileId", profileId));
        return code;
    }

    /** Remote check-out is allowed within 200 m of the space. */
    Object distance(Req r) {
        JsonObject b = booking(r.requireUser(), r.pathParams.get("id"));
        JsonObject space = st.space(str(st.inventory(str(b, "inventoryId")), "spaceId"));
        Double lat = r.qDouble("latitude"), lng = r.qDouble("longitude");
        boolean near = lat != null && lng != null && metres(lat, lng, State.num(space, "latitude"), State.num(space, "longitude")) <= 200;
        return obj("canRemoteCheckout", near);
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Ends the ongoing visit now and charges it: it moves to the previous visits. */
    Object checkout(Req r) {
        JsonObject b = booking(r.requireUser(), r.pathParams.get("id"));
        if (!st.visitStatus(b).equals("ONGOING")) throw new ApiError(400, "ORDER_NOT_ONGOING", "This visit is not going on");
        checkOut(st, b);
        return beans.pendingOrderBean(b);
    }

    static void checkOut(State st, JsonObject b) {
        b.addProperty("end", st.now());
        b.addProperty("paid", true);
        b.addProperty("paidAt", st.now());
    }

    /** The visit's key cards; its digital key is issued once per visit. */
    Object keycards(Req r) {
        JsonObject b = booking(r.requireUser(), r.q("bookingId"));
        DoorLock.keyOf(st, b);
        JsonObject inv = st.inventory(str(b, "inventoryId"));
        JsonArray list = new JsonArray();
        list.add(obj("id", b.get("keyCardId"), "externalKeyCardId", "KC-" + str(b, "id"), "digitalKey", str(b, "digitalKey"),
                "inventory", obj("id", str(inv, "id"), "name", str(inv, "name"), "spaceId", str(inv, "spaceId"))));
        return obj("keycardList", list);
    }

    /** UnlockRecordBean: each unlock attempt, kept in the state's "unlockRecords". */
    Object unlockRecord(Req r) {
        r.requireUser();
        if (!st.seed.has("unlockRecords")) st.seed.add("unlockRecords", new JsonArray());
        st.seed.getAsJsonArray("unlockRecords").add(r.json());
        return null;
    }

    /** InviteeInfoBean: the guest who opened the invitation's link may see the visit and its entry pass. */
    Object inviteeInfo(Req r) {
        String uid = r.requireUser();
        for (JsonObject i : st.list("invites"))
            if (r.pathParams.get("inviteId").equals(str(i, "id"))) {
                i.addProperty("accountId", uid);
                return null;
            }
        throw notFound("Invitation");
    }
}
