/*
 * Maps this module's layout resource ids to their generated data-binding classes for the
 * data-binding runtime. A layout id is first translated through a lookup table to a small local
 * index, and the root view's tag is then checked against the expected layout tag before the
 * matching binding is built. Layouts missing from the table yield null. Separately,
 * collectDependencies returns mappers from the base adapters and two other modules.
 */
package com.galvito.qrcode;

import app.binding.BannerScreenBinding;
import app.binding.ImageTextBindingImpl;
import app.binding.SettingsBinding;
import app.binding.TimeMeterBindingImpl;
import app.binding.WalkInBinding;
import app.binding.WelcomeBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import zj.CheckOutLayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values run from 1 to 6. SparseIntArray.get returns 0 for a
   * missing key, which is why callers test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckOutLayoutRes.fragmentCheck, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckOutLayoutRes.fragmentCheckOut, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckOutLayoutRes.fragmentEntryPass, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckOutLayoutRes.fragmentUnlock, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckOutLayoutRes.fragmentUnlockDoor, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckOutLayoutRes.fragmentWalkIn, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvito.appkit.DataBinderMapperImpl());
    result.add(new com.galvito.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout id looks up as 0, skips this block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Data binding writes this tag on the layout's root view, and without it the layout cannot
      // be matched to a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the layout variant with suffix _0 is accepted, so a registered layout whose tag
          // differs throws instead of returning null.
          if("layout/fragment_check_0".equals(tag)) {
            return new ImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_check_out_0".equals(tag)) {
            return new TimeMeterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_out is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_entry_pass_0".equals(tag)) {
            return new BannerScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entry_pass is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_unlock_0".equals(tag)) {
            return new WelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_unlock_door_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_door is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_walk_in_0".equals(tag)) {
            return new WalkInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_in is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a registered layout with a tagged first view returns null
      // after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
