package res;

public final class CheckOutLayoutRes {
    public static final int fragment_unlock_door = R.layout.fragment_unlock_door;
    public static final int unlockLayout = R.layout.fragment_unlock;
}
