package app.constants2;

/**
 * Holds a resource ID used by the application.
 */
public final class ResourceIds {
    public static final int RES_ID = R.id.dialog_list_tv;
}
