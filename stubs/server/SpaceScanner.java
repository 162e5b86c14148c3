// Stand-in for the QR code scanner at a space's door (a device): reading a code that the API stand-in issued starts a
// walk-in at the scanner's room or desk, checks a booked visit in, opens the door of an ongoing visit, or checks the
// visit out, as the backend does when its scanner reports a code.
package server;

import com.google.gson.JsonObject;

import static server.State.str;

public final class SpaceScanner {
    private final State st;
    private final String inventoryId;

    /** The scanner at the door of this room or desk. */
    public SpaceScanner(State st, String inventoryId) {
        this.st = st;
        this.inventoryId = inventoryId;
    }

    /** Reads the code; returns what happened ("WALK_IN", "CHECKED_IN", "DOOR_OPENED", "CHECKED_OUT") or throws if it is refused. */
    public String read(String code) {
        synchronized (QrEndpoints.class) {
            JsonObject c = State.find(QrEndpoints.codes, "code", code);
            if (c == null) throw new IllegalArgumentException("Unknown or replaced code: " + code);
            QrEndpoints.codes.remove(c);
            JsonObject b = State.find(st.bookings, "id", str(c, "bookingId"));
            if ("CHECK_OUT".equals(str(c, "type"))) {
                QrEndpoints.checkOut(st, b);
                return "CHECKED_OUT";
            }
            if (b == null) {
                long now = st.now();
                String uid = str(c, "userId"), profileId = str(c, "profileId");
                // billed to the method that the walk-in sheet shows: the business profile's, else the card a payment starts with
                JsonObject profile = State.find(State.filter(st.businessProfiles, p -> uid.equals(str(p, "userId"))), "profileId", profileId);
                JsonObject card = new Endpoints(st).presetCard(uid);
                b = Endpoints.obj("id", st.newId("bk-walkin"), "userId", uid, "inventoryId", inventoryId,
                        "begin", now, "end", now + 12 * 3600_000L, "walkIn", true, "checkedIn", true, "paid", false, "profileId", profileId,
                        "paymentMethodId", profile != null ? str(profile, "paymentMethodId") : str(card, "id"));
                st.bookings.add(b);
                return "WALK_IN";
            }
            if (State.bool(b, "checkedIn")) return "DOOR_OPENED";
            b.addProperty("checkedIn", true);
            return "CHECKED_IN";
        }
    }
}
