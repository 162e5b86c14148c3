package app.res;

public final class IdRes {
    public static final int imageTextFirstImage = R.id.imageTextFirstImage;
    public static final int imageTextFirstText = R.id.imageTextFirstText;
    public static final int imageTextFrame = R.id.imageTextFrame;
    public static final int imageTextSecondImage = R.id.imageTextSecondImage;
    public static final int imageTextSecondText = R.id.imageTextSecondText;
    public static final int timeMeterFirstImage = R.id.timeMeterFirstImage;
    public static final int timeMeterTimeText = R.id.timeMeterTimeText;
}
