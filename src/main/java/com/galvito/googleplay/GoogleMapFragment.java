/*
 * Shows a Google map inside a child SupportMapFragment and carries out the map operations of
 * AbstractMapFragment: camera moves, a current-location marker with a pulse overlay, and a list of
 * view-rendered markers with one selected at a time. onViewCreated reads the start coordinates
 * from the arguments and requests the map; onMapReady stores it, disables the location button,
 * wires the touch and click listeners, moves to the start position and then reports onMapLoaded.
 * Most map operations return early or do nothing while googleMap is still null. The MapListener
 * both receives events and supplies the views that are captured as marker icons.
 */
package com.galvito.googleplay;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.galvito.appkit.component.map.AbstractMapFragment;

import app.display.ViewUtils;

import app.location.LocationDetail;
import app.location.LocationMapParams;
import app.location.LocationProvider;

import app.resources5.DrawableResIds;
import resources.IdResIds;
import app.resources5.LayoutResIds;

import map.pulse.CirclePulseAnimator;

import location.LocationParams;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/channel/map")
public final class GoogleMapFragment extends AbstractMapFragment implements OnMapReadyCallback {
    /**
     * Start position used by onMapReady; onViewCreated replaces both values from the arguments
     * whenever a Bundle is present.
     */
    public double latitude;
    public double longitude;
    /**
     * Fallback zoom, used when a caller passes no zoom or the camera position cannot be read.
     */
    public float zoomLevel = 11.5F;
    /**
     * May be null; every use is guarded, so events raised before setCallback are dropped.
     */
    public com.galvito.appkit.component.map.AbstractMapFragment.MapListener listener;

    public GoogleMap googleMap;

    public SupportMapFragment mapFragment;

    public Marker locationMarker;

    /**
     * Kept in the order addMarker created them, which is the index selectMarkerAt uses.
     */
    public List<Marker> markers = new ArrayList<>();

    public Marker selectedMarker;

    /**
     * Its animators are cancelled in onDestroyView so no pulse keeps running after the view is
     * gone.
     */
    public final CirclePulseAnimator overlayHelper = new CirclePulseAnimator();

    public GoogleMapFragment() {
        // The layout must contain a SupportMapFragment with id Main_MapFragment, or the map is
        // never requested.
        super(LayoutResIds.Main_Fragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapFragment != null) mapFragment.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.overlayHelper.cancelAnimators();
        if (mapFragment != null) mapFragment.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // With arguments present but no latitude key, Bundle.getDouble returns 0.0, so the start
        // point becomes 0.
        this.latitude = arguments == null ? this.latitude : arguments.getDouble("latitude");
        this.longitude = arguments == null ? this.longitude : arguments.getDouble("longitude");
        Fragment fragment = getChildFragmentManager().findFragmentById(IdResIds.Main_MapFragment);
        // Anything other than a SupportMapFragment leaves mapFragment null, so onMapReady never
        // runs and googleMap stays null.
        mapFragment = fragment instanceof SupportMapFragment ? (SupportMapFragment) fragment : null;
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @NonNull
    @Override
    public LocationDetail getCurrentLocation() {
        // A new provider is built on each call, using the application context so it holds no
        // reference to this fragment.
        LocationProvider locationProvider = new LocationProvider(this.requireContext().getApplicationContext());
        return locationProvider.getLocation(null);
    }

    public final void moveToStartPosition(double latitude, double longitude) {
        // A null zoom makes moveCameraTo use the field zoomLevel, 11.5 by default.
        moveCameraTo(latitude, longitude, null);
        if (this.googleMap != null) {
            this.googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Animates over 400 ms to an exact zoom, unlike moveCameraTo, which jumps without animation.
     */
    public final void moveCamera(double latitude, double longitude, float zoom) {
        LatLng latLng = new LatLng(latitude, longitude);
        CameraPosition zoomPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(zoom).build();
        if(this.googleMap != null) {
            this.googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(zoomPosition), 400, new CameraCallback());
        }
    }

    /**
     * 移动摄像头
     */
    @Override
    public void moveCameraTo(double latitude, double longitude, @Nullable Float zoomLevel) {
        LatLng latLng = new LatLng(latitude, longitude);
        if (googleMap != null) {
            // The camera is only moved if the map is ready; otherwise the request is dropped, not
            // queued.
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel != null ? zoomLevel : this.zoomLevel));
        }
    }

