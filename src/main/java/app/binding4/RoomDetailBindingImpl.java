/*
 * Reads the view model's inventory-detail LiveData and loading LiveData, writes their values into
 * the room-detail views, and wires the toolbar back click to the model. setViewModel sets dirty
 * bit 0x8, while onFieldChange sets 0x1 when the observed inventory detail changes and 0x2 when
 * the loading value changes. executeBindings takes and clears the bits, re-reads and re-registers
 * only the LiveData whose sections are dirty, then updates the matching views. invalidateAll sets
 * 0x10, which every section mask contains. The nested ratesInclude binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this one.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseViewModel;
import booking.vm.InventoryDetailViewModel;
import app.click.ClickListener;
import app.resid.Dimens;
import app.resid.IdRes;
import app.resid.LayoutIds;
import app.ui.binding2.VisibilityAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing ClickCallback lets the ClickListener built in the constructor send clicks to
 * handleClick.
 */
public class RoomDetailBindingImpl extends RoomDetailBinding implements ClickListener.ClickCallback {
  /**
   * There are 28 binding slots, and the entry below places one included layout inside slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 until the constructor's invalidateAll replaces it with 0x10; it is read and
   * changed only while holding this object's monitor.
   */
  public long mDirtyFlags = -1L;

  /**
   * Created once in the constructor with source id 1, and attached to the toolbar's back button
   * only on passes that include bit 0x10.
   */
  @Nullable
  public final View.OnClickListener clickCallback;

  static {
    // The layout named include_rates, resource LayoutIds.includeRates, is included inside slot 1
    // and mapped to slot 17, which becomes ratesInclude.
    sIncludes.setIncludes(1, new String[] {"include_rates"}, new int[] {17}, new int[] {LayoutIds.includeRates});
    sViewsWithIds = new SparseIntArray();
    // Slots 18 to 27 are views located by id; they become fields, but this class never writes to
    // them.
    sViewsWithIds.put(IdRes.detailScrollView, 18);
    sViewsWithIds.put(IdRes.detailLayout5, 19);
    sViewsWithIds.put(IdRes.detailText8, 20);
    sViewsWithIds.put(IdRes.detailDivider2, 21);
    sViewsWithIds.put(IdRes.detailText5, 22);
    sViewsWithIds.put(IdRes.detailDivider4, 23);
    sViewsWithIds.put(IdRes.detailText3, 24);
    sViewsWithIds.put(IdRes.detailDivider, 25);
    sViewsWithIds.put(IdRes.detailText2, 26);
    sViewsWithIds.put(IdRes.detailLimitEditLayout, 27);
  }

