/*
 * Builds the fragment_container binding. mapBindings fills a two-slot array: slot 0 holds the root
 * ConstraintLayout and slot 1 the FragmentContainerView named in sViewsWithIds. The view model
 * arrives through setVariable or setViewModel and is only stored. executeBindings therefore has
 * nothing to write and just clears the pending flag that invalidateAll set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.constants.LimitValues;
import app.constants.NavGraphIds;
import app.login.LoginViewModel;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * fragment_container_view maps to slot 1, and the size 2 passed to mapBindings must exceed the
   * largest slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(NavGraphIds.fragment_container_view, 1);
  }

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Pending-work bits, read and written only under synchronized(this).
   */
  public long mDirtyFlags;

  public FragmentContainerBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentContainerBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.containerLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the layout gave the root, then setRootTag links this binding to that view.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stands for a full rebind. It is assigned here, which replaces the -1 set in the
        // constructor.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int left, Object var) {
    boolean learlObject = true;
    // Accepts only the LimitValues.LIMIT id and casts the value to LoginViewModel. Any other id
    // returns false, so the caller knows the value was ignored.
    if (LimitValues.LIMIT == left) {
      setViewModel((LoginViewModel) var);
    } else {
      learlObject = false;
    }
    return learlObject;
  }

  public void setViewModel(LoginViewModel viewModel) {
    // No dirty bit or rebind follows, since executeBindings reads nothing from the model.
    this.mViewModel = viewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
