// Stand-in for the Galvito backend, which cannot be had: the vouchers' endpoints of the API stand-in server
// (ApiServer): the check before a voucher is used now (its city), and promo codes (seed "promoCodes"): a code
// redeemed adds its voucher to the user's wallet once; a second use, or an unknown code, is refused. Voucher packages
// on sale (seed "voucherPackages", by country): a purchase paid with one of the user's payment methods adds the
// package's voucher to the wallet and shows in the purchase history, up to the package's purchase limit.
// The wallet itself is GET v2/voucher/my (Endpoints.myVouchers).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.Endpoints.obj;
import static server.Endpoints.arr;
import static server.Endpoints.page;
import static server.State.filter;
import static server.State.find;
import static server.State.money;
import static server.State.num;
import static server.State.str;

final class VoucherEndpoints {
    private final State st;
    private final List<JsonObject> promoCodes, packages, purchases;
    private final Endpoints wallet;

    private VoucherEndpoints(State st) {
        this.st = st;
        this.promoCodes = st.list("promoCodes");
        this.packages = st.list("voucherPackages");
        this.purchases = st.list("voucherPurchases");
        for (JsonObject o : purchases) o.addProperty("purchasedAt", st.now() - o.get("daysAgo").getAsLong() * 86_400_000L);
        this.wallet = new Endpoints(st);
    }

    static void register(ApiServer s) {
        VoucherEndpoints e = new VoucherEndpoints(s.state());
        s.route("GET", "v2/voucher/preCheck", e::preCheck)
         .route("POST", "v2/voucher/redeem", e::redeem)
         .route("GET", "v1/purchases", e::packages)
         .route("GET", "v1/purchases/voucher-detail", e::packageDetail)
         .route("POST", "v1/purchases/check-order", e::checkOrder)
         .route("POST", "v1/purchases/{id}/pay", e::pay)
         .route("GET", "v1/purchases/history", e::history)
         .route("GET", "v1/purchases/order-detail", e::orderDetail);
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
        JsonObject v = give(promo, id, uid);
        v.remove("code");
        v.addProperty("voucherNumber", str(promo, "code"));
        return obj("jumpTab", "AVAILABLE");
    }

    /** A copy of the voucher template in the user's wallet under the id, expiring its days from now. */
    private JsonObject give(JsonObject template, String id, String uid) {
        JsonObject v = template.deepCopy();
        v.addProperty("id", id);
        v.addProperty("userId", uid);
        v.addProperty("expireAt", st.now() + v.get("expireInDays").getAsLong() * 86_400_000L);
        st.vouchers.add(v);
        return v;
    }

