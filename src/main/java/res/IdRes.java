package res;

public final class IdRes {
    public static final int action_button = R.id.action_button;
    public static final int amount_text = R.id.amount_text;
    public static final int bottom_divider = R.id.bottom_divider;
    public static final int btn_retry = R.id.btn_retry;
    public static final int btn_unlock_door = R.id.btn_unlock_door;
    public static final int cancel_view = R.id.cancel_view;
    public static final int content_group = R.id.content_group;
    public static final int countryCodeText = R.id.countryCodeText;
    public static final int countryDivider = R.id.countryDivider;
    public static final int countryPlaceholder = R.id.countryPlaceholder;
    public static final int countryToolBar = R.id.countryToolBar;
    public static final int expiry_text = R.id.expiry_text;
    public static final int fragmentHostContainer = R.id.fragmentContainer;
    public static final int fragmentHostToolBar = R.id.fragmentHostToolBar;
    public static final int recyclerPageContent = R.id.recyclerPageContent;
    public static final int recyclerPageToolBar = R.id.recyclerPageToolBar;
    public static final int spacer_view = R.id.spacer_view;
    public static final int tabbedAppBar = R.id.tabbedAppBar;
    public static final int tabbedButton = R.id.tabbedButton;
    public static final int tabbedCollapsingToolbar = R.id.tabbedCollapsingToolbar;
    public static final int tabbedPager = R.id.tabbedPager;
    public static final int tabbedTabLayout = R.id.tabbedTabLayout;
    public static final int tabbedToolBar = R.id.tabbedToolBar;
    public static final int title_view = R.id.title_view;
    public static final int tool_bar = R.id.tool_bar;
    public static final int top_divider = R.id.top_divider;
}
