// Stand-in for the Galvito backend, which cannot be had: the vouchers' endpoints of the API stand-in server
// (ApiServer): the check before a voucher is used now (its city), and promo codes (seed "promoCodes"): a code
// redeemed adds its voucher to the user's wallet once; a second use, or an unknown code, is refused.
// The wallet itself is GET v2/voucher/my (Endpoints.myVouchers).
package server;

import com.google.gson.JsonObject;

import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.Endpoints.obj;
import static server.State.find;
import static server.State.str;

final class VoucherEndpoints {
    private final State st;
    private final List<JsonObject> promoCodes;

    private VoucherEndpoints(State st) {
        this.st = st;
        this.promoCodes = st.list("promoCodes");
    }

    static void register(ApiServer s) {
        VoucherEndpoints e = new VoucherEndpoints(s.state());
        s.route("GET", "v2/voucher/preCheck", e::preCheck)
         .route("POST", "v2/voucher/redeem", e::redeem);
    }

    /** VoucherCheckBean: the user's usable voucher passes in its own city (or any); else reason CITY with the voucher's city. */
    Object preCheck(Req r) {
        String uid = r.requireUser(), city = r.q("cityCode");
        JsonObject v = find(st.vouchers, "id", r.q("voucherId"));
        if (v == null || !uid.equals(str(v, "userId")) || !st.voucherStatus(v).equals("AVAILABLE"))
            throw new ApiError(404, "VOUCHER_NOT_FOUND", "The voucher cannot be found or used");
        String own = str(v, "city");
        if (own == null || own.equals(city)) return obj("result", true);
        return obj("result", false, "reason", obj("reasonCode", "CITY", "cityCode", own));
    }

    /** RedeemRequestBean: a known code gives its voucher once per user; RedeemSuccessBean names the tab that shows it. */
    Object redeem(Req r) {
        String uid = r.requireUser(), code = str(r.json(), "promoCode");
        JsonObject promo = code == null ? null : find(promoCodes, "code", code.trim().toUpperCase());
        if (promo == null) throw new ApiError(400, "PROMO_CODE_INVALID", "This promo code is not valid");
        String id = "vc-" + str(promo, "code").toLowerCase() + "-" + uid;
        if (find(st.vouchers, "id", id) != null) throw new ApiError(400, "PROMO_CODE_USED", "You have already used this promo code");
        JsonObject v = promo.deepCopy();
        v.remove("code");
        v.addProperty("id", id);
        v.addProperty("userId", uid);
        v.addProperty("voucherNumber", str(promo, "code"));
        v.addProperty("expireAt", st.now() + v.get("expireInDays").getAsLong() * 86_400_000L);
        st.vouchers.add(v);
        return obj("jumpTab", "AVAILABLE");
    }
}
