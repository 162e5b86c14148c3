package xg;

public final class BR {
    public static final int all = 30;
}
