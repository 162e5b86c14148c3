// Stand-in for the Galvito backend, which cannot be had: the platform's endpoint (the push token of a user's device)
// and what the app fetches on loopback outside the API: the in-app web pages (seed "webPages", which call the app
// through its JS bridge) and the upgrade's APK files.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import server.ApiServer.ApiError;
import server.ApiServer.Raw;

import static server.State.str;

final class PlatformEndpoints {
    private PlatformEndpoints() {
    }

    static void register(ApiServer s) {
        State st = s.state();
        s.route("POST", "v1/push/device", r -> {
            String uid = r.userId();
            st.pushDevices.put(uid == null ? "" : uid, str(r.json(), "deviceToken"));
            return null;
        }).route("GET", "web/{page}", r -> {
            JsonObject pages = st.seed.getAsJsonObject("webPages");
            String page = str(pages, r.path("page"));
            if (page == null) throw new ApiError(404, "NOT_FOUND", "No page " + r.path("page"));
            return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }).route("GET", "files/{name}", r -> {
            if (!r.path("name").endsWith(".apk")) throw new ApiError(404, "NOT_FOUND", "No file " + r.path("name"));
            // The APK's bytes: its name repeated to 64 KiB, enough for the download to report progress
            byte[] name = r.path("name").getBytes(StandardCharsets.UTF_8);
            byte[] apk = new byte[64 * 1024];
            for (int i = 0; i < apk.length; i++) apk[i] = name[i % name.length];
            return new Raw("application/vnd.android.package-archive", apk);
        });
    }
}
