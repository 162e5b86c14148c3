/*
 * Builds the agreement_item binding from an inflated tree. mapBindings walks the root once and
 * fills a seven-slot array, and the constructor passes those slots up as typed views. The layout
 * binds no expressions, so the dirty-flag cycle only records that a pass is pending, and
 * executeBindings simply clears it. The view model is stored but never read here.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.textview.SpannableTextView;

import app.constants.LimitValues;
import app.constants.NavGraphIds;
import app.viewmodel.ApplicationViewModel;

public class AgreementItemBindingImpl extends AgreementItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * the ids take slots 1 to 6, and the size 7 passed to mapBindings must cover the highest slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(NavGraphIds.agreement_divider, 1);
      sViewsWithIds.put(NavGraphIds.agreement_icon, 2);
      sViewsWithIds.put(NavGraphIds.agreement_layout, 3);
      sViewsWithIds.put(NavGraphIds.agreement_check, 4);
      sViewsWithIds.put(NavGraphIds.agreement_link, 5);
      sViewsWithIds.put(NavGraphIds.agreement_text, 6);
  }

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Bit set of pending rebind causes, guarded by synchronized(this); 0 means no pass is due.
   */
  public long mDirtyFlags;

  public AgreementItemBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    // mapBindings has to run before the superclass constructor, which is why the lookup happens
    // inside the argument list of this(...).
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AgreementItemBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0
          , (AppCompatCheckBox) bindings[4]
          , (AppCompatTextView) bindings[6]
          , (LinearLayout) bindings[3]
          , (AppCompatImageView) bindings[2]
          , (View) bindings[1]
          , (SpannableTextView) bindings[5]
          );
    this.mDirtyFlags = -1L;
    this.containerLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on the root, then setRootTag ties this binding to that
    // view.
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
        // 0x2 is the only bit this class uses. It is assigned here to mark a full pass as pending
        // before requestRebind schedules executeBindings.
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
    // Returns true only for the LimitValues.LIMIT id, telling the caller the variable was
    // accepted. A value of another type under that id throws ClassCastException.
    if (LimitValues.LIMIT == left) {
      setViewModel((ApplicationViewModel) var);
    } else {
      learlObject = false;
    }
    return learlObject;
  }

  @Override
  public void setViewModel(ApplicationViewModel viewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, because
    // executeBindings reads nothing from the model.
    this.mViewModel = viewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
