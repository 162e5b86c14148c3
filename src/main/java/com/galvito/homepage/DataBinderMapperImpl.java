package com.galvito.homepage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.factory.LayoutIds;
import ui.binding.MainTabsBindingImpl;

/** The homepage module's binding mapper: the main tabs' layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_LAYOUTMAIN = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutMain, LAYOUT_LAYOUTMAIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_LAYOUTMAIN) {
            Object tag = view.getTag();
            if ("layout/layout_main_0".equals(tag)) {
                return new MainTabsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
