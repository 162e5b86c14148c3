package resources;

public final class IdResIds {
    public static final int Main_MapFragment = R.id.main_map_fragment;
}
