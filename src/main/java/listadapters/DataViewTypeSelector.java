package listadapters;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xg.LayoutIds;

/**
 * Function used for getting the layout to be bound to {@link DataListAdapter}
 * This function is used for selecting layout type based on object instance
 */
public final class DataViewTypeSelector extends Lambda<Integer> implements Function1<Integer, Integer> {

    public final List<Object> dataList;

    public DataViewTypeSelector(List<Object> dataList) {
        super(1);
        this.dataList = dataList;
    }

    @Override
    public Integer invoke(Integer position) {
        return dataList.get(position) instanceof String ? LayoutIds.headerLayout
                : LayoutIds.itemLayout;
    }
}
