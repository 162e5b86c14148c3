/*
 * Connects a name-entry form layout to an EnterFullNameViewModel in both directions. View-model
 * changes arrive through setViewModel, onFieldChange or invalidateAll, and each sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later consumes those bits and updates only
 * the affected inputs and the confirm button. User input flows back through the three listeners
 * made in the constructor: clicks reach updateProfile and text edits reach onNameChanged.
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

import app.listener.TextChangeListener;
import app.listener.ViewClickListener;
import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;
import invitation.viewmodel.EnterFullNameViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FormBindingImpl extends FormBindingBase implements ViewClickListener.ClickHandler, TextChangeListener.TextChangeHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to slots 4 to 9 of the bindings array, so mapBindings can place views
   * that are not bound to data.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.constants.ViewIds.toolBar, 4);
    sViewsWithIds.put(app.constants.ViewIds.errorText, 5);
    sViewsWithIds.put(app.constants.ViewIds.subtitleText, 6);
    sViewsWithIds.put(app.constants.ViewIds.footerText, 7);
    sViewsWithIds.put(app.constants.ViewIds.titleText, 8);
    sViewsWithIds.put(app.constants.ViewIds.hintText, 9);
  }

  public FormBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Builds a ten-slot array from the layout: slots 0 to 3 hold the tagged root, inputs and
    // button, and slots 4 to 9 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FormBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // The 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[3]
        , (ClearEditText) bindings[1]
        , (ClearEditText) bindings[2]
        , (NavToolBar) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
    );
    // Clears the layout tags that mapBindings used to find these views.
    this.confirmButton.setTag(null);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The ids given here come back as the id argument of onClick and handleTextChanged: 1 for the
    // first-name watcher and 2 for the last-name watcher.
    clickListener = new ViewClickListener(this, 3);
    nameChangedListener = new TextChangeListener(this, 1);
    emailChangedListener = new TextChangeListener(this, 2);
    // Sets only the full-rebind bit 0x10, so the first executeBindings also attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    // Slot 0 is the last-name LiveData, slot 1 is the first-name LiveData and slot 2 is the
    // submit-enabled LiveData, as registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeEmailData((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeTitleData((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeEnabledData((MutableLiveData<Boolean>) object, fieldId);
    }
    // An unknown slot marks nothing dirty and returns false.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted, and any other id returns false.
    if (app.constants.BR.viewModel == variableId) {
      setViewModel((EnterFullNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final EnterFullNameViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is part of every mask in executeBindings, so a new view model refreshes all bound
      // views except the listeners.
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(app.constants.BR.viewModel);
    super.requestRebind();
  }

  public final boolean onChangeEnabledData(final MutableLiveData<Boolean> data, final int field) {
    boolean updated = false;

    // Only a whole-object change counts. Any other field id leaves the flags untouched and returns
    // false.
    if (field == app.constants.BR.all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      updated = true;
    }
    return updated;
  }

  public final boolean onChangeTitleData(final MutableLiveData<String> data, final int field) {
    boolean updated = false;
    if (field == app.constants.BR.all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      updated = true;
    }
    return updated;
  }

  public final boolean onChangeEmailData(final MutableLiveData<String> data, final int field) {
    boolean updated = false;
    if (field == app.constants.BR.all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      updated = true;
    }
    return updated;
  }

  @Override
  public final void onClick(final int id, final View view) {
    // A missing view model turns the click into a no-op. The id and view are not used.
    final EnterFullNameViewModel viewModel = this.mViewModel;
    {
      final boolean evaluate = (viewModel != null);
      if (evaluate) {
        viewModel.updateProfile();
      }
    }
  }

  @Override
  public final void handleTextChanged(final int id, final CharSequence sequence, final int start, final int lengthBefore, final int lengthAfter) {
    final EnterFullNameViewModel viewModel;
    boolean evaluate;
    // Id 1 (first name) passes true and id 2 (last name) passes false. Other ids do nothing, and
    // the start and length arguments are ignored.
    switch(id) {
      case 1 :
        viewModel = this.mViewModel;
        if (viewModel != null) {
          evaluate = true;
        } else {
          evaluate = false;
        }

        if (evaluate) {
          viewModel.onNameChanged(sequence, true);
        }
        break;
      case 2 :
        viewModel = this.mViewModel;
        if (viewModel != null) {
          evaluate = true;
        } else {
          evaluate = false;
        }

        if (evaluate) {
          viewModel.onNameChanged(sequence, false);
        }
        break;
    }
  }

  @Override
  public void executeBindings() {
    final long mDirtyFlags;
    // Takes a snapshot of the flags and clears them under the lock, so changes that arrive during
    // this pass set fresh bits for the next rebind.
    synchronized (this) {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    String lastName = null;
    String firstName = null;
    int cnLength = 0;
    final EnterFullNameViewModel viewModel = this.mViewModel;
    final boolean enabled;
        // For example, if only the last-name LiveData changed, the flags are 0x1. Only the 0x19
        // test passes, so just lastNameInput gets new text and the button is left alone.
        if ((0x1FL & mDirtyFlags) != 0) {
          if ((mDirtyFlags & 0x19L) != 0L) {
            final LiveData<String> lastNameData = (viewModel != null) ? viewModel.getLastName() : null;
            // Swaps the object watched in slot 0, so its later changes return through
            // onFieldChange with id 0.
            updateLiveDataRegistration(0, lastNameData);
            lastName = lastNameData != null ? lastNameData.getValue() : null;
          }
          if ((mDirtyFlags & 0x1aL) != 0L) {
            final LiveData<String> firstNameData = (viewModel != null) ? viewModel.getFirstName() : null;
            updateLiveDataRegistration(1, firstNameData);
            firstName = firstNameData != null ? firstNameData.getValue() : null;
          }
          if ((mDirtyFlags & 0x1cL) != 0L) {
            final LiveData<Boolean> enabledData = (viewModel != null) ? viewModel.getSubmitEnabled() : null;
            updateLiveDataRegistration(2, enabledData);
            final Boolean data = enabledData != null ? enabledData.getValue() : null;
            // A null value or a null LiveData unboxes to false.
            enabled = ViewDataBinding.safeUnbox(data);
          } else {
            // This false is never applied, because the button update below needs the same 0x1c
            // bits.
            enabled = false;
          }
          if ((mDirtyFlags & 0x18L) != 0L) {
            if (viewModel != null) {
              cnLength = viewModel.getCompanyNameLength();
            }
          }
        } else {
          enabled = false;
        }

        int cnLengthFinal = cnLength;
        String firstNameFinal = firstName;
        String lastNameFinal = lastName;

    if ((mDirtyFlags & 0x1c) != 0L) {
      confirmButton.setEnabled(enabled);
    }
    if ((mDirtyFlags & 0x10) != 0L) {
      // The listener fields never change, so they are attached only on a full invalidation.
      confirmButton.setOnClickListener(clickListener);
      TextViewBindingAdapter.setTextWatcher(firstNameInput, null, nameChangedListener, null, null);
      TextViewBindingAdapter.setTextWatcher(lastNameInput, null, emailChangedListener, null, null);
    }
    if ((mDirtyFlags & 0x1aL) != 0L) {
      TextViewBindingAdapter.setText(firstNameInput, firstNameFinal);
    }
    if ((mDirtyFlags & 0x19L) != 0L) {
      TextViewBindingAdapter.setText(lastNameInput, lastNameFinal);
    }
    // the cursor after the name, once the name is set
    if ((mDirtyFlags & 0x18) != 0L) {
      // Clamps the cursor to the text length. A company-name length of 12 with five characters of
      // text places it at 5.
      firstNameInput.setSelection(Math.min(cnLengthFinal, firstNameInput.length()));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    final boolean result;
    synchronized (this) {
      // Any remaining bit, including one set while executeBindings was running, means a rebind is
      // still due.
      result = this.mDirtyFlags != 0;
    }
    return result;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites any other bits instead of adding to them. 0x10 is in every mask, so the next
        // pass redoes everything.
        this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  // States
  public long mDirtyFlags = -1L;

  // Listeners
  public final View.OnClickListener clickListener;
  /**
   * Attached to firstNameInput and routed as id 1.
   */
  public final TextViewBindingAdapter.OnTextChanged nameChangedListener;
  /**
   * Attached to lastNameInput and routed as id 2.
   */
  public final TextViewBindingAdapter.OnTextChanged emailChangedListener;
  // Root views.
  @NonNull
  public final ConstraintLayout rootLayout;

}
