/*
 * Six view kinds for space entries; getAll builds a new array in declaration order on every call,
 * so callers may change it.
 */
package app.data;

public enum SpaceViewType {
    ITEM_SPACE_VIEW,
    TITLE_VIEW,
    ITEM_RECOMMEND_SPACE_VIEW,
    LOCK_VIEW,
    NO_RESULT_FOUND_VIEW,
    COMING_SOON_VIEW;

    public static final SpaceViewType[] getAll() {
        return new SpaceViewType[] { SpaceViewType.ITEM_SPACE_VIEW, SpaceViewType.TITLE_VIEW, SpaceViewType.ITEM_RECOMMEND_SPACE_VIEW, SpaceViewType.LOCK_VIEW, SpaceViewType.NO_RESULT_FOUND_VIEW, SpaceViewType.COMING_SOON_VIEW };
    }
}
