/*
 * Concrete binding for the payment summary layout that copies a VisitModel's name, date and time
 * into three text views. The constructor maps the seven views of the layout into an array, stores
 * them, and calls invalidateAll. setModel or setVariable then marks a dirty bit and requests a
 * rebind, and executeBindings later reads and clears the flags under the object's lock before
 * writing the texts. The dirtyFlags field is the state shared between these calls.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.filter.VisitModel;

import home.BR;
import home.IdRes;

public class PaymentSummaryBindingImpl extends PaymentSummaryBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slots in the bindings array: slots 4, 5 and 6 hold the divider, filter
   * image and icon; slots 0 to 3 are filled by mapBindings without an id entry here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.divider, 4);
    sViewsWithIds.put(IdRes.filter_image, 5);
    sViewsWithIds.put(IdRes.icon, 6);
  }

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Bit 0x1 marks a new model and bit 0x2 a full invalidation; executeBindings acts when either is
   * set. Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  public PaymentSummaryBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // 7 is the size of the bindings array, matching the indices 0 to 6 read by the other
    // constructor.
    this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }

  public PaymentSummaryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (ImageFilterView) bindings[5], (View) bindings[4], (ImageView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]
        );
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    this.label = (AppCompatTextView) bindings[1];
    this.label.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the texts are written even before any model is set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the model variable is recognised; any other id returns false, so the caller knows it
    // was not applied.
    if (BR.model == variableId) {
      setModel((VisitModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable VisitModel Model) {
    this.mModel = Model;
    // The flag is updated under the same lock as executeBindings, hasPendingBindings and
    // invalidateAll, so a set that races with a binding pass is not lost.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object component, int localFieldId2) {
    // No observable fields are registered (the local field count passed up is 0), so a field
    // change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear the flags together; a setModel arriving during the writes below sets a
    // fresh bit and causes another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String modelName = null;
    String modelTime = null;
    String modelDate = null;
    VisitModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves all three strings null, so the views are cleared rather than keeping
      // old text.
      if (model != null) {
        // read model.name
        modelName = model.getName();
        // read model.date
        modelDate = model.getDate();
        // read model.time
        modelTime = model.getTime();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // label shows the name, titleText the date and subtitleText the time.
      TextViewBindingAdapter.setText(this.label, modelName);
      TextViewBindingAdapter.setText(this.titleText, modelDate);
      TextViewBindingAdapter.setText(this.subtitleText, modelTime);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
