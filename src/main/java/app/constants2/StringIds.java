package app.constants2;

/** String resource ids read by the Me module. */
public final class StringIds {
    public static final int app_default_city = R.string.app_default_city;
    public static final int version = R.string.version;
    public static final int log_out = R.string.log_out;
    public static final int log_out_hint = R.string.log_out_hint;
    public static final int log_out_not_now = R.string.log_out_not_now;
    public static final int postCountLabel = R.string.postCountLabel;
    public static final int ACTION_FORMAT = R.string.ACTION_FORMAT;
    public static final int CONFIRM_ACTIVE = R.string.CONFIRM_ACTIVE;
    public static final int CONFIRM_DEFAULT = R.string.CONFIRM_DEFAULT;
    public static final int SUBTITLE_ACTIVE = R.string.SUBTITLE_ACTIVE;
    public static final int SUBTITLE_DEFAULT = R.string.SUBTITLE_DEFAULT;
    public static final int TITLE_ACTIVE = R.string.TITLE_ACTIVE;
    public static final int TITLE_DEFAULT = R.string.TITLE_DEFAULT;
    public static final int edit_profile = R.string.edit_profile;
    public static final int emailEmpty = R.string.emailEmpty;
    public static final int feedback_title = R.string.feedback_title;
    public static final int nicknameEmpty = R.string.nicknameEmpty;
    public static final int policiesTitle = R.string.policiesTitle;
    public static final int raise_score_hint2 = R.string.raise_score_hint2;
    public static final int rate_switch_title = R.string.rate_switch_title;
}
