package listadapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xg.BR;

/**
 * Function returning the binding variable id used for every receipt option row
 */
public final class ReceiptHeaderType extends Lambda<Integer> implements Function1<Integer, Integer> {

    public static final ReceiptHeaderType INSTANCE = new ReceiptHeaderType();

    public ReceiptHeaderType() {
        super(1);
    }

    @Override
    public Integer invoke(Integer integer) {
        return BR.model;
    }
}
