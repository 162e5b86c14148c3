/*
 * Fills AdvertPopupBinding from a mapped view array and renders advertInfo into the action button
 * and the content text. State lives in mDirtyFlags: the constructor and invalidateAll set it to 4,
 * setAdvertInfo ORs in 2, and executeBindings takes and clears the flags under the lock. It then
 * updates the views when either bit is in the 0x6 mask. requestRebind schedules that pass, so
 * setters may run before the views refresh.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.serviceapi.bean.notification.AdType;
import com.galvito.serviceapi.bean.notification.AdvertPopupInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.VisibilityAdapters;

public class AdvertPopupBindingImpl extends AdvertPopupBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slots 0 to 2 come from the layout's binding tags
   * instead, which the constructor later clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewId.popupIconImage, 3);
    sViewsWithIds.put(res.ViewId.popupImageView, 4);
    sViewsWithIds.put(res.ViewId.footerText, 5);
  }

  /**
   * Starts with every bit set; the constructor replaces it with 4 before any pass runs.
   */
  public long mDirtyFlags = -1L;

  public AdvertPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots cover indices 0 to 5, which the casts below use.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AdvertPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        );
    // Clears the binding tags so these views no longer carry the tags that were used to find them.
    this.actionButton.setTag(null);
    this.popupLayout.setTag(null);
    this.contentText.setTag(null);
    // Attaches this binding to root so later bind calls on the same view can find it.
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // Forces a first full pass: 4 & 0x6 = 4, so executeBindings will write all three view
      // properties.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setAdType(final AdType adType) {
    this.adType = adType;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for unknown ids so the caller knows the variable does not belong to this
    // layout; a value of the wrong type fails at the cast.
    if (app.res.BindingVariables.adType == variableId) {
      setAdType((AdType) variable);
    } else {
      if (app.res.BindingVariables.advertInfo != variableId) {
        return false;
      }
      setAdvertInfo((AdvertPopupInfo) variable);
    }
    return true;
  }

  public void setAdvertInfo(final AdvertPopupInfo advertInfo) {
    this.advertInfo = advertInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(app.res.BindingVariables.advertInfo);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final long dirtyFlagsToUse = dirtyFlags;
    AdvertPopupInfo advertInfo = this.advertInfo;
    boolean buttonTitleEmpty = false;
    String advertInfoContent = null;
    // Example: flags of 2 after setAdvertInfo give 2 & 6 = 2, so the views update; flags of 0
    // leave every view untouched.
    long dirtyFlagsForButtonTitle = dirtyFlagsToUse & 0x6L;
    String advertInfoButtonTitle = null;
    if (dirtyFlagsForButtonTitle != 0L) {
      if (advertInfo != null) {
        // read advertInfo.content
        advertInfoContent = advertInfo.getContent();
        // read advertInfo.buttonTitle
        advertInfoButtonTitle = advertInfo.getButtonTitle();
      }
      // A null advertInfo leaves the title null, and TextUtils.isEmpty treats null and "" alike,
      // so buttonTitleEmpty is true in both cases and is passed to setGone.
      buttonTitleEmpty = ViewDataBinding.safeUnbox(TextUtils.isEmpty(advertInfoButtonTitle));
    }
    if (dirtyFlagsForButtonTitle != 0L) {
      TextViewBindingAdapter.setText(this.actionButton, advertInfoButtonTitle);
      VisibilityAdapters.setGone(this.actionButton, buttonTitleEmpty);
      TextViewBindingAdapter.setText(this.contentText, advertInfoContent);
    }
  }
}
