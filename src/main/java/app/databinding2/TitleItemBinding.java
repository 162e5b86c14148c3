/*
 * Exposes the views of the item_submit_bank_account layout and declares three bindable values: a
 * title string, a visibility flag and an EmailVerifyViewModel item. Static factories inflate or
 * bind that layout. Those without a component argument use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated legacy overloads, which pass LayoutIds.item_submit_bank_account
 * to the ViewDataBinding helpers and cast the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import app.email.EmailVerifyViewModel;
import res.LayoutIds;

public abstract class TitleItemBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final NavToolBar toolBar;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView valueText;

  /**
   * These three fields hold what the setters received; nothing in this class writes them.
   */
  public String mTitle;

  /**
   * A Boolean, so it can be null as well as true or false.
   */
  public Boolean mVisible;

  public EmailVerifyViewModel mItem;

  public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, NavToolBar toolBar, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolBar = toolBar;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
  }

  /**
   * The implementation decides how each setter marks the views for refresh.
   */
  public abstract void setTitle(String title);

  public abstract void setVisible(Boolean visible);

  public abstract void setItem(EmailVerifyViewModel item);

  @Deprecated
  public static TitleItemBinding bindLegacy(View view, Object component) {
    return (TitleItemBinding)bind(component, view, LayoutIds.item_submit_bank_account);
  }

  @Deprecated
  public static TitleItemBinding inflateLegacy(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot false means root supplies layout parameters only.
    return (TitleItemBinding)inflateInternal(inflater, LayoutIds.item_submit_bank_account, root, attachToRoot, component);
  }

  @Deprecated
  public static TitleItemBinding inflateLegacy(LayoutInflater inflater, Object component) {
    return (TitleItemBinding)inflateInternal(inflater, LayoutIds.item_submit_bank_account, null, false, component);
  }

  public static TitleItemBinding bind(View view) {
    // Uses the default component, null unless one was registered.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TitleItemBinding inflate(LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
