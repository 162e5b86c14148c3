package com.galvito.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galvito.googleplay.receive.MyFirebaseMessagingService;
import com.galvito.homepage.HomeActivity;
import com.galvito.homepage.R;
import com.galvito.homepage.web.WebLinkActivity;
import com.galvito.space.detail.SpaceDetailActivity;
import com.galvito.test.AppRunner;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/** The platform's jobs from a logged-in start: the inbox, the push token, in-app web pages and their bridge, deep links. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private HomeActivity home;

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Before
    public void logIn() {
        home = AppRunner.launchHome();
    }

    /** J61: a message tapped in the inbox is marked read on the server; the header marks the shown category, then all, read (the tabs' and the bottom bar's badges go). */
    @Test
    public void theInboxMarksAMessageACategoryAndAllRead() {
        List<JsonObject> messages = AppRunner.server.state().notifications;
        messages.forEach(m -> m.addProperty("read", false));
        AppRunner.tap(home.findViewById(R.id.tab_notification));
        waitUntil(() -> AppRunner.describe(home).contains("Booking confirmed"));
        View shown = home.getWindow().getDecorView();
        View row = AppRunner.find(shown, TextView.class, t -> t.isShown() && "Booking confirmed".contentEquals(t.getText()));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(AppRunner.describe(row), AppRunner.describe(row).contains(": Orders")); // the category's name
        AppRunner.tapText(shown, "Booking confirmed");
        waitUntil(() -> item(messages, "messageId", "n-1").get("read").getAsBoolean());

        TabLayout tabs = AppRunner.find(shown, TabLayout.class, t -> t.getTabCount() > 0 && "Orders".contentEquals(t.getTabAt(0).getText()));
        AppRunner.tap(tabs.getTabAt(1).view);
        AppRunner.tapText(shown, "Mark this category as read");
        waitUntil(() -> item(messages, "messageId", "n-3").get("read").getAsBoolean() && tabs.getTabAt(1).getBadge() == null);
        assertFalse(item(messages, "messageId", "n-4").get("read").getAsBoolean());
        assertNotNull(tabs.getTabAt(2).getBadge());
        AppRunner.tapText(shown, "Mark all as read");
        waitUntil(() -> messages.stream().filter(m -> "u-alex".equals(m.get("userId").getAsString())).allMatch(m -> m.get("read").getAsBoolean()) && tabs.getTabAt(2).getBadge() == null);
        // the bottom bar's badge goes too
        waitUntil(() -> !home.getBinding().bottomNav.getBadge(R.id.tab_notification).isVisible());
    }

    /** J65: a new push token and the device's language are uploaded by the background workers and reach the server. */
    @Test
    public void aNewPushTokenReachesTheServer() {
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-1");
        waitUntil(() -> "fcm-token-1".equals(AppRunner.server.state().pushDevices.get("u-alex")));
        waitUntil(() -> AppRunner.server.state().languages.containsKey("u-alex"));
    }

    /** J72, J73, J78: a push's in-app link opens its page (served on loopback) in /tab/web; the page's bridge calls are answered. */
    @Test
    public void anInAppLinkOpensItsWebPageWhoseBridgeCallsAreAnswered() throws Exception {
        String page = AppRunner.server.baseUrl() + "web/promo-hk";
        Intent push = new Intent(Intent.ACTION_MAIN).setClassName(home, "com.galvito.app.MainActivity")
                .putExtra("action", "JUMP_TO_LINK").putExtra("jumpWay", "IN_APP").putExtra("link", page);
        Activity shown = AppRunner.follow(push);
        assertTrue(AppRunner.describe(shown), shown instanceof WebLinkActivity);
        WebLinkActivity web = (WebLinkActivity) shown;
        ShadowWebView webView = shadowOf(web.getBinding().webView);
        assertTrue(webView.getLastLoadedUrl(), webView.getLastLoadedUrl().startsWith(page + "?language="));

        // The page's script, as the WebView runs it: each call() hands its message to the bridge
        String html;
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object bridge = webView.getJavascriptInterface("internalMiniAppJsBridge");
        Matcher call = Pattern.compile("^call\\((.*)\\);$", Pattern.MULTILINE).matcher(html);
        while (call.find()) {
            bridge.getClass().getMethod("postMessage", String.class).invoke(bridge, call.group(1));
        }
        // GET: the refer-a-friend answer and the toolbar's button; FETCH: the user's profile from the API
        waitUntil(() -> String.valueOf(webView.getLastEvaluatedJavascript()).contains("\"nickname\":\"Alex\""));
        assertTrue(AppRunner.describe(web).contains("Invite"));
        // TRACK (J78): the event reaches the analytics sink, Mixpanel's event store
        waitUntil(() -> trackedEvents().contains("h5_promo_view"));
        // NAVIGATION: the space's page
        Intent next = AppRunner.nextStarted(web);
        assertNotNull(next);
        assertEquals(SpaceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sp-central", next.getStringExtra("id"));
    }

    /** J75: a deep link to the meeting rooms opens the app on the Locations tab. */
    @Test
    public void aDeepLinkOpensItsTab() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("galvito://open?type=location_meeting_room"))
                .setClassName(home, "com.galvito.app.MainActivity");
        Activity shown = AppRunner.follow(link);
        assertTrue(AppRunner.describe(shown), shown instanceof HomeActivity);
        HomeActivity opened = (HomeActivity) shown;
        waitUntil(() -> opened.getBinding().viewPager.getCurrentItem() == 1);
    }

    /** The events that Mixpanel keeps until it sends them. */
    private static String trackedEvents() {
        File db = ApplicationProvider.getApplicationContext().getDatabasePath("mixpanel");
        if (!db.exists()) {
            return "";
        }
        StringBuilder events = new StringBuilder();
        try (SQLiteDatabase read = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = read.rawQuery("SELECT data FROM events", null)) {
            while (rows.moveToNext()) {
                events.append(rows.getString(0));
            }
        }
        return events.toString();
    }

    static JsonObject item(List<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> value.equals(o.get(key).getAsString())).findFirst().orElseThrow();
    }

    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("waited in vain", condition.getAsBoolean());
    }
}
