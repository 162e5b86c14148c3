/*
 * Maps this module's layout resources to their generated data-binding classes. The static table
 * turns each layout resource id into a small index from 1 to 8. getDataBinder looks up that index,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the paired
 * binding. collectDependencies names three more mappers, from the base adapters library and two
 * other modules, so layouts they handle can still be resolved; layouts missing from this table get
 * null here.
 */
package com.galvito.me;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding8.CardStatsBinding;
import app.binding8.EditAccountBinding;
import app.binding8.FragmentEditPostBindingImpl;
import app.binding8.HomeCitySelectBindingImpl;
import app.binding8.LoginInputBindingImpl;
import app.binding8.ProfileHeaderBindingImpl;
import app.binding8.ToolbarLayoutBinding2;
import app.binding8.UserCardBinding;
import app.constants2.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * No index stored here is 0, so the lookup's 0 for a missing key can only mean the layout is
    * unknown to this mapper.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(8);

   static {
      layoutIds.put(LayoutIds.activity_change_phone, 1);
      layoutIds.put(LayoutIds.activity_edit_email, 2);
      layoutIds.put(LayoutIds.activity_edit_name, 3);
      layoutIds.put(LayoutIds.activity_edit_profile, 4);
      layoutIds.put(LayoutIds.activity_policies, 5);
      layoutIds.put(LayoutIds.activity_rate_switch, 6);
      layoutIds.put(LayoutIds.dialog_bottom_choose, 7);
      layoutIds.put(LayoutIds.fragment_me, 8);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.galvito.appkit.DataBinderMapperImpl());
      result.add(new com.galvito.widget.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // SparseIntArray.get yields 0 for a layout id not in the table, which skips straight to
      // returning null. Example: fragment_me maps to 8 and, with tag "layout/fragment_me_0",
      // yields a ProfileHeaderBindingImpl.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         // An untagged root cannot be matched against the expected strings below, so it is
         // rejected instead of returning null.
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(localizedLayoutId) {
         case 1:
            if("layout/activity_change_phone_0".equals(tag)) {
               return new HomeCitySelectBindingImpl(bindingComponent, view);
            }

            // A tag that differs, such as one from another layout, throws instead of binding the
            // wrong class.
            throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
         case 2:
            if("layout/activity_edit_email_0".equals(tag)) {
               return new LoginInputBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
         case 3:
            if("layout/activity_edit_name_0".equals(tag)) {
               return new EditAccountBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
         case 4:
            if("layout/activity_edit_profile_0".equals(tag)) {
               return new UserCardBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
         case 5:
            if("layout/activity_policies_0".equals(tag)) {
               return new ToolbarLayoutBinding2(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_policies is invalid. Received: " + tag);
         case 6:
            if("layout/activity_rate_switch_0".equals(tag)) {
               return new FragmentEditPostBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_rate_switch is invalid. Received: " + tag);
         case 7:
            if("layout/dialog_bottom_choose_0".equals(tag)) {
               return new CardStatsBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for dialog_bottom_choose is invalid. Received: " + tag);
         case 8:
            if("layout/fragment_me_0".equals(tag)) {
               return new ProfileHeaderBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
         default:
            break;
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // No layout here gets a multi-root binding, so this returns null except when a known
      // layout's first view has no tag, which throws. A null or empty array also returns null.
      if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }
}
