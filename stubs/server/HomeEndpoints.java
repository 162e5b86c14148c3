// Stand-in for the Galvito backend, which cannot be had: the home's endpoint of the API stand-in server (ApiServer):
// an order notification (the auto-checkout notice of the seed's "orderNotifications", which the popup aggregation
// GET v1/app/popup/aggregation/info hands the user first) deleted once the user has seen it.
package server;

import com.google.gson.JsonObject;

import server.ApiServer.ApiError;

import static server.State.find;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(ApiServer s) {
        State st = s.state();
        s.route("DELETE", "v2/order-notifications/{id}", r -> {
            JsonObject n = find(st.orderNotifications, "id", r.path("id"));
            if (n == null || !r.requireUser().equals(State.str(n, "userId"))) throw new ApiError(404, "NOT_FOUND", "No such notification");
            st.orderNotifications.remove(n);
            return null;
        });
    }
}
