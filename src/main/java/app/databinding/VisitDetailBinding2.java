/*
 * Holds typed references to the views of the visit_detail layout and a slot for a
 * VisitDetailViewModel, built on the data-binding base class ViewDataBinding. Callers get an
 * instance through the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding and cast the result. Because this class is abstract, that result is always a
 * concrete subclass that supplies setViewModel. The view fields are final and set once by the
 * constructor, while viewModel stays public and mutable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.appkit.component.amenity.AmenityExpandableLayout;
import com.galvito.appkit.component.support.SupportView;
import com.galvito.visit.widget.VisitOrderView;
import com.galvito.visit.widget.VisitRateView;
import com.galvito.visit.widget.VisitTimeMeterLayout;
import com.galvito.widget.layout.button.MultiButtonLayout;
import com.galvito.widget.status.StatusView;
import com.galvito.widget.toolbar.NavToolBar;

import app.resources.LayoutIds;
import payment.viewmodel.VisitDetailViewModel;

/**
 * Abstract, so every factory below returns a concrete subclass cast to this type, and code that
 * receives it sees only the fields and methods declared here.
 */
public abstract class VisitDetailBinding2 extends ViewDataBinding {

  public final View dividerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView addressText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView remarkText;

  public final RelativeLayout contentLayout;

  public final Space topSpace;

  public final Space bottomSpace;

  public final LinearLayoutCompat actionLayout;

  public final SupportView supportView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView codeText;

  public final AppCompatTextView countText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView rateText;

  public final AppCompatTextView noteText;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView labels around it, so code that reaches
   * it can rely only on the TextView API.
   */
  public final TextView statusText;

  public final AmenityExpandableLayout expandableLayout;

  public final AppCompatTextView detailText;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn view; it positions other
   * views against the outer edge of the views it references.
   */
  public final Barrier barrier;

  public final MaterialButton confirmButton;

  public final FrameLayout buttonContainer;

  public final MultiButtonLayout multiButtonLayout;

  public final AppCompatTextView labelText;

  public final NestedScrollView scrollView;

  public final AppCompatTextView sectionText;

  public final View sectionDivider;

  public final AppCompatTextView footerText;

  public final View footerDivider;

  public final AppCompatTextView footerValueText;

  public final AppCompatImageView iconImage;

  public final LinearLayout infoLayout;

  public final VisitOrderView orderView;

  public final MaterialButton cancelButton;

  public final ShapeableImageView avatarImage;

  public final LinearLayout rateLayout;

  public final VisitRateView rateView;

  public final RelativeLayout meterContainer;

  public final AppCompatTextView meterText;

  public final AppCompatTextView meterValueText;

  public final View meterDivider;

  public final AppCompatTextView meterLabelText;

  public final AppCompatImageView arrowImage;

  public final Space spacer;

  public final StatusView statusView;

  public final AppCompatTextView statusLabelText;

  public final RelativeLayout timeMeterContainer;

  public final AppCompatTextView timeValueText;

  public final VisitTimeMeterLayout timeMeterLayout;

  public final NavToolBar toolBar;

  public final AppCompatTextView toolBarTitleText;

  public final RelativeLayout bottomContainer;

  public final AppCompatTextView bottomPrimaryText;

  public final AppCompatTextView bottomSecondaryText;

  public final AppCompatTextView bottomTertiaryText;

  public final AppCompatTextView bottomQuaternaryText;

  public final AppCompatTextView bottomQuinaryText;

  public final AppCompatTextView bottomSenaryText;

  /**
   * This constructor does not assign it, so it starts null, and it can be replaced after
   * construction while the view fields stay fixed.
   */
  public VisitDetailViewModel viewModel;

