package xg;

public final class BR {
    public static final int all = 30;
    public static final int data = 7;
    public static final int model = 3;
}
