/*
 * Concrete binding for calendar_title that copies the time range of a Rate view model into the
 * title text view. setViewModel records a change bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates the text
 * only if a relevant bit is set. invalidateAll marks a full refresh, and the constructor relies on
 * it so the first pass always writes the text.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.booking.model.Rate;
import app.resid.Dimens;
import app.resid.IdRes;

public class CalendarTitleBindingImpl extends CalendarTitleBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only rate_subtitle_text is located by id, filling slot 2 of the bindings array. Slot 0 is
    // the root and slot 1 the title text, as the constructor's casts show.
    sViewsWithIds.put(IdRes.rate_subtitle_text, 2);
  }

  public CalendarTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: root, title text and subtitle text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CalendarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    // The -1 start value is replaced right away by invalidateAll, which sets the full-refresh bit
    // 0x2 and requests the first bind.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the variable id Dimens.spacingSmall is accepted. Any other id returns false, signalling
    // that the variable was not handled.
    if (Dimens.spacingSmall == variableId) {
      setViewModel((Rate) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable Rate viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 marks the view model as changed. The OR keeps a pending 0x2 from invalidateAll,
      // giving 0x3.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(Dimens.spacingSmall);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Flags are copied and cleared together under the lock. A setViewModel that arrives during
      // this pass therefore sets a fresh bit for the next pass instead of being lost.
      this.mDirtyFlags = 0L;
    }
    Rate viewModel = this.mViewModel;
    String viewModelTimeRange = null;
    // The 0x3 mask matches either the view-model bit or the full-refresh bit. For example, flags
    // of 0x2 after construction with no view model set the title text to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelTimeRange = viewModel.getTimeRange();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTimeRange);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the 0x3 mask
      // in executeBindings.
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
