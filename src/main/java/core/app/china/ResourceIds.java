package core.app.china;

public final class ResourceIds {
    public static final int activity_amap = R.id.activity_amap;
}
