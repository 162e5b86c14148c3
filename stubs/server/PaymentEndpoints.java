// Stand-in for the Galvito backend, which cannot be had: its payment endpoints (api/PaymentApi.java, the orders' pay
// and payment-method switch of api/OrderApi.java), computed from the
// State: an attached card is listed, the default moves, a deleted card is gone, a paid order leaves pending-order.
// Cards come from the card SDK's tokens (pm_card_<brand>_<last4>_<MMYY>_<n>), as its servers would describe them.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.Endpoints.arr;
import static server.Endpoints.companyMethod;
import static server.Endpoints.notFound;
import static server.Endpoints.obj;
import static server.Endpoints.paymentMethod;
import static server.State.bool;
import static server.State.filter;
import static server.State.find;
import static server.State.money;
import static server.State.num;
import static server.State.str;

final class PaymentEndpoints {
    static final String PUBLISHABLE_KEY = "pk_test_galvito";
    private static final Pattern TOKEN = Pattern.compile("pm_card_(\\w+)_(\\d{4})_(\\d{2})(\\d{2})_\\d+");
    private final State st;
    private final Endpoints orders;

    private PaymentEndpoints(State st) {
        this.st = st;
        this.orders = new Endpoints(st);
    }

    static void register(ApiServer s) {
        PaymentEndpoints e = new PaymentEndpoints(s.state());
        s.route("GET", "v5/payment/payment-methods", e::paymentMethods)
         .route("POST", "v1/payment/setup-intents", e::setupIntent)
         .route("POST", "v1/payment/payment-methods/{id}/attach", e::attach)
         .route("PUT", "v2/payment/payment-methods/default", e::setDefault)
         .route("DELETE", "v2/payment/payment-methods/{id}", e::delete)
         .route("GET", "v2/payment/preview", e::preview)
         .route("POST", "v1/payment/payment-intents", e::paymentIntent)
         .route("POST", "v2/orders/{id}/pay", e::payOrder)
         .route("PUT", "v3/orders/{id}/payment-method", e::switchMethod)
         .route("POST", "v1/payment/wechatpay/{orderId}/pay", e::weChatPay);
    }

    List<JsonObject> cards(String uid) {
        return filter(st.paymentMethods, m -> uid.equals(str(m, "userId")));
    }

    JsonObject card(String uid, String id) {
        JsonObject m = find(st.paymentMethods, "id", id);
        if (m == null || !uid.equals(str(m, "userId"))) throw new ApiError(400, "PAYMENT_CARD_NOT_EXIST", "The payment method does not exist");
        return m;
    }

    /** PaymentMethodManagerBean: the user's cards and the company methods of the user's business profiles (the list shows each one's status). */
    Object paymentMethods(Req r) {
        String uid = r.requireUser();
        List<JsonObject> cards = new ArrayList<>(), company = new ArrayList<>();
        for (JsonObject m : cards(uid)) cards.add(paymentMethod(m));
        for (JsonObject p : st.businessProfiles)
            if (uid.equals(str(p, "userId"))) company.add(companyMethod(p));
        return obj("attached", !cards.isEmpty(), "paymentMethodsAttached", !cards.isEmpty(), "paymentMethods", arr(cards),
                "companyMethods", arr(company));
    }

    Object setupIntent(Req r) {
        String uid = r.requireUser();
        return obj("clientSecret", st.newId("seti") + "_secret", "account", uid, "publishableKey", PUBLISHABLE_KEY);
    }

    /** Records the card of the token for the user; the user's first card becomes the default. */
    Object attach(Req r) {
        String uid = r.requireUser(), id = r.path("id");
        Matcher t = TOKEN.matcher(id);
        if (!t.matches()) throw new ApiError(400, "PAYMENT_METHOD_INVALID", "The card could not be added");
        if (find(st.paymentMethods, "id", id) != null) throw new ApiError(409, "PAYMENT_METHOD_ATTACHED", "The card is already added");
        JsonObject m = obj("id", id, "userId", uid, "type", "CARD", "card", obj("brand", t.group(1), "last4", t.group(2),
                "expMonth", Integer.parseInt(t.group(3)), "expYear", 2000 + Integer.parseInt(t.group(4)), "logo", ""),
                "defaultMethod", cards(uid).isEmpty());
        st.paymentMethods.add(m);
        return paymentMethod(m);
    }

    Object setDefault(Req r) {
        String uid = r.requireUser();
        JsonObject chosen = card(uid, str(r.json(), "id"));
        for (JsonObject m : cards(uid)) m.addProperty("defaultMethod", m == chosen);
        return paymentMethod(chosen);
    }

