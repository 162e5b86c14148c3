package res;

public final class CheckOutLayoutRes {
    public static final int fragment_unlock_door = R.layout.fragment_unlock_door;
    public static final int unlockLayout = R.layout.fragment_unlock;
    public static final int walkInLayout = R.layout.fragment_walk_in;
}
