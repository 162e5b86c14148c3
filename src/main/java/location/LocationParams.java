package location;

/** The map's visible corners and centre. */
public final class LocationParams {
    public Double topLeftLatitude;
    public Double topLeftLongitude;
    public Double topRightLatitude;
    public Double topRightLongitude;
    public Double bottomLeftLatitude;
    public Double bottomLeftLongitude;
    public Double bottomRightLatitude;
    public Double bottomRightLongitude;
    public Double centerLatitude;
    public Double centerLongitude;

    public LocationParams() {
    }

    public LocationParams(Double topLeftLatitude, Double topLeftLongitude, Double topRightLatitude, Double topRightLongitude, Double bottomLeftLatitude, Double bottomLeftLongitude, Double bottomRightLatitude, Double bottomRightLongitude, Double centerLatitude, Double centerLongitude) {
        this.topLeftLatitude = topLeftLatitude;
        this.topLeftLongitude = topLeftLongitude;
        this.topRightLatitude = topRightLatitude;
        this.topRightLongitude = topRightLongitude;
        this.bottomLeftLatitude = bottomLeftLatitude;
        this.bottomLeftLongitude = bottomLeftLongitude;
        this.bottomRightLatitude = bottomRightLatitude;
        this.bottomRightLongitude = bottomRightLongitude;
        this.centerLatitude = centerLatitude;
        this.centerLongitude = centerLongitude;
    }

    public final Double getTopRightLatitude() {
        return topRightLatitude;
    }

    public final Double getTopRightLongitude() {
        return topRightLongitude;
    }

    public final Double getBottomLeftLatitude() {
        return bottomLeftLatitude;
    }

    public final Double getBottomLeftLongitude() {
        return bottomLeftLongitude;
    }

    public final Double getCenterLatitude() {
        return centerLatitude;
    }

    public final Double getCenterLongitude() {
        return centerLongitude;
    }
}
