package listadapters;

import java.util.List;

import op.Intrinsics;
import refresh.ListAdapter;

/**
 * A list adapter for object items.
 */
public final class DataListAdapter extends ListAdapter<Object> {

    public DataListAdapter(List<Object> dataList) {
        super(dataList, ConstantViewType.INSTANCE,
                new DataViewTypeSelector(dataList));
        Intrinsics.f(dataList, "dataList");
    }
}
