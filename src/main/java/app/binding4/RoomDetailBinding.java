/*
 * Binds the room-detail layout to typed view fields and to one nullable view model variable. The
 * fields cover text views, buttons, layouts, dividers, a banner pager, a tag flow, an amenity
 * list, a policy view and a toolbar, plus ratesInclude, the binding of an included layout. The
 * static bind and inflate methods pass LayoutIds.roomDetail to the data binding base class and
 * cast its result to this type. The overloads without a component fill in DataBindingUtil's
 * default component. A subclass implements setViewModel.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import booking.vm.InventoryDetailViewModel;
import app.resid.LayoutIds;

import com.google.android.material.button.MaterialButton;
import com.galvito.appkit.component.amenity.AmenityExpandableLayout;
import com.galvito.appkit.component.booking.BookingPolicyView;
import com.galvito.appkit.component.flowlayout.TagFlowGroup;
import com.galvito.widget.edit.LimitEditLayout;
import com.galvito.widget.toolbar.NavToolBar;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds only the view references and the view model slot; the concrete subclass observes the
 * model's LiveData and writes the views.
 */
public abstract class RoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final AmenityExpandableLayout amenityLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final View divider2;

  @NonNull
  public final LimitEditLayout limitEditLayout;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final BookingPolicyView policyView;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final View divider4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final NavToolBar toolBar;

  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final AppCompatTextView text8;

  /**
   * This is a binding, not a view; the subclass forwards the lifecycle owner, invalidation and
   * pending-work checks to it, and executes its bindings at the end of its own pass.
   */
  @NonNull
  public final ListScreenBinding ratesInclude;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final TagFlowGroup tagFlow;

  @NonNull
  public final AppCompatTextView text9;

  /**
   * The last model passed to setViewModel; when it is null, every bound view receives null or a
   * default value.
   */
  @Bindable
  public InventoryDetailViewModel mViewModel;

  /**
   * The order of these arguments must match the order in which the subclass passes slots from its
   * binding array; _localFieldCount is the number of observable slots it tracks.
   */
  public RoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmenityExpandableLayout amenityLayout, View divider, BannerViewPager bannerPager,
      MaterialButton button1, MaterialButton button2, MaterialButton button3,
      ConstraintLayout layout1, ConstraintLayout layout2, View divider2,
      LimitEditLayout limitEditLayout, AppCompatTextView text1, AppCompatTextView text2,
      ConstraintLayout layout4, AppCompatTextView text3, AppCompatTextView text4,
      BookingPolicyView policyView, View divider3, AppCompatTextView text5, View divider4,
      ScrollView scrollView, AppCompatTextView text6, NavToolBar toolBar, AppCompatTextView text7,
      AppCompatTextView text8, ListScreenBinding ratesInclude, ConstraintLayout layout5,
      TagFlowGroup tagFlow, AppCompatTextView text9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenityLayout = amenityLayout;
    this.divider = divider;
    this.bannerPager = bannerPager;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.divider2 = divider2;
    this.limitEditLayout = limitEditLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.layout4 = layout4;
    this.text3 = text3;
    this.text4 = text4;
    this.policyView = policyView;
    this.divider3 = divider3;
    this.text5 = text5;
    this.divider4 = divider4;
    this.scrollView = scrollView;
    this.text6 = text6;
    this.toolBar = toolBar;
    this.text7 = text7;
    this.text8 = text8;
    this.ratesInclude = ratesInclude;
    this.layout5 = layout5;
    this.tagFlow = tagFlow;
    this.text9 = text9;
  }

  /**
   * The subclass stores the model and dirties both of its LiveData sections, because the observed
   * objects are read from the model.
   */
  public abstract void setViewModel(@Nullable InventoryDetailViewModel viewModel);

  /**
   * Casts what the base bind returns for this view and LayoutIds.roomDetail; component may be
   * null.
   */
  @Deprecated
  public static RoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomDetailBinding)bind(component, view, LayoutIds.roomDetail);
  }

  public static RoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated hierarchy is added to root.
   */
  @Deprecated
  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoomDetailBinding)inflateInternal(inflater, LayoutIds.roomDetail, root, attachToRoot, component);
  }

  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no layout params from a parent.
    return (RoomDetailBinding)inflateInternal(inflater, LayoutIds.roomDetail, null, false, component);
  }

  /**
   * Shortest form: no parent, not attached, default component.
   */
  public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
