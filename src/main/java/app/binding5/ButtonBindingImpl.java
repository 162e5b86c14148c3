/*
 * Concrete binding that keeps one text view, orderInfoText, in step with the view model's
 * order-info LiveData. Setting the view model, a change in that LiveData, or invalidateAll each
 * sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears the flags,
 * re-registers the LiveData observer and writes its current string into the text view. The other
 * views are only looked up by id and get no bound values here.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.toolbar.NavToolBar;

import resources.BindingVariables;
import resources.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import payment.vm.PaymentViewModel;

public class ButtonBindingImpl extends ButtonBinding {

  public final ConstraintLayout rootLayout;

  /**
   * Bit 1 marks a LiveData change, bit 2 a new view model and bit 4 a full invalidation;
   * executeBindings acts when any of them (mask 7) is set. Always read and written under
   * synchronized(this).
   */
  public long dirtyFlags;

  public ButtonBindingImpl(DataBindingComponent component, View view) {
    // Seven slots: index 0 is the root layout, 1 is the tagged order-info text view, and 2 to 6
    // are the views listed in sViewsWithIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes,
        sViewsWithIds));
  }

  public ButtonBindingImpl(DataBindingComponent component, View view,
      Object[] os) {
    super(component, view, 1, (
        (MaterialButton) os[6]), (
        (AppCompatTextView) os[1]),
        (AppCompatTextView) os[5], (
        (AppCompatTextView) os[4]),
        (AppCompatImageView) os[3],
        (NavToolBar) os[2]);
    // -1 marks every bit dirty until invalidateAll, a few steps below, narrows the flags to the
    // invalidation bit.
    this.dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) os[0];
    // The root and the order-info view were located through layout tags, so those tags are cleared
    // once the views are resolved.
    this.rootLayout.setTag(null);
    this.orderInfoText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int bit) {
    // Only local field 0, the order-info LiveData registered in executeBindings, is observed;
    // other ids are not handled here.
    if (localFieldId != 0) {
      return false;
    }
    return f_onChangeData((MutableLiveData) obj, bit);
  }

  @Override
  public boolean setVariable(int variableId, Object obj) {
    boolean result = true;
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((PaymentViewModel) obj);
    } else {
      result = false;
    }
    return result;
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
      this.dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(PaymentViewModel paymentViewModel) {
    this.viewModel = paymentViewModel;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  public final boolean f_onChangeData(MutableLiveData<String> mutableLiveData, int i) {
    if (i == BindingVariables.LIVE_DATA_FIELD) {
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    LiveData<String> liveData;
    long j;
    synchronized (this) {
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PaymentViewModel paymentViewModel = this.viewModel;
    String str = null;
    long j2 = j & 7;
    if (j2 != 0) {
      if (paymentViewModel != null) {
        liveData = paymentViewModel.getOrderInfo();
      } else {
        liveData = null;
      }
      // Registering on every pass moves the observer from an old LiveData to the current view
      // model's, and a null view model drops it, leaving the text null.
      updateLiveDataRegistration(0, liveData);
      if (liveData != null) {
        str = (String) liveData.getValue();
      }
    }
    if (j2 != 0) {
      // Example: after invalidateAll the flags are 4, so 4 & 7 is nonzero and the text is
      // rewritten even when the view model is still null.
      TextViewBindingAdapter.setText(this.orderInfoText, str);
    }
  }

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Each value is the slot in the mapBindings array where the view with that id lands, matching
    // the casts in the three-argument constructor.
    sparseIntArray.put(ViewIds.BUTTON_TOOLBAR, 2);
    sViewsWithIds.put(ViewIds.BUTTON_ICON, 3);
    sViewsWithIds.put(ViewIds.BUTTON_TERTIARY_TEXT, 4);
    sViewsWithIds.put(ViewIds.BUTTON_SECONDARY_TEXT, 5);
    sViewsWithIds.put(ViewIds.BUTTON, 6);
  }
}
