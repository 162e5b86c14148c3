/*
 * Implements the title text binding, which has no variables or expressions: the mask in
 * mDirtyFlags only records that a bind is pending, and executeBindings just clears it. Both views
 * are found by id and kept as plain references for callers to use directly.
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

import generated.ViewIds;

public class TitleTextBindingImpl extends TitleTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Set to 1 by invalidateAll and cleared by executeBindings; hasPendingBindings reports whether
   * it is nonzero.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TitleTextBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // Three slots: 0 the root, 1 the container, 2 the title text, the last two found by id.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  public TitleTextBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (View) bindings[1], (AppCompatTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the mask.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views; clearing the mask makes hasPendingBindings return false.
    synchronized (this) {
        this.mDirtyFlags = 0;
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
        // A single bit is enough because executeBindings does nothing that depends on which bit is
        // set.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change requests a rebind.
    return false;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys are layout view ids and values are slot indexes in the array handed to the constructor.
    sViewsWithIds.put(ViewIds.container, 1);
    sViewsWithIds.put(ViewIds.titleText, 2);
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
