/*
 * Concrete binding for the image-and-text layout that maps the inflated tree to its five child
 * views by id and stores a view model, but observes nothing and writes no values into the views.
 * The constructor maps the views, tags the root and calls invalidateAll, which marks the binding
 * dirty and requests a rebind. executeBindings then only clears the dirty flags. setVariable sends
 * the viewModel variable id to setViewModel, which just stores the reference.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.qrcode.vm.EntryPassViewModel;
import app.res.IdRes;
import app.res.VariableIds;

public class ImageTextBindingImpl extends ImageTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.imageTextFrame, 1);
    sViewsWithIds.put(IdRes.imageTextSecondImage, 2);
    sViewsWithIds.put(IdRes.imageTextFirstText, 3);
    sViewsWithIds.put(IdRes.imageTextFirstImage, 4);
    sViewsWithIds.put(IdRes.imageTextSecondText, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ImageTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree and fills a 6-element array, with the root at 0 and each
    // id-matched view at the index given in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unpacks the array in constructor order: index 4 is the first image, 2 the second image, 1
    // the frame, 3 the first text and 5 the second text; the field count of 0 means no observable
    // is tracked.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (FrameLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can make the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (VariableIds.viewModel == variableId) {
      setViewModel((EntryPassViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // False tells the caller that the id was not recognized, so the variable was ignored.
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EntryPassViewModel ViewModel) {
    // Sets no dirty flag and requests no rebind, so changing the view model schedules no work.
    this.viewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written into the views; clearing the flags makes hasPendingBindings return
      // false afterwards.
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
          // Any nonzero value keeps hasPendingBindings true until executeBindings next runs.
          mDirtyFlags = 2;
    }
    requestRebind();
  }
}
