/*
 * Collects the data-binding mappers of the base adapters and the app's feature modules, so that
 * each module's layouts can be resolved through those mappers. This mapper has no layouts of its
 * own. Its id table is empty, so both lookup methods fall through to returning null.
 */
package com.galvito.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to local indices. It is created empty with capacity 0, so every get call
   * returns SparseIntArray's default of 0.
   */
  public static final SparseIntArray idTable;

  static {
    idTable = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 16 matches the sixteen mappers added below, so the list never has to
    // grow.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvito.appkit.DataBinderMapperImpl());
    result.add(new com.galvito.booking.DataBinderMapperImpl());
    result.add(new com.galvito.enterprise.DataBinderMapperImpl());
    result.add(new com.galvito.googleplay.DataBinderMapperImpl());
    result.add(new com.galvito.home.DataBinderMapperImpl());
    result.add(new com.galvito.homepage.DataBinderMapperImpl());
    result.add(new com.galvito.login.DataBinderMapperImpl());
    result.add(new com.galvito.me.DataBinderMapperImpl());
    result.add(new com.galvito.notification.DataBinderMapperImpl());
    result.add(new com.galvito.payment.DataBinderMapperImpl());
    result.add(new com.galvito.qrcode.DataBinderMapperImpl());
    result.add(new com.galvito.space.DataBinderMapperImpl());
    result.add(new com.galvito.visit.DataBinderMapperImpl());
    result.add(new com.galvito.voucher.DataBinderMapperImpl());
    result.add(new com.galvito.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An absent key yields 0, which fails the > 0 test. The tag check is therefore skipped and the
    // method returns null.
    int localizedLayoutId = idTable.get(layoutId);
    if(localizedLayoutId > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = idTable.get(layoutId);
    if(localizedLayoutId > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
