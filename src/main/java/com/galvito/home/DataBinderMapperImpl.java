package com.galvito.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding7.BannerPageBindingImpl;
import home.HomeBindingIds;

/** The home module's binding mapper: the home tab's layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_BANNERPAGE = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(HomeBindingIds.bannerPage, LAYOUT_BANNERPAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_BANNERPAGE) {
            Object tag = view.getTag();
            if ("layout/banner_page_0".equals(tag)) {
                return new BannerPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for banner_page is invalid. Received: " + tag);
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
