/*
 * Turns changes to the enabled flag into view updates through a bit mask of pending work. The
 * setters store a value, OR one bit into mDirtyFlags and request a rebind; invalidateAll replaces
 * the mask with the full-rebind bit. executeBindings takes and clears the mask under the object's
 * lock, picks the status text's start icon and color from the enabled flag, and on a full rebind
 * attaches the toolbar back listener, whose clicks return through onClick and reach the view
 * model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.toolbar.NavToolBar;

import androidx.appcompat.content.res.AppCompatResources;
import app.base.BaseViewModel;
import app.email.BusinessReceiptSelViewModel;
import generated.BR;
import generated.ColorIds;
import generated.DrawableIds;
import generated.ViewIds;
import app.listener.ViewClickListener;
import app.listener.ViewClickListener.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailPageBindingImpl extends DetailPageBinding implements ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending work as bits: 0x1 enabled flag, 0x2 view model, 0x4 full rebind including listeners.
   * It starts with all bits set, but the constructor's invalidateAll narrows it to 0x4 before the
   * first bind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public final View.OnClickListener navClickListener;

  public DetailPageBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // Finds the layout's 11 view slots, slot 0 being the root, and passes the array to the main
    // constructor; views listed in sViewsWithIds are looked up by id.
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
  }

  public DetailPageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slots are passed by position, so each cast must match the index the view got in mapBindings:
    // slot 2 becomes statusText, slot 5 titleText, slot 1 the toolbar.
    super(component, root, 0, (NavToolBar) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[6], (View) bindings[9]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root, toolbar and status text are the views with bound values or listeners and are not
    // listed in sViewsWithIds; their tags are cleared once they are captured.
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    navClickListener = new ViewClickListener(this, 1);
    // Schedules the first bind so the back listener and the status styling are applied without any
    // setter being called.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask in one locked step means a setter running meanwhile sets its
    // bit for the next pass instead of having it wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean enabledFlag = this.enabledFlag;
    int statusTextAndroidColorColorIdsDisabledTextInt = 0;
    Drawable androidxDatabindingViewDataBindingSafeUnboxEnabledFlagDrawableDrawableIdsDisabledIcon = null;

    // 0x5 covers the enabled bit and the full-rebind bit. After invalidateAll the mask is 0x4 and
    // 0x4 & 0x5 is nonzero, so styling runs; after only setViewModel it is 0x2 and this block is
    // skipped. safeUnbox turns a null flag into false, so an unset flag gets the disabled icon and
    // the disabledText color.
    if ((dirtyFlags & 0x5L) != 0) {

      // read androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag)
      boolean androidxDatabindingViewDataBindingSafeUnboxEnabledFlag = ViewDataBinding.safeUnbox(enabledFlag);
      if((dirtyFlags & 0x5L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxEnabledFlag) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag) ? null : DrawableIds.disabledIcon
      androidxDatabindingViewDataBindingSafeUnboxEnabledFlagDrawableDrawableIdsDisabledIcon = androidxDatabindingViewDataBindingSafeUnboxEnabledFlag ? null : (AppCompatResources.getDrawable(this.statusText.getContext(), DrawableIds.disabledIcon));
      // read androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag) ? ColorIds.enabledText : ColorIds.disabledText
      statusTextAndroidColorColorIdsDisabledTextInt = androidxDatabindingViewDataBindingSafeUnboxEnabledFlag ? ViewDataBinding.getColorFromResource(this.statusText, ColorIds.enabledText) : ViewDataBinding.getColorFromResource(this.statusText, ColorIds.disabledText);
    }
    // Tied only to the full-rebind bit, so the listener is set on the first bind and after
    // invalidateAll, not on each flag change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.toolbar.setBackClickListener(navClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // In the enabled case the drawable is null, which removes any start icon left over from a
      // disabled state.
      TextViewBindingAdapter.setDrawableStart(this.statusText,
          androidxDatabindingViewDataBindingSafeUnboxEnabledFlagDrawableDrawableIdsDisabledIcon);
      this.statusText.setTextColor(statusTextAndroidColorColorIdsDisabledTextInt);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, including before the first executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, dropping single bits; 0x4 alone is enough because both blocks
        // in executeBindings test it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // Dispatches a BR variable id to the typed setter; the value is cast, so a value of the wrong
    // type throws ClassCastException. Unknown ids return false and change nothing.
    if (BR.enabled == variableId) {
      setEnabled((Boolean) value);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((BusinessReceiptSelViewModel) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    // The field is written before the bit is set, so the pass that sees 0x1 reads the new value.
    this.enabledFlag = enabled;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BusinessReceiptSelViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that the viewModel variable changed, then asks for a
    // rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered (the base was built with a local field count of 0), so
    // no change can trigger a rebind from here.
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg0) {
    // The view model is read when the click happens, so a model set after binding is used; with no
    // model the click does nothing. The source id is not checked because only one listener, id 1,
    // calls back here.
    boolean etcBoolean = false;
    BaseViewModel etcObj = null;
    // viewModel
    etcObj = viewModel;
    // viewModel != null
    etcBoolean = (etcObj != null) ? true : false;

    if (etcBoolean) {
      // viewModel.showLoading()
      etcObj.showLoading();
    }

  }
  static {
    sIncludes = null;
    // The header, subtitle, divider, value, label and detail views, plus the view named
    // contentView in slot 3, are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.contentView, 3);
    sViewsWithIds.put(ViewIds.subtitleText, 4);
    sViewsWithIds.put(ViewIds.headerText, 5);
    sViewsWithIds.put(ViewIds.dividerTop, 6);
    sViewsWithIds.put(ViewIds.valueText, 7);
    sViewsWithIds.put(ViewIds.labelText, 8);
    sViewsWithIds.put(ViewIds.dividerBottom, 9);
    sViewsWithIds.put(ViewIds.detailText, 10);
  }

  /* flag mapping
      flag 0 (0x1L): enabledFlag
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