  /**
   * Stores each passed view in the field of the same name. Many parameters share the
   * AppCompatTextView type, so two arguments passed in swapped order would still compile but
   * attach the references to the wrong views.
   */
  public VisitDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView dateText, AppCompatTextView timeText,
      AppCompatTextView addressText, AppCompatTextView phoneText, AppCompatTextView remarkText,
      RelativeLayout contentLayout, Space topSpace, Space bottomSpace,
      LinearLayoutCompat actionLayout, SupportView supportView, AppCompatTextView nameText,
      AppCompatTextView codeText, AppCompatTextView countText, AppCompatTextView totalText,
      AppCompatTextView rateText, AppCompatTextView noteText, TextView statusText,
      AmenityExpandableLayout expandableLayout, AppCompatTextView detailText, Barrier barrier,
      MaterialButton confirmButton, FrameLayout buttonContainer, MultiButtonLayout multiButtonLayout,
      AppCompatTextView labelText, NestedScrollView scrollView, AppCompatTextView sectionText,
      View sectionDivider, AppCompatTextView footerText, View footerDivider,
      AppCompatTextView footerValueText, AppCompatImageView iconImage, LinearLayout infoLayout,
      VisitOrderView orderView, MaterialButton cancelButton, ShapeableImageView avatarImage,
      LinearLayout rateLayout, VisitRateView rateView, RelativeLayout meterContainer,
      AppCompatTextView meterText, AppCompatTextView meterValueText, View meterDivider,
      AppCompatTextView meterLabelText, AppCompatImageView arrowImage, Space spacer,
      StatusView statusView, AppCompatTextView statusLabelText, RelativeLayout timeMeterContainer,
      AppCompatTextView timeValueText, VisitTimeMeterLayout timeMeterLayout, NavToolBar toolBar,
      AppCompatTextView toolBarTitleText, RelativeLayout bottomContainer,
      AppCompatTextView bottomPrimaryText, AppCompatTextView bottomSecondaryText,
      AppCompatTextView bottomTertiaryText, AppCompatTextView bottomQuaternaryText,
      AppCompatTextView bottomQuinaryText, AppCompatTextView bottomSenaryText) {
    // The base class must receive the binding component, the root view and the local field count
    // before the view fields are stored; the count tells it how many observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.contentLayout = contentLayout;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.actionLayout = actionLayout;
    this.supportView = supportView;
    this.nameText = nameText;
    this.codeText = codeText;
    this.countText = countText;
    this.totalText = totalText;
    this.rateText = rateText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.expandableLayout = expandableLayout;
    this.detailText = detailText;
    this.barrier = barrier;
    this.confirmButton = confirmButton;
    this.buttonContainer = buttonContainer;
    this.multiButtonLayout = multiButtonLayout;
    this.labelText = labelText;
    this.scrollView = scrollView;
    this.sectionText = sectionText;
    this.sectionDivider = sectionDivider;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
    this.footerValueText = footerValueText;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.orderView = orderView;
    this.cancelButton = cancelButton;
    this.avatarImage = avatarImage;
    this.rateLayout = rateLayout;
    this.rateView = rateView;
    this.meterContainer = meterContainer;
    this.meterText = meterText;
    this.meterValueText = meterValueText;
    this.meterDivider = meterDivider;
    this.meterLabelText = meterLabelText;
    this.arrowImage = arrowImage;
    this.spacer = spacer;
    this.statusView = statusView;
    this.statusLabelText = statusLabelText;
    this.timeMeterContainer = timeMeterContainer;
    this.timeValueText = timeValueText;
    this.timeMeterLayout = timeMeterLayout;
    this.toolBar = toolBar;
    this.toolBarTitleText = toolBarTitleText;
    this.bottomContainer = bottomContainer;
    this.bottomPrimaryText = bottomPrimaryText;
    this.bottomSecondaryText = bottomSecondaryText;
    this.bottomTertiaryText = bottomTertiaryText;
    this.bottomQuaternaryText = bottomQuaternaryText;
    this.bottomQuinaryText = bottomQuinaryText;
    this.bottomSenaryText = bottomSenaryText;
  }

  /**
   * Declared abstract, so what happens when a model is passed, including whether the viewModel
   * field is updated, is defined by the concrete subclass that the factories return.
   */
  public abstract void setViewModel(VisitDetailViewModel viewModel);

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), so the
   * caller does not have to choose a component.
   */
  public static VisitDetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent by forwarding to the two-argument component overload, which passes a
   * null root.
   */
  public static VisitDetailBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies the
   * layout parameters for the top-level view.
   */
  @Deprecated
  public static VisitDetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If the binding returned for LayoutIds.visit_detail is not a VisitDetailBinding2, this cast
    // throws ClassCastException.
    return (VisitDetailBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.visit_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static VisitDetailBinding2 inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the returned root view is attached to nothing, so
    // the caller must add it to a parent.
    return (VisitDetailBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.visit_detail, null, false, component);
  }

  public static VisitDetailBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitDetailBinding2 bind(View view, Object component) {
    // The view is expected to be the root of the visit_detail layout, since the layout id passed
    // here tells ViewDataBinding which binding to build for it.
    return (VisitDetailBinding2)ViewDataBinding.bind(component, view, LayoutIds.visit_detail);
  }
}
