package zj;

public final class CheckOutLayoutRes {
    public static final int fragmentCheck = R.layout.fragment_check;
    public static final int fragmentCheckOut = R.layout.fragment_check_out;
    public static final int fragmentEntryPass = R.layout.fragment_entry_pass;
    public static final int fragmentUnlock = R.layout.fragment_unlock;
    public static final int fragmentUnlockDoor = R.layout.fragment_unlock_door;
    public static final int fragmentWalkIn = R.layout.fragment_walk_in;
    public static final int progressStatus = R.layout.fragment_unlock;
    public static final int listItem = R.layout.fragment_walk_in;
    public static final int content = R.layout.fragment_unlock_door;
    public static final int dialogCheckOut = R.layout.fragment_check_out;
}
