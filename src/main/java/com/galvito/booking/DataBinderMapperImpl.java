/*
 * Resolves the data-binding classes for this module's six layouts. A global layout resource id is
 * first translated through LAYOUT_IDS to a small local code. The view's tag is then checked
 * against the expected layout tag before the matching binding implementation is constructed.
 * Layouts this module does not own yield null, and collectDependencies names the mappers of other
 * modules so that their layouts can be resolved as well.
 */
package com.galvito.booking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bookingbinding.ActivityBookingSuccessfulBindingImpl;
import bookingbinding.ActivityInventoryDetailBindingImpl;
import bookingbinding.DialogDatePickerBindingImpl;
import bookingbinding.IncludeRatesBindingImpl;
import bookingbinding.ItemRatesBindingImpl;
import bookingbinding.ItemTimeBindingImpl;

import app.resid.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps global layout ids to local codes 1 to 6. 0 is never stored, because SparseIntArray.get
   * returns 0 for an unknown key.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

  private static final int ACTIVITY_BOOKING_SUCCESSFUL = 1;
  private static final int ACTIVITY_INVENTORY_DETAIL = 2;
  private static final int DIALOG_DATE_PICKER = 3;
  private static final int INCLUDE_RATES = 4;
  private static final int ITEM_RATES = 5;
  private static final int ITEM_TIME = 6;

  static {
    LAYOUT_IDS.put(LayoutIds.ACTIVITY_BOOKING_SUCCESSFUL, ACTIVITY_BOOKING_SUCCESSFUL);
    LAYOUT_IDS.put(LayoutIds.ACTIVITY_INVENTORY_DETAIL, ACTIVITY_INVENTORY_DETAIL);
    LAYOUT_IDS.put(LayoutIds.DIALOG_DATE_PICKER, DIALOG_DATE_PICKER);
    LAYOUT_IDS.put(LayoutIds.INCLUDE_RATES, INCLUDE_RATES);
    LAYOUT_IDS.put(LayoutIds.ITEM_RATES, ITEM_RATES);
    LAYOUT_IDS.put(LayoutIds.ITEM_TIME, ITEM_TIME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is another module's mapper, which lets the data-binding runtime look up layouts
    // that this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvito.appkit.DataBinderMapperImpl());
    result.add(new com.galvito.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A result of 0 means the layout belongs to another module, so the method falls through and
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view fails immediately instead of being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ACTIVITY_BOOKING_SUCCESSFUL: {
          // The tag must name this exact layout variant. Any other value, such as a tag from a
          // different layout, throws IllegalArgumentException.
          if("layout/activity_booking_successful_0".equals(tag)) {
            return new ActivityBookingSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_successful is invalid. Received: " + tag);
        }
        case  ACTIVITY_INVENTORY_DETAIL: {
          if("layout/activity_inventory_detail_0".equals(tag)) {
            return new ActivityInventoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_detail is invalid. Received: " + tag);
        }
        case  DIALOG_DATE_PICKER: {
          if("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  INCLUDE_RATES: {
          if("layout/include_rates_0".equals(tag)) {
            return new IncludeRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rates is invalid. Received: " + tag);
        }
        case  ITEM_RATES: {
          if("layout/item_rates_0".equals(tag)) {
            return new ItemRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rates is invalid. Received: " + tag);
        }
        case  ITEM_TIME: {
          if("layout/item_time_0".equals(tag)) {
            return new ItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // None of this module's layouts has a case in the switch below, so for known layouts the
    // method returns null after the tag check.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; if it is missing, the method throws for any layout
      // this module owns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
