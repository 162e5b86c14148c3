package resources;

/** Dimension resource ids read by the visit widgets. */
public final class DimenIds {
    public static final int inventoryAmount = R.color.inventory_amount;
    public static final int meterAmountPrimary = R.dimen.meterAmountPrimary;
    public static final int meterAmountSecondary = R.dimen.meterAmountSecondary;
}
