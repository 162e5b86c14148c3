package com.galvito.space;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.galvito.china.BMapFragment;
import com.galvito.googleplay.GoogleMapFragment;
import com.galvito.homepage.HomeActivity;
import com.galvito.test.AppRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Locations tab's map on the China channel: its build's route index gives `/channel/map` to BMapFragment (here set
 * through ARouter's own route override, and put back after), which the space map drives as it drives Google's.
 */
@RunWith(RobolectricTestRunner.class)
public class ChinaMapTest {
    private static final LatLng CENTRAL = new LatLng(22.2815, 114.1575);
    private static final LatLng WAN_CHAI = new LatLng(22.2776, 114.1727);

    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    private static void route(Class<? extends Fragment> map) {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/channel/map",
                RouteMeta.build(RouteType.FRAGMENT, map, "/channel/map", "channel", null, -1, Integer.MIN_VALUE)));
    }

    @After
    public void googlePlayChannel() {
        route(GoogleMapFragment.class);
    }

    /** The screen point of a place on the map, from the box the map shows. */
    private static float[] point(MapView view, LatLng at) {
        LatLngBounds box = view.getMap().getMapStatus().getBound();
        double x = (at.getLongitude() - box.getSouthwest().getLongitude()) / (box.getNortheast().getLongitude() - box.getSouthwest().getLongitude());
        double y = (box.getNortheast().getLatitude() - at.getLatitude()) / (box.getNortheast().getLatitude() - box.getSouthwest().getLatitude());
        return new float[]{(float) (x * view.getWidth()), (float) (y * view.getHeight()) - 2};
    }

    /** A finger on the place's marker, on its west side (Wan Chai's marker overlaps Central's east side). */
    private static void tap(MapView view, LatLng place) {
        float[] at = point(view, place);
        at[0] -= 12;
        AppRunner.touchAt(view, MotionEvent.ACTION_DOWN, at[0], at[1]);
        AppRunner.touchAt(view, MotionEvent.ACTION_UP, at[0], at[1]);
    }

    private static void drag(MapView view, float[] from, float[] to) {
        AppRunner.touchAt(view, MotionEvent.ACTION_DOWN, from[0], from[1]);
        AppRunner.touchAt(view, MotionEvent.ACTION_MOVE, to[0], to[1]);
        AppRunner.touchAt(view, MotionEvent.ACTION_UP, to[0], to[1]);
    }

    @Test
    public void markerTapOpensItsCardAndADragSearchesThisArea() throws InterruptedException {
        route(BMapFragment.class);
        HomeActivity home = (HomeActivity) AppRunner.launchLoggedIn();
        AppRunner.tap(home.findViewById(R.id.tab_location));
        java.util.function.Supplier<View> locations = () -> home.getFragments().get(home.getBinding().viewPager.getCurrentItem()).requireView();
        SpacesTest.waitFor(() -> AppRunner.find(locations.get(), MapView.class) != null);
        MapView map = AppRunner.find(locations.get(), MapView.class);
        SpacesTest.settle();
        // the city's middle lies under the filter card: the user first drags Central down into the open map
        float[] central = point(map, CENTRAL);
        drag(map, new float[]{40, 230}, new float[]{40, 230 + 300 - central[1]});
        SpacesTest.settle();
        tap(map, CENTRAL);
        SpacesTest.shows(locations, "Galvito Central");
        SpacesTest.settle();
        // the map dragged until Wan Chai stands at its left edge (Central, further west, goes out of the box)
        drag(map, point(map, WAN_CHAI), new float[]{20, point(map, WAN_CHAI)[1]});
        SpacesTest.shows(locations, "Search this area");
        AppRunner.tapText(locations.get(), "Search this area");
        SpacesTest.settle();
        tap(map, WAN_CHAI);
        SpacesTest.shows(locations, "Galvito Wan Chai");
        SpacesTest.settle();
        // dragged back, Central is in sight again but has no marker: the area's search did not list it
        float[] wanChai = point(map, WAN_CHAI);
        drag(map, wanChai, new float[]{wanChai[0] + 80, wanChai[1]});
        SpacesTest.settle();
        tap(map, CENTRAL);
        SpacesTest.settle();
        String shown = AppRunner.describe(locations.get());
        assertTrue(shown, !shown.contains("Galvito Central"));
    }
}
