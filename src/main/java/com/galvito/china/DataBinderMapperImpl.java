/*
 * Resolves data binding classes for this module's layouts. A layout id is looked up in a static
 * table, the root view's tag is checked against the expected layout tag, and the matching binding
 * is built; layouts from other modules are reached through the mappers from collectDependencies.
 */
package com.galvito.china;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import core.app.china.ResourceIds;
import core.app.china.databinding.AmapActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // layout resource id -> internal binding index
    public static final SparseIntArray layouts = new SparseIntArray(1);

    static {
        // One layout is registered, with internal index 1.
        layouts.put(ResourceIds.activity_amap, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so an unregistered layout fails the
        // check below and yields null.
        int internalId = layouts.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (internalId == 1) {
                if ("layout/activity_amap_0".equals(tag)) {
                    return new AmapActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_amap is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unregistered layout or a tagged first view;
        // only an untagged first view of a registered layout reaches the exception.
        if (views == null || views.length == 0 || layouts.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.galvito.appkit.DataBinderMapperImpl());
        arrayList.add(new com.galvito.upgrade.DataBinderMapperImpl());
        arrayList.add(new com.galvito.widget.DataBinderMapperImpl());
        return arrayList;
    }
}
