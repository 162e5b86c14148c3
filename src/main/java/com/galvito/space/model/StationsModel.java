package com.galvito.space.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A station of a transit line (area filter). */
public final class StationsModel {
    public final String stationName;
    public final String stationId;
    public boolean selected;

    public StationsModel(String stationName, String stationId, boolean selected) {
        this.stationName = stationName;
        this.stationId = stationId;
        this.selected = selected;
    }

    public StationsModel(String stationName, String stationId, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(stationName, stationId, (mask & 4) == 0 && selected);
    }
}
