/*
 * Binds the search bar to a SearchViewModel, keeping the action button's enabled state tied to the
 * model's searchLoading LiveData and forwarding back clicks, action clicks and text edits to the
 * model. Setters and LiveData changes OR bits into mDirtyFlags and a rebind follows;
 * executeBindings takes the mask, re-registers the observer on the current model's LiveData,
 * applies its value, and installs the three listeners only on a full rebind. Listener callbacks
 * carry source ids 1, 2 and 3, which onClick and handleTextChanged use to choose the model method.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;

import app.base.BaseViewModel;
import app.email.SearchViewModel;
import generated.BR;
import generated.ViewIds;
import app.listener.TextChangeListener;
import app.listener.TextChangeListener.TextChangeHandler;
import app.listener.ViewClickListener;
import app.listener.ViewClickListener.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchBarBindingImpl2 extends SearchBarBinding2 implements TextChangeHandler, ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 searchLoading changed, 0x2 view model, 0x4 full rebind including listeners. It
   * starts as all ones until the constructor's invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public final TextViewBindingAdapter.OnTextChanged searchWatcher;

  public final View.OnClickListener buttonClickListener;

  public final View.OnClickListener navClickListener;

  public SearchBarBindingImpl2(@NonNull DataBindingComponent component, @NonNull View root) {
    // Six slots: slot 0 the root, 1 to 3 the toolbar, input and button, 4 and 5 the status and
    // hint text found by id.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }

  public SearchBarBindingImpl2(DataBindingComponent component, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which updateLiveDataRegistration and
    // onFieldChange use for searchLoading.
    super(component, root, 1, (MaterialButton) bindings[3], (ClearEditText) bindings[2], (NavToolBar) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
    this.actionButton.setTag(null);
    this.searchInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    searchWatcher = new TextChangeListener(this, 2);
    buttonClickListener = new ViewClickListener(this, 3);
    navClickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The model is read after the mask is taken; a setViewModel that races with this pass sets 0x2
    // again, so another pass follows.
    SearchViewModel etcObj = viewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxEtcObjSearchLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxEtcObjSearchLoadingGetValueInt = false;
    Boolean etcObjSearchLoadingGetValue = null;
    LiveData<Boolean> etcObjSearchLoading = null;

    // 0x7 means a loading change, a new model or a full rebind all re-read the loading value and
    // reapply it.
    if ((dirtyFlags & 0x7L) != 0) {

      if (etcObj != null) {
        // read viewModel.searchLoading
        etcObjSearchLoading = etcObj.getSearchLoading();
      }
      // Passing null when there is no model or no LiveData unregisters any previous observer in
      // slot 0, so a replaced model's LiveData stops causing rebinds.
      updateLiveDataRegistration(0, etcObjSearchLoading);

      if (etcObjSearchLoading != null) {
        // read viewModel.searchLoading.getValue()
        etcObjSearchLoadingGetValue = etcObjSearchLoading.getValue();
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchLoading.getValue())
      androidxDatabindingViewDataBindingSafeUnboxEtcObjSearchLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxEtcObjSearchLoadingGetValueInt = ViewDataBinding.safeUnbox(etcObjSearchLoadingGetValue);
    }
    // safeUnbox turns a null value, a missing LiveData or a missing model into false, disabling
    // the button; otherwise enabled equals the loading value, for example true when searchLoading
    // holds true.
    if ((dirtyFlags & 0x7L) != 0) {
      this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEtcObjSearchLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxEtcObjSearchLoadingGetValueInt);
    }
    // Listeners are attached only on a full rebind, so a new model does not reinstall them;
    // callbacks read the model when they fire.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(buttonClickListener);
      // Only the on-text-changed callback gets a handler; the before, after and two-way slots are
      // null.
      TextViewBindingAdapter.setTextWatcher(searchInput, null, searchWatcher, null, null);
      this.toolbar.setBackClickListener(navClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces pending bits with 0x4, which is enough because every block in executeBindings
        // tests it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // A value of the wrong type throws ClassCastException; unknown ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((SearchViewModel) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
        // Both blocks test 0x7, which includes 0x2, so a new model is read and its LiveData
        // registered on the next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Only local field 0, the searchLoading LiveData, is observed; other ids return false and
    // request no rebind.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onLoadingChanged(MutableLiveData<Boolean> etcSearchLoading, int fieldId) {
    // Returning true makes the base class schedule a rebind; changes reported under other field
    // ids return false and are ignored.
    if (fieldId == BR.loading) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else {
      return false;
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg0) {
    boolean etcBoolean = false;
    BaseViewModel etcObj = null;
    // Id 1 is the toolbar back listener and id 3 the action button; a click from any other id does
    // nothing.
    if (sourceId == 1) {
      // viewModel
      etcObj = viewModel;
      // viewModel != null
      etcBoolean = (etcObj != null) ? true : false;

      if (etcBoolean) {
        // viewModel.showLoading()
        etcObj.showLoading();
      }
    }
    else if (sourceId == 3) {
      // viewModel
      etcObj = viewModel;
      // viewModel != null
      etcBoolean = (etcObj != null) ? true : false;

      if (etcBoolean) {
        // viewModel.onSearchClick()
        ((SearchViewModel) etcObj) .onSearchClick();
      }
    }

  }
  @Override
  public final void handleTextChanged(int sourceId, CharSequence callbackArg0, int callbackArg1, int callbackArg2, int callbackArg3) {
    // Called by searchWatcher, id 2, on each edit; only the new text is passed on, the start,
    // before and count values are dropped, and with no model the edit is ignored.
    SearchViewModel etcObj = viewModel;
    boolean etcBoolean = false;
    // viewModel != null
    etcBoolean = (etcObj != null) ? true : false;

    if (etcBoolean) {
      // viewModel.onSearchTextChanged(callbackArg0)
      etcObj.onSearchTextChanged((CharSequence) callbackArg0);
    }
  }
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar, input and button are not listed; they are matched by binding tags, which the
    // constructor then clears.
    sViewsWithIds.put(ViewIds.contentView, 4);
    sViewsWithIds.put(ViewIds.hintText, 5);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
