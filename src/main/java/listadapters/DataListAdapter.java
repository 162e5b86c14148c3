/*
 * Wraps a list of arbitrary objects in a ListAdapter that uses a constant view type and a view
 * type selector built from that same list.
 */
package listadapters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import refresh.ListAdapter;

/**
 * A list adapter for object items.
 */
public final class DataListAdapter extends ListAdapter<Object> {

    public DataListAdapter(List<Object> dataList) {
        super(dataList, ConstantViewType.INSTANCE,
                new DataViewTypeSelector(dataList));
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }
}
