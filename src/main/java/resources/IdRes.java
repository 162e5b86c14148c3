package resources;

public final class IdRes {
    public static final int actionButtonId = R.id.actionButtonId;
    public static final int cardTitleId = R.id.cardTitleId;
    public static final int categoryGroupId = R.id.categoryGroupId;
    public static final int containerId = R.id.containerId;
    public static final int contentBarrierId = R.id.contentBarrierId;
    public static final int dividerId = R.id.dividerId;
    public static final int expandViewId = R.id.expandViewId;
    public static final int iconId = R.id.iconId;
    public static final int iconImageId = R.id.iconImageId;
    public static final int infoDividerId = R.id.infoDividerId;
    public static final int infoTitleId = R.id.infoTitleId;
    public static final int labelId = R.id.labelId;
    public static final int rowContainerId = R.id.rowContainerId;
    public static final int rowTitleId = R.id.rowTitleId;
    public static final int rowValueId = R.id.rowValueId;
    public static final int spacerId = R.id.spacerId;
    public static final int subtitleId = R.id.subtitleId;
    public static final int tagGroupId = R.id.tagGroupId;
    public static final int titleId = R.id.titleId;
    public static final int valueId = R.id.valueId;
}
