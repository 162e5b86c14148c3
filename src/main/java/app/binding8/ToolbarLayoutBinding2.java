/*
 * Binds a toolbar layout that has no data expressions. The constructor finds a navigation toolbar
 * and two text views by id and passes them to ToolbarBaseBinding. It keeps the root
 * ConstraintLayout itself. It then calls invalidateAll, so the first executeBindings pass only
 * clears the dirty flag.
 */
package app.binding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.constants2.ViewIds;

import com.galvito.widget.toolbar.NavToolBar;

public class ToolbarLayoutBinding2 extends ToolbarBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0, the root layout, has no id entry; slots 1 to 3 hold the toolbar and the two texts.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 makes the binding report pending work until the first pass; invalidateAll then
   * sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolBar, 1);
    sViewsWithIds.put(ViewIds.toolbarTitleText, 2);
    sViewsWithIds.put(ViewIds.subtitleText, 3);
  }

  public ToolbarLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so clearing the flag is all this pass does.
        mDirtyFlags = 0;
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every id as accepted but stores nothing, because this class has no variable fields.
    return true;
  }

  public ToolbarLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (NavToolBar) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
