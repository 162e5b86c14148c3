/*
 * Concrete binding that reads a DetailViewModel's subtitle into the text views. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings swaps the flags to zero and reads the subtitle text and whether one exists. It
 * then sets the subtitle text and gives the title label and the title view the same visibility
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import app.ui.binding2.VisibilityAdapters;
import visit.viewmodel.DetailViewModel;
import app.resources.BR;
import resources.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarTextBindingImpl extends ToolbarTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view IDs to binding slots 4 to 7. Slots 0 to 3 hold the root, subtitle, title and title
    // label, which are found without this table, for eight slots in all.
    sViewsWithIds.put(ViewIds.toolBar, 4);
    sViewsWithIds.put(ViewIds.valueView, 5);
    sViewsWithIds.put(ViewIds.footerView, 6);
    sViewsWithIds.put(ViewIds.actionButton, 7);
  }

  /**
   * rootLayout and titleLabel live here rather than in the base class; they come from slots 0 and
   * 3, and their tags are cleared like the other bound views.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleLabel;

  // It will be set to 0 when bind complete
  public long mDirtyFlags = -1L;

  public ToolbarTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ToolbarTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (NavToolBar) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleLabel = (AppCompatTextView) bindings[3];
    this.titleLabel.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean _done = true;
    if (BR.viewModel == variableId) {
      setViewModel((DetailViewModel) variable);
    }
    else {
      _done = false;
    }
    return _done;
  }

  @Override
  public void setViewModel(DetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    DetailViewModel ViewModel = mViewModel;
    String viewModelSubtitle = null;
    boolean viewModelViewVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
      if (ViewModel != null) {
        viewModelSubtitle = ViewModel.getSubtitle();
        viewModelViewVisible = ViewModel.hasSubtitle();
      }
      // After this flip the flag means no subtitle: a model whose hasSubtitle() is false, or a
      // null model, yields true, and that true is what both setGone calls receive.
      viewModelViewVisible = !viewModelViewVisible;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      VisibilityAdapters.setGone(this.titleLabel, viewModelViewVisible);
      VisibilityAdapters.setGone(this.titleView, viewModelViewVisible);
      // With a null model the subtitle view receives null text.
      TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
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
      // Replaces rather than ORs the flags, so the 0x2 bit alone drives the next full rebind.
      // setViewModel then adds 0x1, and either bit passes the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
