/*
 * Builds the component_list binding from a view tree: mapBindings walks root once, filling a
 * three-slot array with the root layout, the toolbar and the recycler view, and the second
 * constructor hands those slots to the base class. The layout has no variables or observed fields,
 * so a binding pass only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.toolbar.NavToolBar;

import res.ViewIds;

public class ListToolbarBindingImpl extends ListToolbarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the mapBindings array: toolBar to 1, recyclerView to 2; slot 0 holds
   * the root LinearLayout, per the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final LinearLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll replaces it with 1 during construction, so
   * hasPendingBindings reports true until the first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static  {
    sViewsWithIds.put(ViewIds.toolBar, 1);
    sViewsWithIds.put(ViewIds.recyclerView, 2);
  }

  public ListToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public ListToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView)bindings[2], (NavToolBar)bindings[1]);
    this.mboundView0 = (LinearLayout)bindings[0];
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
