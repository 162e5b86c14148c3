/*
 * Keeps the subtitle text of the post-editing screen in step with the text of a PostInfo held in
 * the view model's LiveData. Three dirty bits drive this: setViewModel sets 0x2, a LiveData change
 * reported through onFieldChange sets 0x1, and invalidateAll sets 0x4. Any one of them makes
 * executeBindings read the model, LiveData and value again and push the text. executeBindings also
 * registers observation of whichever LiveData the current model returns, so replacing the model
 * moves the observer. Flag changes happen under the object's lock, and executeBindings takes and
 * clears the flags in one step.
 */
package app.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import nps.DetailViewModel;

import app.constants2.NumericConstants;
import app.constants2.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.widget.edit.CounterEditText;
import com.galvito.widget.toolbar.NavToolBar;

import npsmodel.PostInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentEditPostBindingImpl extends FragmentEditPostBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for views found by id. Slots 0 and 1, which the constructor reads as the footer
   * layout and the subtitle, have no id entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolBar, 2);
    sViewsWithIds.put(ViewIds.scrollView, 3);
    sViewsWithIds.put(ViewIds.contentLayout, 4);
    sViewsWithIds.put(ViewIds.hintText, 5);
    sViewsWithIds.put(ViewIds.titleText, 6);
    sViewsWithIds.put(ViewIds.labelFlow, 7);
    sViewsWithIds.put(ViewIds.tagFlow, 8);
    sViewsWithIds.put(ViewIds.labelText, 9);
    sViewsWithIds.put(ViewIds.countEdit, 10);
    sViewsWithIds.put(ViewIds.spacer, 11);
    sViewsWithIds.put(ViewIds.tagsLayout, 12);
    sViewsWithIds.put(ViewIds.submitButton, 13);
  }

  public FragmentEditPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Fourteen slots, numbered 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset together so that a change arriving during this pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelPostInfoText = null;
    DetailViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<PostInfo> viewModelPostInfoLiveData = null;
    PostInfo viewModelPostInfoLiveDataValue = null;

    // 0x7 is 0x1, 0x2 and 0x4 together, so any pending change runs the whole read again.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.postInfo.liveData
            viewModelPostInfoLiveData = viewModel.getRateInfo();
        }
        // This runs even when the LiveData is null, so after setViewModel(null) the old LiveData
        // no longer reaches this binding through slot 0.
        updateLiveDataRegistration(0, viewModelPostInfoLiveData);


        if (viewModelPostInfoLiveData != null) {
            // read viewModel.postInfo.liveData.value
            viewModelPostInfoLiveDataValue = viewModelPostInfoLiveData.getValue();
        }


        // If the model, its LiveData or the value is null, the text stays null and the subtitle is
        // set to null.
        if (viewModelPostInfoLiveDataValue != null) {
            // read viewModel.postInfo.liveData.value.text
            viewModelPostInfoText = viewModelPostInfoLiveDataValue.getQuestionContent();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, viewModelPostInfoText);
    }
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
        // Sets only 0x4, replacing the -1 start value; 0x4 still falls inside the 0x7 mask, so the
        // next pass rebinds.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the LiveData registered in executeBindings, the only field this
            // class registers.
            return onChangeViewModelData((androidx.lifecycle.MutableLiveData<PostInfo>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<PostInfo> ViewModelData, int fieldId) {
    // Only the NONE field id marks the data dirty and reports a change; any other id is ignored.
    if (fieldId == NumericConstants.NONE) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only LARGE_SIZE is handled, and the cast throws ClassCastException for a value that is not a
    // DetailViewModel. Other ids return false.
    if (NumericConstants.LARGE_SIZE == variableId) {
        setViewModel((DetailViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies property observers under LARGE_SIZE, then schedules a rebind that runs
    // executeBindings.
    notifyPropertyChanged(NumericConstants.LARGE_SIZE);
    super.requestRebind();
  }

  public FragmentEditPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 local field, matching the single slot 0 used by updateLiveDataRegistration. The
    // bindings indices follow sViewsWithIds, with 0 and 1 filled for the footer and subtitle.
    super(bindingComponent, root, 1
      , (MaterialButton) bindings[13]
      , (ConstraintLayout) bindings[4]
      , (LinearLayout) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (CounterEditText) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (FlowLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (FlowLayout) bindings[7]
      , (ConstraintLayout) bindings[0]
      , (NestedScrollView) bindings[3]
      , (Space) bindings[11]
      , (NavToolBar) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    // Clears the tags mapBindings used to find the two views that have no id entry.
    this.footerLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Sets the 0x4 bit and requests a rebind, so the first pass sets the subtitle even before any
    // model arrives.
    invalidateAll();
  }

}