    Object delete(Req r) {
        String uid = r.requireUser();
        st.paymentMethods.remove(card(uid, r.path("id")));
        return null;
    }

    /** PaymentPreviewBean of a booking: its amount less the voucher's deduction (none with noVoucher). */
    Object preview(Req r) {
        String uid = r.requireUser();
        JsonObject inv = st.inventory(r.q("inventoryId"));
        if (inv == null) throw notFound("Inventory");
        JsonObject country = st.countryOfCity(str(st.space(str(inv, "spaceId")), "city"));
        double amount = r.qDouble("amount") == null ? 0 : r.qDouble("amount");
        JsonObject v = r.qBool("noVoucher") ? null : find(st.vouchers, "id", r.q("voucherId"));
        if (v != null && (!uid.equals(str(v, "userId")) || !st.voucherStatus(v).equals("AVAILABLE"))) v = null;
        double off = v == null ? 0 : Math.min(amount, "PERCENT".equals(str(v, "deductType")) ? amount * num(v, "amount") / 100 : num(v, "amount"));
        return obj("currencySign", str(country, "currencySign"), "amount", money(amount), "amountToBePaid", money(amount - off),
                "voucher", v == null ? null : obj("selected", obj("id", str(v, "id"), "name", str(v, "name"))));
    }

    /** The user's booking of the order id ("o-" + booking id). */
    JsonObject booking(String uid, String orderId) {
        JsonObject b = orderId != null && orderId.startsWith("o-") ? find(st.bookings, "id", orderId.substring(2)) : null;
        if (b == null || !uid.equals(str(b, "userId"))) throw notFound("Order");
        return b;
    }

    JsonObject unpaid(String uid, String orderId) {
        JsonObject b = booking(uid, orderId);
        if (bool(b, "paid")) throw new ApiError(409, "ORDER_PAID", "The order is already paid");
        return b;
    }

    /** A payment intent of the unpaid order with the card; the card SDK confirms it, then the app pays the order. */
    Object paymentIntent(Req r) {
        String uid = r.requireUser();
        JsonObject body = r.json();
        unpaid(uid, str(body, "orderId"));
        card(uid, str(body, "paymentMethod"));
        return obj("clientSecret", st.newId("pi") + "_secret", "account", uid, "paymentMethod", str(body, "paymentMethod"),
                "publishableKey", PUBLISHABLE_KEY);
    }

    /** Pays the order with the method (a card of the user or a business profile's company method): it is paid. */
    Object payOrder(Req r) {
        String uid = r.requireUser();
        JsonObject b = unpaid(uid, r.path("id"));
        String pm = str(r.json(), "paymentMethod") != null ? str(r.json(), "paymentMethod") : str(b, "paymentMethodId");
        if (pm == null || (find(st.paymentMethods, "id", pm) == null
                && filter(st.businessProfiles, p -> pm.equals(str(p, "paymentMethodId")) && uid.equals(str(p, "userId"))).isEmpty()))
            throw new ApiError(400, "PAYMENT_CARD_NOT_EXIST", "Add a payment method to pay");
        b.addProperty("paymentMethodId", pm);
        b.addProperty("paid", true);
        b.addProperty("paidAt", st.now());
        return orders.pendingOrderBean(b);
    }

    /** Switches the order's payment method: a business profile's (profileId) or the user's card (id). */
    Object switchMethod(Req r) {
        String uid = r.requireUser();
        JsonObject b = booking(uid, r.path("id")), body = r.json();
        JsonObject p = find(st.businessProfiles, "profileId", str(body, "profileId"));
        JsonObject method = p != null && uid.equals(str(p, "userId")) ? companyMethod(p) : paymentMethod(card(uid, str(body, "id")));
        b.addProperty("paymentMethodId", str(method, "id"));
        return method;
    }

    /** A WeChat Pay order for the unpaid order, for the WeChat app to pay. */
    Object weChatPay(Req r) {
        String uid = r.requireUser(), orderId = r.path("orderId");
        unpaid(uid, orderId);
        String prepay = st.newId("wx");
        return obj("appId", "YOUR_WECHAT_APP_ID", "partnerId", "galvito", "prepayId", prepay, "packageValue", "Sign=WXPay",
                "nonceStr", prepay, "timeStamp", String.valueOf(st.now() / 1000), "paySign", Integer.toHexString((orderId + prepay).hashCode()));
    }
}
