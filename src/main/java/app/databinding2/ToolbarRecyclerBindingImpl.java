/*
 * Builds the component_recycler binding: mapBindings fills six slots from the view tree using the
 * id table, and the second constructor passes them to the base class. The layout has no variables
 * or observed fields, so a binding pass only clears mDirtyFlags and setVariable stores nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import res.ViewIds;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static  {
    // Slot 0 is the root ConstraintLayout; the view with id surface lands in slot 4 and becomes
    // the base class's actionButton field.
    sViewsWithIds.put(ViewIds.toolBar, 1);
    sViewsWithIds.put(ViewIds.titleText, 2);
    sViewsWithIds.put(ViewIds.recyclerView, 3);
    sViewsWithIds.put(ViewIds.surface, 4);
    sViewsWithIds.put(ViewIds.confirmButton, 5);
  }

  public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this)  {
      this.mDirtyFlags = 0L;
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
      // Any nonzero value makes hasPendingBindings true until the next executeBindings resets it
      // to 0.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View)bindings[4], (MaterialButton)bindings[5], (RecyclerView)bindings[3], (NavToolBar)bindings[1], (AppCompatTextView)bindings[2]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // setRootTag stores this binding on root, which lets DataBindingUtil.getBinding(root) find it
    // later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
