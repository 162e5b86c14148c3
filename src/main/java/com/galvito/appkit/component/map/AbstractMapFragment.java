package com.galvito.appkit.component.map;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.location.LocationDetail;
import app.location.LocationMapParams;
import location.LocationParams;

/** A map screen of one maps provider (route /channel/map); the space map drives it through these members. */
public abstract class AbstractMapFragment extends Fragment {

    public AbstractMapFragment(int layoutId) {
        super(layoutId);
    }

    public abstract LocationDetail getCurrentLocation();

    public abstract void moveCameraTo(double latitude, double longitude, Float zoomLevel);

    public abstract void applyLocationParams(LocationMapParams params, double latitude, double longitude);

    public abstract void showLocation(boolean animateCamera);

    public abstract void setLocationMarker(double latitude, double longitude);

    public abstract void animateCameraTo(double latitude, double longitude);

    /** Adds a marker drawn from the view; returns the marker's key. */
    public abstract String addMarker(View view, double latitude, double longitude);

    public abstract void selectMarkerAt(int position);

    public abstract void clearMarkers();

    public abstract void clearSelection();

    public abstract void setZoomLevel(float zoomLevel);

    public abstract LocationParams getVisibleBounds();

    public abstract void setCallback(MapListener listener);

    public interface MapListener {
        void onMapLoaded();

        void onMapTouched();

        void onMarkerClicked(String markerKey);

        View getMarkerView(String markerKey, boolean selected);
    }
}
