package res;

public final class TlvCodec {
    public static final int price_primary = R.style.price_primary;
    public static final int price_secondary = R.style.price_secondary;
}
