package com.galvito.space.model;

/** A district of a city (area filter). */
public final class DistrictsModel {
    public final String districtName;
    public final String districtId;

    public DistrictsModel(String districtName, String districtId) {
        this.districtName = districtName;
        this.districtId = districtId;
    }

    public final String getDistrictName() {
        return districtName;
    }
}
