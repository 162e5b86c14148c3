package app.resources3;

public final class StyleIds {
    public static final int DEFAULT_WIDGET_STYLE = R.style.Widget_Galvito_TextView;
    public static final int defaultStyle = R.style.AppDialog;
    public static final int pop_dialog = R.style.pop_dialog;
    public static final int buttonTextAppearance = R.style.ButtonTextAppearance;
    public static final int bottomDialog = R.style.bottomDialog;
}
