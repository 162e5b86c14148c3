/*
 * Fills CheckBoxTextBinding from a three-slot view array and keeps the container layout from slot
 * 0. The layout binds no expressions: executeBindings only clears mDirtyFlags and setVariable
 * accepts every id. The dirty flag merely records, for hasPendingBindings, that a pass is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckBoxTextBindingImpl extends CheckBoxTextBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * checkBox and checkBoxLabel map to slots 1 and 2; slot 0 comes from the root's binding tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewId.checkBox, 1);
    sViewsWithIds.put(res.ViewId.checkBoxLabel, 2);
  }

  public final LinearLayout containerLayout;

  public long mDirtyFlags = -1L;

  public CheckBoxTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CheckBoxTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.containerLayout = (LinearLayout) bindings[0];
    // Clears the binding tag on the container once it has been located.
    this.containerLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // Marks one pass pending; hasPendingBindings stays true until executeBindings runs.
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
    // Returns true for any id without storing anything, so an unknown variable is accepted
    // silently.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
