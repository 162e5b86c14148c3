package listadapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xg.BR;

/**
 * Function returning the binding variable id used for every item of DataListAdapter
 */
public final class ConstantViewType extends Lambda<Integer> implements Function1<Integer, Integer> {

    public static final ConstantViewType INSTANCE = new ConstantViewType();

    public ConstantViewType() {
        super(1);
    }

    @Override
    public Integer invoke(Integer integer) {
        return BR.data;
    }
}
