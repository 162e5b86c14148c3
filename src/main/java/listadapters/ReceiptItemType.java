package listadapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xg.LayoutIds;

/**
 * Function returning the layout used for every receipt option row
 */
public final class ReceiptItemType extends Lambda<Integer> implements Function1<Integer, Integer> {

    public static final ReceiptItemType INSTANCE = new ReceiptItemType();

    public ReceiptItemType() {
        super(1);
    }

    @Override
    public Integer invoke(Integer integer) {
        return LayoutIds.receiptItemLayout;
    }
}
