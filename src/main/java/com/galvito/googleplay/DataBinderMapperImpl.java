/*
 * Registers no layouts of its own: collectDependencies hands data binding three other mappers to
 * consult, and both getDataBinder overloads check a view tag only for ids listed in layoutIds,
 * then return null.
 */
package com.galvito.googleplay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers are created fresh on each call; the capacity of 3 matches the three adds
        // below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galvito.appkit.DataBinderMapperImpl());
        result.add(new com.galvito.widget.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // layoutIds is built empty, so get returns its default 0 for any id not put into it and
        // this tag check is skipped.
        if(layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            // A null or empty array yields null before views[0] is read, so an empty array cannot
            // throw an index error.
            return null;
        }
        if(layoutIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * Public and mutable, so entries put here from elsewhere would switch on the tag checks above.
     */
    public final static SparseIntArray layoutIds = new SparseIntArray(0);
}
