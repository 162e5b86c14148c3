/*
 * Fills the four texts and two dividers of the TextPanelBinding layout from an
 * AvailableSpaceModel. Setting the model through setVariable with BR.data, or through setData,
 * marks bit 0x1, while invalidateAll marks bit 0x2. executeBindings takes and clears those flags
 * under the lock, reads the model only if either bit is set, and writes all six views in one pass.
 * A null model leaves all texts null, the label empty and the divider flag false.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import enterprise.entity.AvailableSpaceModel;
import app.ui.binding2.VisibilityAdapters;
import bindings.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTextBinding extends TextPanelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = null;
  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final View divider;

  public ItemTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // viewsWithIds is null, so all seven slots come from mapBindings alone; slot 0 is the root and
    // slot 6 the extra divider.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  public ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.dividerView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[6];
    this.divider.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((AvailableSpaceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable AvailableSpaceModel data) {
    // The field is written before the flag is raised, so the rebind that requestRebind schedules
    // reads the new model.
    this.data = data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field count 0 means no observable field is registered, so no change is ever reported here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AvailableSpaceModel data = this.data;
    boolean dataDividerHidden = false;
    String dataLabel = null;
    String dataTitle = null;
    String dataDescription = null;
    String dataSubtitle = null;
    boolean dataLabelEmpty = false;
    boolean dataDividerShown = false;
    String dataLabelText = null;
    // Mask 0x3 covers both the data bit and the invalidate bit, so either one refreshes every
    // derived value.
    if ((dirtyFlags & 0x3L) != 0) {

      if (data != null) {
        // read data.getTitle()
        dataTitle = data.getTitle();
        // read data.getLabel()
        dataLabel = data.getLabel();
        // read data.getDescription()
        dataDescription = data.getDescription();
        // read data.getSubtitle()
        dataSubtitle = data.getSubtitle();
        // read data.isDividerHidden()
        dataDividerHidden = data.isDividerHidden();
      }
      // read android.text.TextUtils.isEmpty(data.getLabel())
      dataLabelEmpty = TextUtils.isEmpty(dataLabel);
      // With a null label the concatenation gives the word null before the separator, but
      // fourthText then receives dataLabelEmpty true because TextUtils.isEmpty(null) is true.
      dataLabelText = dataLabel + " \u00b7 ";
      dataDividerShown = !dataDividerHidden;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // dividerView receives the hidden flag and divider its negation, so the two views always get
      // opposite values; a model with dividerHidden false passes false to dividerView and true to
      // divider.
      VisibilityAdapters.setGone(this.dividerView, dataDividerHidden);
      VisibilityAdapters.setGone(this.divider, dataDividerShown);
      TextViewBindingAdapter.setText(this.firstText, dataTitle);
      TextViewBindingAdapter.setText(this.secondText, dataSubtitle);
      TextViewBindingAdapter.setText(this.thirdText, dataDescription);
      TextViewBindingAdapter.setText(this.fourthText, dataLabelText);
      VisibilityAdapters.setGone(this.fourthText, dataLabelEmpty);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
