package bindings;

public final class Strings {
    public static final int unverified = R.string.unverified;
    public static final int verified = R.string.verified;
}
