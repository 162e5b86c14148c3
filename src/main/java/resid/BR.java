package resid;

public final class BR {
    public static final int model = 3;
}
