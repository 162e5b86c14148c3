/*
 * Binds the fragment host layout, which has no variables to observe. It only finds the root,
 * toolbar and container views and meets the ViewDataBinding contract. invalidateAll sets one
 * pending bit and executeBindings just clears it, so hasPendingBindings turns false after the
 * first pass.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galvito.widget.toolbar.NavToolBar;

import res.IdRes;

public class FragmentHostBindingImpl extends FragmentHostBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings fills slot 1 with the toolbar and slot 2 with the container; slot 0 is the root.
    sViewsWithIds.put(IdRes.fragmentHostToolBar, 1);
    sViewsWithIds.put(IdRes.fragmentHostContainer, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so the binding reports pending until the constructor's invalidateAll sets 0x1.
   */
  public long dirtyFlags = -1L;

  public FragmentHostBindingImpl(DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // Three slots: root, toolbar and container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so the pass only clears the bit that invalidateAll set.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observation slots, which matches onFieldChange never acting.
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (NavToolBar) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData is registered, so there is never a change to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id without storing anything.
      return true;
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
