/*
 * Concrete binding for the recycler layout that only resolves its views; it observes no fields and
 * binds no values. Its dirty flag lets hasPendingBindings report the initial pass until
 * executeBindings runs once and clears it.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.toolbar.NavToolBar;

import resources.ViewIds;

public class RecyclerBindingImpl extends RecyclerBinding {

  public final ConstraintLayout rootLayout;

  /**
   * A single bit, 1, set by invalidateAll; executeBindings clears it without touching any view.
   */
  public long dirtyFlags;

  public RecyclerBindingImpl(DataBindingComponent component, View view) {
    // Three slots: the root at 0, the toolbar at 1 and the RecyclerView at 2, matching
    // sViewsWithIds and the casts below.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes,
        sViewsWithIds));
  }

  public RecyclerBindingImpl(DataBindingComponent component, View view,
      Object[] os) {
    // Zero observed local fields, which is why onFieldChange always returns false.
    super(component, view, 0, (
        (RecyclerView) os[2]),
        (NavToolBar) os[1]);
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) os[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int bit) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object obj) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Maps each view id to its slot index in the array returned by mapBindings.
    sparseIntArray.put(ViewIds.RECYCLER_TOOLBAR, 1);
    sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 2);
  }
}
