/*
 * Fills FrameContentBinding from a three-slot view array and has no expressions to evaluate, so
 * its binding cycle only sets and clears mDirtyFlags. The constructor and invalidateAll set the
 * flag to 1 and request a rebind. executeBindings resets it to 0 under the same lock that
 * hasPendingBindings reads.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContentBindingImpl extends FrameContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * contentFrame goes to slot 1 and frameTitle to slot 2; slot 0, the root layout, is found
   * through its binding tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewId.contentFrame, 1);
    sViewsWithIds.put(res.ViewId.frameTitle, 2);
  }

  public long mDirtyFlags = -1L;

  public FrameContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FrameContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (FrameLayout) bindings[1]
        );
    // Removes the binding tag from the root layout once it is located.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      mDirtyFlags = 1L;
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
