package resources;

public final class CardStateIds {
    public static final int INVALID = R.drawable.INVALID;
    public static final int VALID = R.drawable.VALID;
}
