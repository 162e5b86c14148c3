/*
 * Connects an AddEmailViewModel to the email entry views: typed text goes to onEmailChanged, the
 * submit button's enabled state follows the emailValid LiveData, and submit and toolbar-back
 * clicks call the view model. Setters and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the bits and applies just the
 * matching updates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;

import app.base.BaseViewModel;
import app.email.AddEmailViewModel;
import app.listener.TextChangeListener;
import app.listener.ViewClickListener;
import res.BR;
import res.ViewIds;

public class SearchBarBindingImpl extends SearchBarBinding implements TextChangeListener.TextChangeHandler, ViewClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final View.OnClickListener mCallback2;

  public final TextViewBindingAdapter.OnTextChanged mCallback1;

  public final View.OnClickListener mCallback3;

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static  {
    // Only titleText needs an id entry (slot 4); slots 1 to 3 hold the toolbar, input and submit
    // button that the constructor casts.
    sViewsWithIds.put(ViewIds.titleText, 4);
  }

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the emailValid LiveData registered in executeBindings; other ids have no
    // observable and report no change.
    switch (localFieldId) {
      case 0:
        return onEnabledLiveDataChanged((MutableLiveData)object, fieldId);
    } 
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean value;
    if (BR.viewModel == variableId) {
      setViewModel((AddEmailViewModel)variable);
      value = true;
    } else {
      value = false;
    } 
    return value;
  }

  @Override
  public void setViewModel(AddEmailViewModel Viewmodel) {
    this.mViewModel = Viewmodel;
    synchronized(this)  {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public final boolean onEnabledLiveDataChanged(MutableLiveData<Boolean> EnabledLiveData, int fieldId) {
    // A change to the whole LiveData marks bit 1 and returns true so a rebind follows; any other
    // field id is ignored.
    if (fieldId == BR._all)
      synchronized(this)  {
        this.mDirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }

  // Source 1 is the toolbar back click, source 3 the submit button.
  @Override
  public final void onClick(int sourceId, View view) {
    AddEmailViewModel viewModel;
    BaseViewModel baseViewModel;
    boolean check2 = false;
    switch (sourceId) {
      default:
        return;
      case 3:
        viewModel = this.mViewModel;
        if (viewModel != null)
          check2 = true; 
        if (check2)
          viewModel.createIndividualBusinessProfile(); 
        return;
      case 1:
        break;
    } 
    // Back clicks reach showLoading through the BaseViewModel view of the same object; a null view
    // model makes either click a no-op.
    baseViewModel = this.mViewModel;
    if (baseViewModel != null)
      check2 = true; 
    if (check2)
      baseViewModel.showLoading(); 
  }

  @Override
  public final void handleTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
    // sourceId, start, before and count are ignored; only the new text reaches the view model, and
    // nothing happens while no view model is set.
    AddEmailViewModel viewModel = this.mViewModel;
    boolean check = false;
    if (viewModel != null)
      check = true; 
    if (check)
      viewModel.onEmailChanged(s); 
  }

  // Dirty bits: 1 = emailValid data, 2 = view model, 4 = initial bind.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this)  {
      // Snapshot and clear under the lock, so a setter running during this pass sets bits for the
      // next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    AddEmailViewModel viewModel = this.mViewModel;
    boolean viewModelEnabledAndroid = false;
    long justDynamic = dirtyFlags & 0x7L;
    if (justDynamic != 0L) {
      LiveData<Boolean> emailValid;
      if (viewModel != null) {
        emailValid = viewModel.getEmailValid();
      } else {
        emailValid = null;
      } 
      // Registering slot 0 swaps observation to the current view model's LiveData, so
      // onFieldChange hears changes from the right source.
      updateLiveDataRegistration(0, emailValid);
      Boolean emailValidValue = (emailValid != null) ? emailValid.getValue() : null;
      // safeUnbox maps null to false, so the button stays disabled with no view model, no LiveData
      // or no value; emailValid holding true gives setEnabled(true).
      viewModelEnabledAndroid = safeUnbox(emailValidValue);
    } 
    if (justDynamic != 0L)
      this.submitButton.setEnabled(viewModelEnabledAndroid); 
    // Bit 4 is set only by invalidateAll, so listeners are attached on the first pass and not
    // re-added on later updates.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.submitButton.setOnClickListener(this.mCallback3);
      TextViewBindingAdapter.setTextWatcher(this.searchInput, null, this.mCallback1, null, null);
      this.toolBar.setBackClickListener(this.mCallback2);
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this)  {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized(this)  {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (MaterialButton)bindings[3], (ClearEditText)bindings[2], (NavToolBar)bindings[1], (AppCompatTextView)bindings[4]);
    this.submitButton.setTag(null);
    this.searchInput.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.toolBar.setTag(null);
    setRootTag(root);
    this.mCallback1 = new TextChangeListener(this, 2);
    this.mCallback3 = new ViewClickListener(this, 3);
    this.mCallback2 = new ViewClickListener(this, 1);
    invalidateAll();
  }
}
