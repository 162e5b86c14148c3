/*
 * Maps this module's data-binding layouts to their binding classes. A static table turns each of
 * twenty layout resource ids into a local index from 1 to 20. getDataBinder switches on that
 * index, checks that the root view's tag is the expected "layout/<name>_0" string, and constructs
 * the matching binding. Layouts not in the table yield null. collectDependencies returns three
 * further mappers: the base adapters library and two other packages. The multi-view overload only
 * checks the tag and never builds a binding.
 */
package com.galvito.visit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListScreenBindingImpl;
import app.databinding.SupportPaymentBinding;
import app.databinding.RateVisitInventoryBinding;
import app.databinding.ToolbarTextBindingImpl;
import app.databinding.VisitFormBindingImpl;
import app.databinding.NavListBindingImpl;
import app.databinding.VisitDetailBinding;
import app.databinding.EditFormBinding;
import app.databinding.VisitDetailBinding3;
import app.databinding.MainTabContentBinding;
import app.databinding.FragmentVisitsBinding;
import app.databinding.ConstraintSpaceBinding;
import app.databinding.VisitContainerBinding;
import app.databinding.HeaderRateVisitBindingImpl;
import app.databinding.InviteEmailBinding;
import app.databinding.InventoryRateBindingImpl;
import app.databinding.RatingFormBindingImpl;
import app.databinding.TextTagFormBindingImpl;
import app.databinding.VisitItemBindingImpl;
import app.databinding.InventoryItemBinding;
import app.resources.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so 0 means "not a layout of this module". That
   * is why the indices start at 1 and the lookup below tests for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
  
  static {
    // The capacity of 20 equals the number of entries put below, so the array does not need to
    // grow.
    SparseIntArray sparseIntArray = new SparseIntArray(20);
    INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
    // Each index here must match a case in the switch of getDataBinder. A layout added to this
    // table also needs its own case there, or its lookups fall to the default branch and return
    // null.
    sparseIntArray.put(LayoutIds.activity_invite_attendees, 1);
    sparseIntArray.put(LayoutIds.paymentScreen, 2);
    sparseIntArray.put(LayoutIds.activity_rate_visit, 3);
    sparseIntArray.put(LayoutIds.activity_receipt_sent, 4);
    sparseIntArray.put(LayoutIds.activity_refund_details, 5);
    sparseIntArray.put(LayoutIds.activity_reinvite_attendees, 6);
    sparseIntArray.put(LayoutIds.activity_request_refund, 7);
    sparseIntArray.put(LayoutIds.activity_update_email, 8);
    sparseIntArray.put(LayoutIds.visit_detail, 9);
    sparseIntArray.put(LayoutIds.fragment_my_visit, 10);
    sparseIntArray.put(LayoutIds.fragment_visits, 11);
    sparseIntArray.put(LayoutIds.header_blank_view, 12);
    sparseIntArray.put(LayoutIds.header_on_going, 13);
    sparseIntArray.put(LayoutIds.header_rate_visit, 14);
    sparseIntArray.put(LayoutIds.item_invite_history, 15);
    sparseIntArray.put(LayoutIds.item_my_visit, 16);
    sparseIntArray.put(LayoutIds.item_rate_visit, 17);
    sparseIntArray.put(LayoutIds.item_rating_detail, 18);
    sparseIntArray.put(LayoutIds.layout_refund_review, 19);
    sparseIntArray.put(LayoutIds.layout_visit_inventory, 20);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.galvito.appkit.DataBinderMapperImpl());
    arrayList.add(new com.galvito.widget.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id missing from the table gives 0 here, skips the whole block and
    // returns null. The id for layout_visit_inventory gives 20 and reaches case 20.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout whose root view has no tag is rejected with a RuntimeException before any
      // index is examined.
      Object object = view.getTag();
      if (object == null)
        throw new RuntimeException("view must have a tag");
      switch (localizedLayoutId) {
        // An index outside the listed cases breaks out and ends in the null return at the bottom.
        default:
          break;
        // The tag must equal the literal exactly. Any other value throws an
        // IllegalArgumentException that includes the received tag, instead of building a binding
        // for a mismatched view.
        case 20:
          if ("layout/layout_visit_inventory_0".equals(object))
            return new InventoryItemBinding(component, view); 
          throw new IllegalArgumentException("The tag for layout_visit_inventory is invalid. Received: " + object);
        case 19:
          if ("layout/layout_refund_review_0".equals(object))
            return new VisitItemBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for layout_refund_review is invalid. Received: " + object);
        case 18:
          if ("layout/item_rating_detail_0".equals(object))
            return new TextTagFormBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_rating_detail is invalid. Received: " + object);
        case 17:
          if ("layout/item_rate_visit_0".equals(object))
            return new RatingFormBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_rate_visit is invalid. Received: " + object);
        case 16:
          if ("layout/item_my_visit_0".equals(object))
            return new InventoryRateBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_my_visit is invalid. Received: " + object);
        case 15:
          if ("layout/item_invite_history_0".equals(object))
            return new InviteEmailBinding(component, view); 
          throw new IllegalArgumentException("The tag for item_invite_history is invalid. Received: " + object);
        case 14:
          if ("layout/header_rate_visit_0".equals(object))
            return new HeaderRateVisitBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for header_rate_visit is invalid. Received: " + object);
        case 13:
          if ("layout/header_on_going_0".equals(object))
            return new VisitContainerBinding(component, view); 
          throw new IllegalArgumentException("The tag for header_on_going is invalid. Received: " + object);
        case 12:
          if ("layout/header_blank_view_0".equals(object))
            return new ConstraintSpaceBinding(component, view); 
          throw new IllegalArgumentException("The tag for header_blank_view is invalid. Received: " + object);
        case 11:
          if ("layout/fragment_visits_0".equals(object))
            return new FragmentVisitsBinding(component, view); 
          throw new IllegalArgumentException("The tag for fragment_visits is invalid. Received: " + object);
        case 10:
          if ("layout/fragment_my_visit_0".equals(object))
            return new MainTabContentBinding(component, view); 
          throw new IllegalArgumentException("The tag for fragment_my_visit is invalid. Received: " + object);
        case 9:
          if ("layout/visit_detail_0".equals(object))
            return new VisitDetailBinding3(component, view); 
          throw new IllegalArgumentException("The tag for activity_visit_detail is invalid. Received: " + object);
        case 8:
          if ("layout/activity_update_email_0".equals(object))
            return new EditFormBinding(component, view); 
          throw new IllegalArgumentException("The tag for activity_update_email is invalid. Received: " + object);
        case 7:
          if ("layout/activity_request_refund_0".equals(object))
            return new VisitDetailBinding(component, view); 
          throw new IllegalArgumentException("The tag for activity_request_refund is invalid. Received: " + object);
        case 6:
          if ("layout/activity_reinvite_attendees_0".equals(object))
            return new NavListBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_reinvite_attendees is invalid. Received: " + object);
        case 5:
          if ("layout/activity_refund_details_0".equals(object))
            return new VisitFormBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + object);
        case 4:
          if ("layout/activity_receipt_sent_0".equals(object))
            return new ToolbarTextBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_receipt_sent is invalid. Received: " + object);
        case 3:
          if ("layout/activity_rate_visit_0".equals(object))
            return new RateVisitInventoryBinding(component, view); 
          throw new IllegalArgumentException("The tag for activity_rate_visit is invalid. Received: " + object);
        // For this index the expected tag uses the name payment_screen, matching
        // LayoutIds.paymentScreen in the table.
        case 2:
          if ("layout/payment_screen_0".equals(object))
            return new SupportPaymentBinding(component, view); 
          throw new IllegalArgumentException("The tag for activity_payment_detail is invalid. Received: " + object);
        case 1:
          if ("layout/activity_invite_attendees_0".equals(object))
            return new ListScreenBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_invite_attendees is invalid. Received: " + object);
      }  
    } 
    // Null is returned both for ids outside this module's table and when the switch finds no case.
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout with at least one view, only the first view's tag is checked. Whether or
    // not that check passes, the method returns null, so none of these layouts get a multi-root
    // binding from this mapper.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP
      .get(layoutId) > 0 && views[0]
      .getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
}
