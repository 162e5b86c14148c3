package com.galvito.space.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A transit line with its stations (area filter). */
public final class TransitModel {
    public final String transitName;
    public final String transitId;
    public final List<StationsModel> stations;
    public boolean selected;

    public TransitModel(String transitName, String transitId, List<StationsModel> stations, boolean selected) {
        this.transitName = transitName;
        this.transitId = transitId;
        this.stations = stations;
        this.selected = selected;
    }

    public TransitModel(String transitName, String transitId, List<StationsModel> stations, boolean selected, int mask,
            DefaultConstructorMarker marker) {
        this(transitName, transitId, stations, (mask & 8) == 0 && selected);
    }
}
