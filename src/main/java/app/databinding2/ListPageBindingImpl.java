/*
 * Binds the list page, whose only bound behaviour is the toolbar's back listener forwarding clicks
 * to the view model. Pending work is kept as bits in mDirtyFlags: setViewModel sets 0x1 and
 * invalidateAll sets 0x2, each then requesting a rebind. executeBindings takes and clears the mask
 * under the lock and installs the listener only when the full-rebind bit is present; the model is
 * not read during binding but at click time in onClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import app.base.BaseViewModel;
import app.email.ReceiptOptionsViewModel;
import generated.BR;
import generated.ViewIds;
import app.listener.ViewClickListener;
import app.listener.ViewClickListener.ClickHandler;

public class ListPageBindingImpl extends ListPageBinding implements ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 view model, 0x2 full rebind. It starts as all ones and the constructor's
   * invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public final View.OnClickListener navClickListener;

  public ListPageBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // Resolves six view slots; slot 0 is the root and slot 1 the toolbar, the others come through
    // sViewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }

  public ListPageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 5 is the action button,
    // 4 the list, 1 the toolbar, 3 the header, 2 the footer.
    super(component, root, 0, (MaterialButton) bindings[5], (RecyclerView) bindings[4], (NavToolBar) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    navClickListener = new ViewClickListener(this, 1);
    // Schedules the first bind, which installs the back listener.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The local copy is what this pass works from; setters that run afterwards set bits for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Setting a view model sets only 0x1 and so binds nothing here; the model matters only when
    // the back button is clicked.
    if ((dirtyFlags & 0x2L) != 0) {
      this.toolbar.setBackClickListener(navClickListener);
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
        // Replaces the mask with the single full-rebind bit, which is all executeBindings checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // A value of the wrong type for viewModel throws ClassCastException; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((ReceiptOptionsViewModel) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReceiptOptionsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The base was built with zero local fields, so there is nothing to observe and no change
    // triggers a rebind.
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg0) {
    // Reads the current model on each click, so a model set later is used; when it is null the
    // click is ignored.
    boolean etcBoolean = false;
    BaseViewModel etcObj = null;
    // viewModel
    etcObj = viewModel;
    // viewModel != null
    etcBoolean = (etcObj != null) ? true : false;

    if (etcBoolean) {
      // viewModel.showLoading()
      etcObj.showLoading();
    }

  }
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The footer text in slot 2 is found by the id named contentView, and the header, list and
    // button by their own ids.
    sViewsWithIds.put(ViewIds.contentView, 2);
    sViewsWithIds.put(ViewIds.headerText, 3);
    sViewsWithIds.put(ViewIds.itemList, 4);
    sViewsWithIds.put(ViewIds.actionButton, 5);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