    /** The packages on sale in the country (a country code, or a city code of it); all when none is given. */
    Object packages(Req r) {
        r.requireUser();
        String code = r.q("city");
        JsonObject city = code == null ? null : st.city(code);
        String country = city == null ? code : code.substring(0, code.indexOf('-') < 0 ? code.length() : code.indexOf('-'));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : filter(packages, p -> country == null || country.equals(str(p, "country")))) out.add(packageBean(p, null));
        return page(out, r, 10);
    }

    private JsonObject bundle(String id) {
        JsonObject p = find(packages, "voucherBundleId", id);
        if (p == null) throw new ApiError(404, "NOT_FOUND", "Voucher package not found");
        return p;
    }

    /** VoucherPackageBean: the package (and, for a purchase, its order, date and status). */
    private JsonObject packageBean(JsonObject p, JsonObject order) {
        JsonObject v = order == null ? null : find(st.vouchers, "id", str(order, "voucherId"));
        return obj("voucherBundleId", str(p, "voucherBundleId"), "name", str(p, "name"), "icon", p.get("icon"),
                "description", p.get("description"), "amount", money(num(p, order == null ? "amount" : "price")),
                "discountAmount", money(num(p, "price")), "voucherImg", str(p, "voucherImg"), "currency", str(p, "currency"),
                "currencySign", str(p, "currencySign"), "orderId", str(order, "orderId"),
                "purchasedAt", order == null ? null : State.mediumDate(order.get("purchasedAt").getAsLong(), zone(p)), "status", v == null ? null : status(v),
                "expirationDate", v == null ? null : State.mediumDate(v.get("expireAt").getAsLong(), zone(p)));
    }

    /** The time zone of the package's country (its first city's): the purchase's dates are shown as the app shows dates. */
    private java.time.ZoneId zone(JsonObject p) {
        JsonObject c = find(st.countries, "countryCode", str(p, "country"));
        return java.time.ZoneId.of(c.getAsJsonArray("cities").get(0).getAsJsonObject().get("timeZone").getAsString());
    }

    private String status(JsonObject voucher) {
        return st.voucherStatus(voucher).equals("AVAILABLE") ? "ACTIVE" : "EXPIRE";
    }

    /** The voucher as the wallet shows it, named with its package, with the package's validity in words. */
    private JsonObject voucherInfo(JsonObject v, JsonObject p) {
        JsonObject b = wallet.voucherBean(v);
        b.addProperty("voucherBundleName", str(p, "name"));
        b.addProperty("expireDay", "Exp " + p.getAsJsonObject("voucher").get("expireInDays").getAsLong() + " days after purchase");
        return b;
    }

    /** VoucherPackageDetailBean: the package's picture texts, its voucher (as it would be given), terms and price. */
    Object packageDetail(Req r) {
        r.requireUser();
        JsonObject p = bundle(r.q("voucherBundleId")), v = p.getAsJsonObject("voucher").deepCopy();
        v.addProperty("id", "");
        v.addProperty("expireAt", st.now() + v.get("expireInDays").getAsLong() * 86_400_000L);
        return obj("imgInfo", obj("title", str(p, "name"), "background", str(p, "voucherImg"), "description", str(p, "subtitle")),
                "voucherInfo", voucherInfo(v, p), "termsAndConditions", p.get("terms"), "link", str(p, "link"),
                "voucherPaymentInfo", obj("amount", money(num(p, "amount")), "discountAmount", money(num(p, "price")),
                        "currency", str(p, "currency"), "currencySign", str(p, "currencySign")));
    }

    private long bought(String uid, String bundleId) {
        return purchases.stream().filter(o -> uid.equals(str(o, "userId")) && bundleId.equals(str(o, "voucherBundleId"))).count();
    }

    /** PurchaseVoucherCheckOrderBean: SUCCESS with the amount to pay, or LEGAL_PURCHASE_LIMIT once the user bought the package's limit. */
    Object checkOrder(Req r) {
        String uid = r.requireUser();
        JsonObject p = bundle(str(r.json(), "voucherBundleId"));
        if (bought(uid, str(p, "voucherBundleId")) >= num(p, "purchaseLimit"))
            return obj("voucherBundleId", str(p, "voucherBundleId"), "status", "LEGAL_PURCHASE_LIMIT",
                    "title", "Purchase limit reached", "message", "You have bought this package as many times as it allows");
        return obj("voucherBundleId", str(p, "voucherBundleId"), "status", "SUCCESS", "payment",
                obj("currencySign", str(p, "currencySign"), "currency", str(p, "currency"), "amount", money(num(p, "amount")),
                        "amountToBePaid", money(num(p, "price"))));
    }

    /** Pays the package with one of the user's payment methods: its voucher goes to the wallet; PurchaseDetailBean of the order. */
    Object pay(Req r) {
        String uid = r.requireUser();
        JsonObject p = bundle(r.path("id")), m = find(st.paymentMethods, "id", str(r.json(), "paymentMethod"));
        if (m == null || !uid.equals(str(m, "userId")))
            throw new ApiError(400, "PAYMENT_CARD_NOT_EXIST", "The payment method cannot be found");
        if (bought(uid, str(p, "voucherBundleId")) >= num(p, "purchaseLimit"))
            throw new ApiError(400, "LEGAL_PURCHASE_LIMIT", "You have bought this package as many times as it allows");
        String orderId = "po-" + (purchases.size() + 1);
        give(p.getAsJsonObject("voucher"), "vc-" + orderId, uid);
        JsonObject order = obj("orderId", orderId, "userId", uid, "voucherBundleId", str(p, "voucherBundleId"),
                "voucherId", "vc-" + orderId, "paymentMethodId", str(m, "id"), "purchasedAt", st.now());
        purchases.add(order);
        return detail(order);
    }

    private JsonObject detail(JsonObject order) {
        JsonObject p = bundle(str(order, "voucherBundleId")), v = find(st.vouchers, "id", str(order, "voucherId"));
        return obj("purchaseStatus", "Paid", "voucherInfo", voucherInfo(v, p), "voucherStatus", status(v),
                "orderDetail", packageBean(p, order), "termsAndConditions", p.get("terms"), "link", str(p, "link"));
    }

    /** The user's purchases, newest first. */
    Object history(Req r) {
        String uid = r.requireUser();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : purchases) if (uid.equals(str(o, "userId"))) out.add(0, packageBean(bundle(str(o, "voucherBundleId")), o));
        return page(out, r, 10);
    }

    Object orderDetail(Req r) {
        String uid = r.requireUser();
        JsonObject o = find(purchases, "orderId", r.q("orderId"));
        if (o == null || !uid.equals(str(o, "userId"))) throw new ApiError(404, "NOT_FOUND", "Purchase not found");
        return detail(o);
    }
}
