/*
 * Gives typed access to the views of the component_detail layout and supplies static factories
 * that inflate a new view tree or bind an existing one. The non-deprecated factories look up
 * DataBindingUtil.getDefaultComponent() and hand it to the matching legacy method. That method
 * calls the ViewDataBinding helper with LayoutIds.component_detail and casts the result to this
 * class. View references arrive once through the constructor and never change, while the view
 * model hook is left abstract for the implementing class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.toolbar.NavToolBar;

import res.LayoutIds;
import app.viewmodels.BusinessProfileViewModel;

public abstract class DetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ScrollView scrollView;

  public final LinearLayout firstPanel;

  public final LinearLayout secondPanel;

  public final LinearLayout thirdPanel;

  public final View firstDivider;

  public final View secondDivider;

  public final Space spacer;

  public final View divider;

  public final NavToolBar toolBar;

  public final AppCompatTextView detailText1;

  public final AppCompatTextView detailText2;

  public final AppCompatTextView detailText3;

  public final AppCompatTextView detailText4;

  public final AppCompatTextView detailText5;

  public final AppCompatTextView detailText6;

  public final AppCompatTextView detailText7;

  public final AppCompatTextView detailText8;

  public final AppCompatTextView detailText9;

  public final AppCompatTextView detailText10;

  public final AppCompatTextView extraText1;

  public final AppCompatTextView extraText2;

  public final AppCompatTextView extraText3;

  public final AppCompatTextView extraText4;

  public final AppCompatTextView extraText5;

  public final AppCompatTextView extraText6;

  public final AppCompatTextView extraText7;

  public final AppCompatTextView extraText8;

  /**
   * Nothing in this class assigns this field, so it stays null unless an implementation of
   * setViewModel stores the value there.
   */
  public BusinessProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its array of observed-field listeners
   * from it; each view argument is stored as given, with no null check.
   */
  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ScrollView scrollView, LinearLayout firstPanel,
      LinearLayout secondPanel, LinearLayout thirdPanel, View firstDivider, View secondDivider,
      Space spacer, View divider, NavToolBar toolBar, AppCompatTextView detailText1,
      AppCompatTextView detailText2, AppCompatTextView detailText3, AppCompatTextView detailText4,
      AppCompatTextView detailText5, AppCompatTextView detailText6, AppCompatTextView detailText7,
      AppCompatTextView detailText8, AppCompatTextView detailText9, AppCompatTextView detailText10,
      AppCompatTextView extraText1, AppCompatTextView extraText2, AppCompatTextView extraText3,
      AppCompatTextView extraText4, AppCompatTextView extraText5, AppCompatTextView extraText6,
      AppCompatTextView extraText7, AppCompatTextView extraText8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.spacer = spacer;
    this.divider = divider;
    this.toolBar = toolBar;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
    this.extraText3 = extraText3;
    this.extraText4 = extraText4;
    this.extraText5 = extraText5;
    this.extraText6 = extraText6;
    this.extraText7 = extraText7;
    this.extraText8 = extraText8;
  }

  /**
   * Declared only; this class never calls it, so callers must invoke it on the concrete binding to
   * hand over the view model.
   */
  public abstract void setViewModel(BusinessProfileViewModel viewModel);

  @Deprecated
  public static DetailBinding bindLegacy(View view, Object component) {
    // The layout id tells data binding which generated binding to build for view, and the result
    // is cast to DetailBinding.
    return (DetailBinding)bind(component, view, LayoutIds.component_detail);
  }

  @Deprecated
  public static DetailBinding inflateLegacy(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view and
    // the caller adds it to a parent later.
    return (DetailBinding)inflateInternal(inflater, LayoutIds.component_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static DetailBinding inflateLegacy(LayoutInflater inflater, Object component) {
    // With a null root and false, the new view tree has no parent and gets no layout parameters
    // from one.
    return (DetailBinding)inflateInternal(inflater, LayoutIds.component_detail, null, false, component);
  }

  public static DetailBinding bind(View view) {
    // getDefaultComponent returns whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same defaulting as bind, routed through the three-argument legacy inflate.
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailBinding inflate(LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
