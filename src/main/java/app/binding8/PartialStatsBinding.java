package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.constants2.LayoutIds;

public abstract class PartialStatsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  public PartialStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Deprecated
  @NonNull
  public static PartialStatsBinding bindLegacy(@NonNull View view, Object component) {
    return (PartialStatsBinding)ViewDataBinding.j(component, view, LayoutIds.partialStats);
  }

  @Deprecated
  @NonNull
  public static PartialStatsBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return (PartialStatsBinding)ViewDataBinding.y(inflater, LayoutIds.partialStats, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PartialStatsBinding inflateLegacyNoRoot(@NonNull LayoutInflater inflater,
      Object component) {
    return (PartialStatsBinding)ViewDataBinding.y(inflater, LayoutIds.partialStats, null, false, component);
  }

  @NonNull
  public static PartialStatsBinding bind(@NonNull View view) {
    return bindLegacy(view, g_2.d());
  }

  @NonNull
  public static PartialStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLegacy(inflater, parent, attachToParent, g_2.d());
  }

  @NonNull
  public static PartialStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacyNoRoot(inflater, g_2.d());
  }
}