  public RoomDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 28 slots: the root layout2 is slot 0, the views that receive values are 1 to 16, the
    // included binding is 17, and the id-only views are 18 to 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  public RoomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 is the inventory-detail LiveData, 1 is the loading LiveData and 2
    // is the included binding; onFieldChange dispatches on the same numbers.
    super(bindingComponent, root, 3
        , (com.galvito.appkit.component.amenity.AmenityExpandableLayout) bindings[11]
        , (android.view.View) bindings[25]
        , (com.zhpan.bannerview.BannerViewPager) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[21]
        , (com.galvito.widget.edit.LimitEditLayout) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.galvito.appkit.component.booking.BookingPolicyView) bindings[8]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (android.view.View) bindings[23]
        , (android.widget.ScrollView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.galvito.widget.toolbar.NavToolBar) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (ListScreenBinding) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (com.galvito.appkit.component.flowlayout.TagFlowGroup) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.amenityLayout.setTag(null);
    this.bannerPager.setTag(null);
    this.button1.setTag(null);
    this.button2.setTag(null);
    this.button3.setTag(null);
    this.layout1.setTag(null);
    this.layout2.setTag(null);
    this.text1.setTag(null);
    this.layout4.setTag(null);
    this.text4.setTag(null);
    this.policyView.setTag(null);
    this.divider3.setTag(null);
    this.text6.setTag(null);
    this.toolBar.setTag(null);
    this.text7.setTag(null);
    // Slot 17 holds a binding, not a view, so it is registered as a child binding instead of
    // having its tag cleared.
    setContainedBinding(ratesInclude);
    this.tagFlow.setTag(null);
    this.text9.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickListener(this, 1);
    // Forces a first full pass, which also sets the toolbar listener guarded by bit 0x10.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded so the included binding uses the same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    this.ratesInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the included layout still counts as pending here.
    if (ratesInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x10 alone; because every section mask contains 0x10, the next
      // pass recomputes all views and re-registers both LiveData objects.
      mDirtyFlags = 16L;
    }
    // Also dirties the included binding, so executeBindingsOn refreshes it in the same pass.
    ratesInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, or 2 for the contained
    // binding; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRoomData((androidx.lifecycle.MutableLiveData<app.booking.model.Inventory2>) object, fieldId);
      case 1 :
        return onChangeFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeRatesInclude((ListScreenBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeRoomData(androidx.lifecycle.MutableLiveData<app.booking.model.Inventory2> RoomData, int fieldId) {
    // Only a change reported with the field id held in Dimens.spacingNone sets bit 0x1; returning
    // true lets the base class schedule a rebind.
    if (fieldId == Dimens.spacingNone) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Flag, int fieldId) {
    // The same rule applies to the loading LiveData, whose bit 0x2 limits the next pass to
    // layout4.
    if (fieldId == Dimens.spacingNone) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRatesInclude(ListScreenBinding RatesInclude, int fieldId) {
    // Sets bit 0x4 when the included binding reports a change under the same field id.
    if (fieldId == Dimens.spacingNone) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the id held in Dimens.spacingLarge is accepted; an object that is not an
    // InventoryDetailViewModel makes the cast throw ClassCastException.
    if (Dimens.spacingLarge == variableId) {
      setViewModel((booking.vm.InventoryDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable InventoryDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in masks 0x19 and 0x1a, so a new model re-reads and re-registers both LiveData
      // objects but does not set the toolbar listener again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(Dimens.spacingLarge);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    booking.vm.InventoryDetailViewModel viewModel = mViewModel;
    java.lang.Boolean roomDataValueAddationalMultiplePricing = null;
    boolean flagValueAmenityLayoutGONEVISIBLE = false;
    java.util.List<com.galvito.appkit.component.amenity.Amenity> roomDataValueAddationalAmenityLayout = null;
    boolean flagValueLayout4GONEVISIBLE = false;
    boolean roomDataValueAddationalDisplayUseNowButton1VISIBLEGONE = false;
    java.util.List<java.lang.String> roomDataValueAddationalBookingPolicies = null;
    LiveData<java.lang.Boolean> flagValue = null;
    LiveData<app.booking.model.Inventory2> roomDataValue = null;
    java.lang.String roomDataValueAddationalName = null;
    java.lang.String roomDataValueAddationalCancellationPolicy = null;
    java.lang.String roomDataValueAddationalSubTypeDisplayName = null;
    boolean tagFlowHideTag = false;
    java.util.List<com.galvito.appkit.component.banner.BannerBean> roomDataValueBannerList = null;
    app.booking.model.Inventory2 roomDataValueAddational = null;
    java.lang.Boolean roomDataValueAddationalUsingNow = null;
    boolean roomDataValueAddationalMultiplePricingVISIBLEGONE = false;
    java.lang.Boolean roomDataValueAddationalMultiplePricing2 = null;
    java.lang.String roomDataValueAddationalTypeDisplayName = null;
    java.util.List<app.model.tag.TagModel> roomDataValueAddationalTagList = null;

    // Outer gate joining the two inner masks 0x19 and 0x1a; for example, after a loading change
    // (0x2) only the inner 0x1a block runs.
    if ((dirtyFlags & 0x1bL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {

                // Reset before the read, so a null model leaves both values null.
                roomDataValue = null;
                roomDataValueAddational = null;
                if (viewModel != null) {
                  // read viewModel.getInventoryDetail()
                  roomDataValue = viewModel.getInventoryDetail();
                }
                // Observes this LiveData in slot 0 in place of any earlier one; passing null drops
                // the observation, and later value changes come back through onChangeRoomData.
                updateLiveDataRegistration(0, roomDataValue);


                if (roomDataValue != null) {
                  // read viewModel.getInventoryDetail().getValue()
                  roomDataValueAddational = roomDataValue.getValue();
                }


                // A null model, LiveData or value leaves every field below null.
                if (roomDataValueAddational != null) {
                  roomDataValueAddationalMultiplePricing2 = roomDataValueAddational.getMultiplePricing();
                  roomDataValueAddationalTypeDisplayName = roomDataValueAddational.getTypeDisplayName();
                  roomDataValueBannerList = roomDataValueAddational.getPictures();
                  roomDataValueAddationalName = roomDataValueAddational.getName();
                  roomDataValueAddationalTagList = roomDataValueAddational.getTagList();
                  roomDataValueAddationalSubTypeDisplayName = roomDataValueAddational.getSubTypeDisplayName();
                  roomDataValueAddationalBookingPolicies = roomDataValueAddational.getBookingPolicies();
                  roomDataValueAddationalCancellationPolicy = roomDataValueAddational.getCancellationPolicy();
                  roomDataValueAddationalUsingNow = roomDataValueAddational.getDisplayUseNow();
                  roomDataValueAddationalAmenityLayout = roomDataValueAddational.getAmenities();
                }


                // safeUnbox turns null into false, so a missing multiple-pricing or
                // display-use-now value counts as false.
                boolean roomDataValueAddationalMultiplePricing1 = safeUnbox(roomDataValueAddationalMultiplePricing2);
                boolean roomDataValueAddationalUsingNowUsingFanFlagValueUsingFanFlagValueUsingFanFlagValueButton123 = safeUnbox(roomDataValueAddationalUsingNow);
                // the tag list is hidden when it is empty
                tagFlowHideTag = roomDataValueAddationalTagList != null ? roomDataValueAddationalTagList.isEmpty() : false;
                // Unlike the tag test above, where a null list gives false, a null amenity list
                // counts as size 0 and so yields true for amenityLayout and divider3.
                int roomDataValueAddationalAmenities = roomDataValueAddationalAmenityLayout != null ? roomDataValueAddationalAmenityLayout.size() : 0;
                // These values are inverted: multiple pricing true gives false for text9, while
                // false or null gives true; display-use-now true gives false for button2 and
                // button3.
                roomDataValueAddationalMultiplePricingVISIBLEGONE = !roomDataValueAddationalMultiplePricing1;
                roomDataValueAddationalDisplayUseNowButton1VISIBLEGONE = !roomDataValueAddationalUsingNowUsingFanFlagValueUsingFanFlagValueUsingFanFlagValueButton123;
                // the amenities and their divider are hidden when there are none
                flagValueAmenityLayoutGONEVISIBLE = roomDataValueAddationalAmenities == 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                flagValue = null;
                roomDataValueAddationalMultiplePricing = null;
                if (viewModel != null) {
                  // read viewModel.getLoading()
                  flagValue = viewModel.getLoading();
                }
                // The loading LiveData goes into slot 1, so its value changes reach onChangeFlag.
                updateLiveDataRegistration(1, flagValue);


                if (flagValue != null) {
                  // read viewModel.getLoading().getValue()
                  roomDataValueAddationalMultiplePricing = flagValue.getValue();
                }


                // A null loading value unboxes to false, so layout4 receives true.
                boolean flagValueLayout4GONEVISIBLE1 = safeUnbox(roomDataValueAddationalMultiplePricing);
                flagValueLayout4GONEVISIBLE = !flagValueLayout4GONEVISIBLE1;
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      VisibilityAdapters.setGone(this.layout4, flagValueLayout4GONEVISIBLE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      VisibilityAdapters.setGone(this.amenityLayout, flagValueAmenityLayoutGONEVISIBLE);
      // The lists are passed to the custom views as they are, possibly null, even when the
      // matching visibility flag is true.
      this.amenityLayout.setAmenities(roomDataValueAddationalAmenityLayout);
      this.bannerPager.refreshData(roomDataValueBannerList);
      // button1 receives the display-use-now Boolean itself, which can be null, while button2 and
      // button3 receive its unboxed inverse; for example, true gives button1 true and the other
      // two false.
      VisibilityAdapters.setGone(this.button1, roomDataValueAddationalUsingNow);
      VisibilityAdapters.setGone(this.button2, roomDataValueAddationalDisplayUseNowButton1VISIBLEGONE);
      VisibilityAdapters.setGone(this.button3, roomDataValueAddationalDisplayUseNowButton1VISIBLEGONE);
      TextViewBindingAdapter.setText(this.text1, roomDataValueAddationalName);
      TextViewBindingAdapter.setText(this.text4, roomDataValueAddationalCancellationPolicy);
      this.policyView.setContentView(roomDataValueAddationalBookingPolicies);
      VisibilityAdapters.setGone(this.divider3, flagValueAmenityLayoutGONEVISIBLE);
      TextViewBindingAdapter.setText(this.text6, roomDataValueAddationalSubTypeDisplayName);
      TextViewBindingAdapter.setText(this.text7, roomDataValueAddationalTypeDisplayName);
      VisibilityAdapters.setGone(this.tagFlow, tagFlowHideTag);
      this.tagFlow.setTagView(roomDataValueAddationalTagList);
      VisibilityAdapters.setGone(this.text9, roomDataValueAddationalMultiplePricingVISIBLEGONE);
    }
    // Only passes started by invalidateAll set the back listener, so a change of model does not
    // set it again.
    if ((dirtyFlags & 0x10L) != 0) {

      this.toolBar.setBackClickListener(this.clickCallback);
    }
    // Runs the included layout's pending bindings at the end of every pass, whatever bits were
    // set.
    executeBindingsOn(ratesInclude);
  }

  @Override
  public final void handleClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    BaseViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.showLoading();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getInventoryDetail()
      flag 1 (0x2L): viewModel.getLoading()
      flag 2 (0x4L): ratesInclude
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
