package res;

public final class CheckOutStyleRes {
    public static final int primaryTint = R.color.primaryTint;
    public static final int unlockTint = R.color.unlockTint;
}
