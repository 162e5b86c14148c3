package com.galvito.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.galvito.homepage.web.WebLinkActivity;
import com.galvito.space.detail.SpaceDetailActivity;
import com.galvito.test.AppRunner;
import com.galvito.visit.detail.VisitDetailActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.function.Supplier;

import app.notification2.NotificationProvider;

/** The home's jobs from a logged-in start: the dashboard of the chosen city, the tabs' badges, the popups and notices. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String ALEX = "+852 91234567";

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    private static HomeActivity launch(String phone, String accountId) {
        Activity shown = AppRunner.launchLoggedIn(phone, accountId);
        assertTrue(AppRunner.describe(shown), shown instanceof HomeActivity);
        return (HomeActivity) shown;
    }

    /** The shown tab's view. */
    private static View tab(HomeActivity home) {
        return home.getFragments().get(home.getBinding().viewPager.getCurrentItem()).requireView();
    }

    /** Waits until the view shows all the texts. */
    private static String shows(Supplier<View> view, String... texts) {
        try {
            AppRunner.waitUntil(() -> java.util.Arrays.stream(texts).allMatch(AppRunner.describe(view.get())::contains));
        } catch (AssertionError e) {
            throw new AssertionError(AppRunner.describe(view.get()), e);
        }
        return AppRunner.describe(view.get());
    }

    /** The activity that the shown one started, of the type. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = AppRunner.nextStarted(from);
        assertTrue(String.valueOf(next), next != null && type.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** The stand-in's answer to a GET of the user's app. */
    private static JsonElement api(String path, String phone) throws IOException {
        HttpURLConnection get = (HttpURLConnection) new URL(AppRunner.server.baseUrl() + path).openConnection();
        get.setRequestProperty("Authorization", "Bearer " + AppRunner.server.state().tokenFor(phone));
        try (InputStream in = get.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static int shownNumber(BadgeDrawable badge) {
        return badge == null || !badge.isVisible() ? 0 : badge.getNumber();
    }

    @Test
    public void theHomeCountsTheCitysSpaces() {
        HomeActivity home = launch("+852 93456789", "u-kim");
        AppRunner.tap(home.findViewById(R.id.tab_home));
        View dashboard = tab(home);
        try {
            AppRunner.waitUntil(() -> AppRunner.describe(dashboard).matches("(?s).*Search [1-9]\\d* locations?.*"));
        } catch (AssertionError e) {
            throw new AssertionError(AppRunner.describe(dashboard), e);
        }
    }

    /** J02: the bottom bar's badges count the user's visits and unread messages as the stand-in does; a push's change_tab selects a tab of the running shell. */
    @Test
    public void theBadgesShowTheStandInsCountsAndChangeTabSelectsATab() throws Exception {
        HomeActivity home = launch(ALEX, "u-alex");
        int visits = api("v1/visits/count", ALEX).getAsJsonObject().get("total").getAsInt();
        int unread = 0;
        for (JsonElement label : api("v1/notification/label-information", ALEX).getAsJsonArray()) {
            unread += label.getAsJsonObject().get("labelCounterNum").getAsInt();
        }
        int unreadMessages = unread;
        assertTrue(visits > 0);
        AppRunner.waitUntil(() -> shownNumber(home.getBinding().bottomNav.getBadge(R.id.tab_visit)) == visits
                && shownNumber(home.getBinding().bottomNav.getBadge(R.id.tab_notification)) == unreadMessages);

        // A push that opens the Me tab with the app open starts /tab/main again, without flags: the manifest's launch
        // mode has the system hand it to the running tab shell (onNewIntent), which shows the tab
        Bundle me = new Bundle();
        me.putInt("change_tab", 4);
        new NotificationProvider().navigateTo(home, "/tab/main", me, true, false);
        Intent again = started(home, HomeActivity.class);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
        home.onNewIntent(again);
        AppRunner.idle();
        assertEquals(4, home.getBinding().viewPager.getCurrentItem());
        assertEquals(R.id.tab_me, home.getBinding().bottomNav.getSelectedItemId());
    }

    /** J09, J72: the city's banners, space types and recommended spaces; a banner opens its page (on loopback) in /tab/web, a recommended space its detail, a space type the Locations tab on that type. */
    @Test
    public void theDashboardShowsTheCitysSpacesAndOpensWhatIsTapped() throws IOException {
        HomeActivity home = launch(ALEX, "u-alex");
        View dashboard = tab(home);
        shows(() -> dashboard, "First hour free", "Walk-in", "Booking", "Pod", "Galvito Wan Chai");

        AppRunner.tapText(dashboard, "First hour free");
        String page = AppRunner.server.baseUrl() + "web/promo-hk";
        Intent link = started(home, WebLinkActivity.class);
        assertEquals(page, link.getStringExtra("webUrl"));
        WebLinkActivity web = (WebLinkActivity) AppRunner.follow(link);
        assertTrue(shadowOf(web.getBinding().webView).getLastLoadedUrl().startsWith(page + "?language="));
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>First hour free</title>"));
        }

        AppRunner.tapText(dashboard.findViewById(R.id.secondList), "Galvito Wan Chai");
        assertEquals("sp-wanchai", started(home, SpaceDetailActivity.class).getStringExtra("id"));

        AppRunner.tapText(dashboard.findViewById(R.id.firstList), "Pod");
        AppRunner.waitUntil(() -> home.getBinding().viewPager.getCurrentItem() == 1);
        String pods = shows(() -> tab(home), "Galvito Wan Chai");
        assertFalse(pods, pods.contains("Galvito Central"));
    }

    /** J10: another city chosen in the city dialog shows its banners and spaces on the home and in the Locations tab. */
    @Test
    public void anotherCityChangesTheHomeAndTheLocationsTab() {
        HomeActivity home = launch(ALEX, "u-alex");
        View dashboard = tab(home);
        shows(() -> dashboard, "Hong Kong Island", "First hour free");
        AppRunner.tapText(dashboard, "Hong Kong Island");
        AppRunner.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Shanghai");
        shows(() -> dashboard, "Shanghai", "Shanghai is open", "Galvito Jing'an", "Search 1 location");

        AppRunner.tap(home.findViewById(R.id.tab_location));
        AppRunner.tap(home.findViewById(R.id.chip_filter));
        String spaces = shows(() -> tab(home), "Galvito Jing'an");
        assertFalse(spaces, spaces.contains("Galvito Wan Chai"));
    }

    /** J04: the advert popup shows once, its read recorded by the stand-in; its button opens its link in /tab/web. */
    @Test
    public void theAdvertPopupShowsOnceAndOpensItsLink() {
        Set<String> read = AppRunner.server.state().readAdverts;
        read.remove("u-alex/ad-hk-1");
        HomeActivity home = launch(ALEX, "u-alex");
        AppRunner.waitUntil(() -> read.contains("u-alex/ad-hk-1") && ShadowDialog.getLatestDialog() != null);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shows(() -> popup, "Welcome to Galvito", "A HK$50 voucher for your first visit");
        AppRunner.tapText(popup, "Get it");
        assertEquals("https://www.deskhub.example/welcome", started(home, WebLinkActivity.class).getStringExtra("webUrl"));

        int dialogs = ShadowDialog.getShownDialogs().size();
        HomeActivity again = launch(ALEX, "u-alex");
        shows(() -> tab(again), "First hour free");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /** J04: the auto-checkout notice shows the stand-in's message and opens the visit; once seen it is deleted on the stand-in. */
    @Test
    public void theAutoCheckoutNoticeOpensTheVisitAndIsDeletedOnceSeen() {
        HomeActivity home = launch("+852 94567890", "u-lee");
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        shows(notice.getWindow()::getDecorView, "You were checked out automatically", "Galvito Wan Chai closed");
        AppRunner.tapText(notice.getWindow().getDecorView(), "View detail");
        Intent visit = started(home, VisitDetailActivity.class);
        assertEquals("o-bk-lee-walkin", visit.getStringExtra("id"));
        server.State state = AppRunner.server.state();
        AppRunner.waitUntil(() -> {
            synchronized (state) { // the stand-in changes its state under this lock while it answers
                return state.orderNotifications.stream().noneMatch(n -> "on-lee-1".equals(n.get("id").getAsString()));
            }
        });
        Activity detail = AppRunner.follow(visit);
        shows(detail.getWindow()::getDecorView, "Galvito Wan Chai");
    }
}
