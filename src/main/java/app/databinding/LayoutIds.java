package app.databinding;

public final class LayoutIds {
    public static final int paymentMethodItem = R.layout.item_credit_card;
    public static final int searchForm = R.layout.activity_enter_email;
    public static final int editForm = R.layout.activity_enter_code;
    public static final int checkItem = R.layout.item_content;
    public static final int textItem = R.layout.item_available_title;
}
