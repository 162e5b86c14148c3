package res;

public final class CheckOutStyleRes {
    public static final int primaryTint = R.style.primaryTint;
    public static final int unlockTint = R.style.unlockTint;
}