    @Override
    public void applyLocationParams(@NonNull LocationMapParams params, double latitude, double longitude) {
        float zoomLevel = params.getZoomLevel();
        // Zooms above 2 are pulled back by 1.5 to show a wider area, e.g. 14 becomes 12.5, while 2
        // or 1.8 stay as they are.
        float zoom = zoomLevel > 2f ? zoomLevel - 1.5f : zoomLevel;
        LocationDetail locationDetail = params.getLocationDetail();
        // Without a location detail the camera does not move at all; a missing coordinate falls
        // back to the matching parameter.
        if (locationDetail != null) {
            Number lat = locationDetail.getLatitude();
            double latDouble = lat == null ? latitude : lat.doubleValue();
            Number lng = locationDetail.getLongitude();
            double lngDouble = lng == null ? longitude : lng.doubleValue();
            moveCamera(latDouble, lngDouble, zoom);
        }
    }

    @Override
    public void showLocation(boolean animateCamera) {
        if (this.googleMap == null) return;
        if (this.locationMarker != null) {
            // The old marker is removed first, so if a coordinate below is missing the method
            // returns with no location marker shown.
            this.locationMarker.remove();
        }
        LocationDetail currentLocation = getCurrentLocation();
        Number lat = currentLocation.getLatitude();
        if (lat == null) return;
        double clatitude = lat.doubleValue();
        Number lng = currentLocation.getLongitude();
        if (lng == null) return;
        double clongitude = lng.doubleValue();
        LatLng latLng = new LatLng(clatitude, clongitude);
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableResIds.mylocation))
                .draggable(false);
        this.locationMarker = googleMap == null ? null : googleMap.addMarker(options);
        CameraPosition cameraPosition = googleMap == null ? null : googleMap.getCameraPosition();
        // Reuses the camera's current zoom so the marker and pulse appear without a zoom change;
        // the field zoomLevel is only a fallback.
        float zoom = cameraPosition == null ? zoomLevel : cameraPosition.zoom;
        if (animateCamera) {
            moveCameraTo(clatitude, clongitude, zoom);
        }
        // The pulse starts whether or not the camera was moved.
        this.overlayHelper.startPulse(this.googleMap, latLng, zoom);
    }

    @Override
    public void setLocationMarker(double latitude, double longitude) {
        // Same steps as showLocation, but at the given coordinates and without moving the camera.
        if (this.googleMap == null) return;
        if (this.locationMarker != null) {
            this.locationMarker.remove();
        }
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableResIds.mylocation))
                .draggable(false);
        this.locationMarker = googleMap == null ? null : googleMap.addMarker(options);
        CameraPosition cameraPosition = googleMap == null ? null : googleMap.getCameraPosition();
        float zoom = cameraPosition == null ? zoomLevel : cameraPosition.zoom;
        this.overlayHelper.startPulse(this.googleMap, latLng, zoom);
    }

    @Override
    public void animateCameraTo(double latitude, double longitude) {
        CameraPosition cameraPosition = googleMap == null ? null : googleMap.getCameraPosition();
        // Keeps the current zoom and animates over 400 ms through moveCamera.
        float zoom = cameraPosition == null ? zoomLevel : cameraPosition.zoom;
        moveCamera(latitude, longitude, zoom);
    }

    @Override
    public String addMarker(@NonNull View view, double latitude, double longitude) {
        // Returns null before the map is ready; otherwise the marker's id, which the listener
        // later receives in onMarkerClicked and getMarkerView.
        if (this.googleMap == null) return null;
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(ViewUtils.captureBitmap(view)))
                .draggable(false);
        Marker googleMarker = googleMap == null ? null : googleMap.addMarker(options);
        if (googleMarker != null) {
            markers.add(googleMarker);
        }
        return googleMarker == null ? null : googleMarker.getId();
    }

    @Override
    public void selectMarkerAt(int position) {
        // Positions at or beyond the list size are ignored.
        if (position < markers.size()) {
            this.selectMarker(markers.get(position));
        }
    }

    @Override
    public void clearMarkers() {
        // Each marker is removed from the map before the list is emptied, and the selection
        // reference is dropped with it.
        for (Marker googleMarker : markers) {
            googleMarker.remove();
        }
        this.selectedMarker = null;
        this.markers.clear();
    }

    @Override
    public void clearSelection() {
        // The previous selection is lowered to z-index 0 and redrawn from the listener's
        // unselected view (false); the field itself is only overwritten by selectMarker.
        if (this.selectedMarker != null) {
            if (this.selectedMarker != null) {
                this.selectedMarker.setZIndex(0f);
            }
            View view = this.listener == null ? null : this.listener.getMarkerView(this.selectedMarker == null ? null : this.selectedMarker.getId(), false);
            if (view != null && this.selectedMarker != null) {
                this.selectedMarker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(ViewUtils.captureBitmap(view)));
            }
        }
    }

    @Override
    public void setZoomLevel(float zoomLevel) {
        // Affects only later calls that rely on the fallback zoom; the camera is not moved here.
        this.zoomLevel = zoomLevel;
    }

    @Override
    public LocationParams getVisibleBounds() {
        Projection projection = googleMap == null ? null : googleMap.getProjection();
        VisibleRegion visibleRegion = projection == null ? null : projection.getVisibleRegion();
        Projection projection1 = googleMap == null ? null : googleMap.getProjection();
        VisibleRegion visibleRegion1 = projection1 == null ? null : projection1.getVisibleRegion();
        LatLngBounds bounds = visibleRegion1 == null ? null : visibleRegion1.latLngBounds;
        // Corners are passed in the order far-left, far-right, near-left, near-right as latitude
        // and longitude pairs, then the bounds centre; each value is null while the map is not
        // ready.
        return new LocationParams(
                visibleRegion == null || visibleRegion.farLeft == null ? null : visibleRegion.farLeft.latitude,
                visibleRegion == null || visibleRegion.farLeft == null ? null : visibleRegion.farLeft.longitude,
                visibleRegion == null || visibleRegion.farRight == null ? null : visibleRegion.farRight.latitude,
                visibleRegion == null || visibleRegion.farRight == null ? null : visibleRegion.farRight.longitude,
                visibleRegion == null || visibleRegion.nearLeft == null ? null : visibleRegion.nearLeft.latitude,
                visibleRegion == null || visibleRegion.nearLeft == null ? null : visibleRegion.nearLeft.longitude,
                visibleRegion == null || visibleRegion.nearRight == null ? null : visibleRegion.nearRight.latitude,
                visibleRegion == null || visibleRegion.nearRight == null ? null : visibleRegion.nearRight.longitude,
                bounds == null || bounds.getCenter() == null ? null : bounds.getCenter().latitude,
                bounds == null || bounds.getCenter() == null ? null : bounds.getCenter().longitude
        );
    }

    public final void registerListeners() {
        if (googleMap != null) {
            googleMap.setOnCameraMoveStartedListener(carmeraCount -> {
                // In the Maps SDK, reason 1 is REASON_GESTURE, so only user gestures report a
                // touch and camera moves made by this code do not.
                if (carmeraCount == 1) {
                    if (listener != null) {
                        listener.onMapTouched();
                    }
                }
            });
        }
        if (googleMap != null) {
            googleMap.setOnMapClickListener(latLng -> {
                if (listener != null) {
                    listener.onMapTouched();
                }
            });
        }
        if (googleMap != null) {
            googleMap.setOnMarkerClickListener(marker -> {
                selectMarker(marker);
                if (listener != null) {
                    listener.onMarkerClicked(marker.getId());
                }
                // Returning true consumes the click, so the SDK's default handling of centring the
                // camera and opening an info window does not run.
                return true;
            });
        }
    }

    public final void selectMarker(Marker marker) {
        // Clearing first ensures only one marker is raised to z-index 1 with the selected icon;
        // marker must not be null.
        clearSelection();
        marker.setZIndex(1f);
        View view = this.listener == null ? null : this.listener.getMarkerView(marker.getId(), true);
        if (view != null) {
            marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(ViewUtils.captureBitmap(view)));
        }
        selectedMarker = marker;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap mapWrapper) {
        // The map is stored before registerListeners and moveToStartPosition, since both do
        // nothing while googleMap is null.
        this.googleMap = mapWrapper;
        UiSettings uiSettings = this.googleMap == null ? null : this.googleMap.getUiSettings();
        // The built-in button is hidden while moveToStartPosition still enables the my-location
        // layer.
        if (uiSettings != null) uiSettings.setMyLocationButtonEnabled(false);
        registerListeners();
        moveToStartPosition(this.latitude, this.longitude);
        if (this.listener != null) {
            // Reported last, so the listener sees a map that already has its listeners and start
            // position.
            this.listener.onMapLoaded();
        }
    }

    @Override
    public void setCallback(@NonNull MapListener listener) {
        // Can be called before or after the map loads; the listener is read at each event, not
        // captured at registration.
        this.listener = listener;
    }

}
