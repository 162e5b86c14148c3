package app.constants2;

/** View ids read by the Me module. */
public final class ViewIds {
    public static final int followText = R.id.followText;
    public static final int dividerMiddle = R.id.dividerMiddle;
    public static final int statsLayout = R.id.statsLayout;
    public static final int signText = R.id.signText;
    public static final int badgeText = R.id.badgeText;
    public static final int genderText = R.id.genderText;
    public static final int cityText = R.id.cityText;
    public static final int ageText = R.id.ageText;
    public static final int followingText = R.id.followingText;
    public static final int followerText = R.id.followerText;
    public static final int scoreText = R.id.scoreText;
    public static final int levelText = R.id.levelText;
    public static final int nickNameText = R.id.nickNameText;
    public static final int likeText = R.id.likeText;
    public static final int dividerBottom = R.id.dividerBottom;
    public static final int collectText = R.id.collectText;
    public static final int dividerTop = R.id.dividerTop;
    public static final int tagText = R.id.tagText;
}
