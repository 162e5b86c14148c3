/*
 * Connects the phone_edit views to an AddEmailViewModel. The constructor maps six slots, casts
 * them to the parent's fields and creates three listeners with ids 1, 2 and 3, which call back
 * into handleClick or onSequenceChanged; those methods forward to the model. Dirty bits record why
 * a pass is due: 0x1 means the confirm-enabled LiveData changed, 0x2 a new model and 0x4 a full
 * invalidate. executeBindings attaches listeners and toolbar settings only on 0x4, but re-reads
 * the LiveData on any of the three bits.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import app.click.ClickListener;
import app.click.TextWatcherListener;
import app.constants.ColorIds;
import app.constants.LimitValues;
import app.constants.NavGraphIds;
import app.constants.StringIds;
import app.login.AddEmailViewModel;

public class PhoneEditBindingImpl extends PhoneEditBinding implements TextWatcherListener.TextChangeCallback, ClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * edit_subtitle and edit_title take slots 4 and 5. Slots 1 to 3 hold views the layout tags
   * itself, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(NavGraphIds.edit_subtitle, 4);
    sViewsWithIds.put(NavGraphIds.edit_title, 5);
  }

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Created with id 2. executeBindings installs it on inputText, and onSequenceChanged forwards
   * the text to the model's onTextChanged.
   */
  @Nullable
  public final TextViewBindingAdapter.OnTextChanged textWatcher;

  /**
   * Created with id 3, which handleClick's case 3 turns into onConfirm. executeBindings puts it on
   * confirmButton.
   */
  @Nullable
  public final View.OnClickListener clearClickListener;

  /**
   * Created with id 1, which handleClick's case 1 turns into onRightClick(false). executeBindings
   * sets it as the toolbar's right-click listener.
   */
  @Nullable
  public final View.OnClickListener backClickListener;

  public long mDirtyFlags;

  public PhoneEditBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PhoneEditBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Slot 0 is the confirm-enabled LiveData that executeBindings
    // registers.
    super(_bindingComponent, root, 1
        , (MaterialButton) bindings[3]
        , (ClearEditText) bindings[2]
        , (NavToolBar) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.mDirtyFlags = -1L;
    // Clears the layout tags on the views mapBindings found by tag; the views in slots 4 and 5
    // were found by id and are left alone.
    this.confirmButton.setTag(null);
    this.inputText.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.toolBar.setTag(null);
    setRootTag(root);
    // listeners
    this.textWatcher = new TextWatcherListener(this, 2);
    this.clearClickListener = new ClickListener(this, 3);
    this.backClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed, but 0x4 alone satisfies both masks in
        // executeBindings, so any earlier bit's work still happens.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Local field 0 is the LiveData from getConfirmEnabled, the only registration this class
    // makes.
    switch (localFieldId) {
        case 0 :
            return onDataChanged((MutableLiveData) variable, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int left, Object var) {
    boolean learlObject = true;
    if (LimitValues.LIMIT == left) {
      setViewModel((AddEmailViewModel) var);
    } else {
      learlObject = false;
    }
    return learlObject;
  }

  @Override
  public void setViewModel(AddEmailViewModel VM) {
    this.mViewModel = VM;
    synchronized(this) {
      // ORs in 0x2 so a pending 0x4 survives. The next pass then re-reads the new model's LiveData
      // but skips listener setup unless 0x4 is also set.
      mDirtyFlags |= 0x2L;
    }
    // Notifies this binding's property observers of the LimitValues.LIMIT id before the rebind is
    // queued.
    notifyPropertyChanged(LimitValues.LIMIT);
    super.requestRebind();
  }

  public final boolean onDataChanged(MutableLiveData<Boolean> data, int fieldId) {
    // Only the LimitValues.START field id marks the LiveData dirty and returns true to request a
    // rebind; any other id is ignored.
    if (fieldId == LimitValues.START) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and resets under the lock, so changes arriving during the pass set fresh
    // bits and schedule another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AddEmailViewModel VM = mViewModel;
    boolean dataDirtyBoolean = false;
    long flag = 0;
    // Any of the three bits re-reads the LiveData. For example, flags of 0x2 after a new model
    // give 0x2 & 0x7 = 0x2, so the button state refreshes while the 0x4 block is skipped.
    flag = dirtyFlags & 0x7L;
    if (flag != 0) {
      LiveData<Boolean> data = null;
      if(VM != null) {
        data = VM.getConfirmEnabled();
      }
      // Moves observation in slot 0 to the current model's LiveData, or stops observing when data
      // is null.
      updateLiveDataRegistration(0, data);
      // safeUnbox turns a null Boolean into false, so with no model or no value the confirm button
      // ends up disabled.
      dataDirtyBoolean = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
    }

    // Wiring done only on a full invalidate: listeners, a hidden back control, and the toolbar's
    // right text and colour read from resources.
    if ((dirtyFlags & 0x4L) != 0) {
      this.confirmButton.setOnClickListener(clearClickListener);
      TextViewBindingAdapter.setTextWatcher(this.inputText, null, this.textWatcher, null, null);
      this.toolBar.setBackVisible(View.GONE);
      this.toolBar.setRightClickListener(backClickListener);
      toolBar.setRightText(toolBar.getResources().getString(StringIds.toolbar_right_text));
      toolBar.setRightTitleColor(getColorFromResource(toolBar, ColorIds.right_title_color));
    }

    if ((dirtyFlags & 0x7L) != 0) {
      this.confirmButton.setEnabled(dataDirtyBoolean);
    }
  }

  @Override
  public final void handleClick(int position, View view) {
    // position is the id the firing ClickListener was built with: 1 for the toolbar's right action
    // and 3 for the confirm button.
    switch(position) {
      case 1: {
        AddEmailViewModel VM = mViewModel;
        boolean viewModelNotNull = VM != null;
        if (viewModelNotNull) {
          VM.onRightClick(false);
        }
        break;
      }
      case 3: {
        AddEmailViewModel VM = mViewModel;
        boolean viewModelNotNull = VM != null;
        if (viewModelNotNull) {
          VM.onConfirm();
        }
        break;
      }
    }
  }

  @Override
  public final void onSequenceChanged(int id, CharSequence s, int start, int before, int count) {
    // The id and the start, before and count indices are ignored. Only the new text is forwarded,
    // and nothing happens without a model.
    AddEmailViewModel VM = mViewModel;
    boolean viewModelNotNull = VM != null;
    if (viewModelNotNull) {
      VM.onTextChanged(s);
    }
  }
}
