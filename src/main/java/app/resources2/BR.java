package app.resources2;

/** Binding variable ids of the notification module (MessageAdapter sets the model as MenuConstants.ITEM_SPAN_COUNT). */
public final class BR {
    public static final int model = 3;
}
