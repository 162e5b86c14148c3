/*
 * Concrete binding for the time-meter layout that copies eleven CheckOutViewModel LiveData values
 * into the views. Each LiveData is registered in its own slot from 0 to 10, and a change in slot n
 * goes through onFieldChange to a handler that sets dirty bit 1<<n. setViewModel sets 0x800 and
 * invalidateAll sets 0x1000, and both bits appear in every mask, so either one refreshes
 * everything. executeBindings snapshots and clears the flags, re-registers and reads each dirty
 * LiveData, derives visibility and size values, then writes only the views whose masks matched.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.galvito.appkit.component.timemeter.CheckOutTimeMeterLayout;

import app.qrcode.vm.CheckOutViewModel;
import app.res.DimenRes;
import app.res.IdRes;
import app.res.VariableIds;
import app.binding2.ImageLoader;
import app.ui.binding2.VisibilityAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TimeMeterBindingImpl extends TimeMeterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.timeMeterFirstImage, 13);
    sViewsWithIds.put(IdRes.timeMeterTimeText, 14);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // Bits 0x1..0x400 mark the observed LiveData fields, 0x800 the view model, 0x1000 a full rebind.
  public long mDirtyFlags = -1L;

  public TimeMeterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills a 15-slot array: the root at 0 and the fourteen child views at 1 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public TimeMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count of 11 matches LiveData slots 0 to 10 used by onFieldChange and
    // updateLiveDataRegistration; the indices are unpacked in the superclass parameter order.
    super(bindingComponent, root, 11, (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[4], (MaterialButton) bindings[12], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[1], (CheckOutTimeMeterLayout) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (ProgressBar) bindings[5], (FrameLayout) bindings[3], (AppCompatImageView) bindings[6]);
    // Clears the binding tags of the tag-mapped views once they are captured; the two id-mapped
    // views had no such tag.
    this.secondImage.setTag(null);
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.statusText.setTag(null);
    this.amountText.setTag(null);
    this.timeMeter.setTag(null);
    this.labelText.setTag(null);
    this.hintText.setTag(null);
    this.progressBar.setTag(null);
    this.frame.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x1000 and requests a rebind, so the first executeBindings pass registers and applies
    // all eleven LiveData values.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration; any slot outside 0 to
    // 10 is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPriceText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelLabelText((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelShowLabels((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelHintText((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelCanPay((MutableLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelSelected((MutableLiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangeViewModelStatusText((MutableLiveData<String>) object, fieldId);
      case 9 :
        return onChangeViewModelHighlighted((MutableLiveData<Boolean>) object, fieldId);
      case 10 :
        return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelPriceText(MutableLiveData<String> ViewModelPriceText,
      int fieldId) {
    // LiveData changes arrive with fieldId VariableIds.all; returning true tells the base class
    // that the binding became dirty and a rebind is needed.
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelLabelText(MutableLiveData<String> ViewModelLabelText,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        // Slot 2 is the payment-method name shown in titleText.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelShowLabels(MutableLiveData<Boolean> ViewModelShowLabels,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelHintText(MutableLiveData<String> ViewModelHintText,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        // Bit 0x20 is for the voucher amount written to hintText.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelCanPay(MutableLiveData<Boolean> ViewModelCanPay,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        // Slot 7 registers the same getCanPay LiveData, so one change to it can set both 0x40 and
        // 0x80.
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSelected(MutableLiveData<Boolean> ViewModelSelected,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelStatusText(MutableLiveData<String> ViewModelStatusText,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelHighlighted(MutableLiveData<Boolean> ViewModelHighlighted,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription,
      int fieldId) {
    if (fieldId == VariableIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (VariableIds.viewModel == variableId) {
      // A variable that is not a CheckOutViewModel fails this cast with a ClassCastException.
      setViewModel((CheckOutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckOutViewModel ViewModel) {
    // The reference is stored before the flag is set, so the rebind that follows already sees the
    // new view model.
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x800 is part of every mask, so each LiveData is re-registered against the new view model,
      // or unregistered when it is null.
      mDirtyFlags |= 0x800L;
    }
    // Tells property observers of this binding that the viewModel variable changed, then schedules
    // executeBindings.
    notifyPropertyChanged(VariableIds.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Swaps the flags out under the lock, so a change that arrives while the views are being
      // written sets fresh bits and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckOutViewModel viewModel = this.viewModel;
    // Default values for when a branch is skipped; the write blocks use the same masks, so a
    // default is never written in place of a value.
    float amountTextSize = 0.0F;
    float frameSize = 0.0F;
    String priceTextValue = null;
    String labelTextValue = null;
    String titleValue = null;
    String subtitleValue = null;
    boolean labelsGone = false;
    String hintTextValue = null;
    boolean progressGone = false;
    boolean selected = false;
    boolean notSelected = false;
    String statusTextValue = null;
    boolean highlighted = false;
    String descriptionValue = null;
    boolean descriptionEmpty = false;

    // 0x1fff covers the eleven field bits plus 0x800 and 0x1000.
    if ((dirtyFlags & 0x1fffL) != 0) {
      // Example: when only the title changed, dirtyFlags is 0x4, and 0x4 & 0x1801 is 0, so the
      // price branch is skipped; after setViewModel, 0x800 matches and it runs.
      if ((dirtyFlags & 0x1801L) != 0) {
        LiveData viewModelPriceText = viewModel != null ? viewModel.getPriceText() : null;
        // Moves the slot-0 observer onto this LiveData, so later changes to it return through
        // onFieldChange case 0.
        updateLiveDataRegistration(0, viewModelPriceText);
        priceTextValue = viewModelPriceText != null ? (String) viewModelPriceText.getValue() : null;
      }
      if ((dirtyFlags & 0x1802L) != 0) {
        LiveData viewModelLabelText = viewModel != null ? viewModel.getVoucherName() : null;
        updateLiveDataRegistration(1, viewModelLabelText);
        labelTextValue = viewModelLabelText != null ? (String) viewModelLabelText.getValue() : null;
      }
      if ((dirtyFlags & 0x1804L) != 0) {
        LiveData viewModelTitle = viewModel != null ? viewModel.getPayMethodName() : null;
        updateLiveDataRegistration(2, viewModelTitle);
        titleValue = viewModelTitle != null ? (String) viewModelTitle.getValue() : null;
      }
      if ((dirtyFlags & 0x1808L) != 0) {
        LiveData viewModelSubtitle = viewModel != null ? viewModel.getQrCodeTextLiveData() : null;
        updateLiveDataRegistration(3, viewModelSubtitle);
        subtitleValue = viewModelSubtitle != null ? (String) viewModelSubtitle.getValue() : null;
      }
      if ((dirtyFlags & 0x1810L) != 0) {
        LiveData viewModelShowLabels = viewModel != null ? viewModel.getVoucherShown() : null;
        updateLiveDataRegistration(4, viewModelShowLabels);
        // safeUnbox turns null into false, so a null view model or unset value gives labelsGone
        // true and hides both labels.
        labelsGone = !ViewDataBinding.safeUnbox(viewModelShowLabels != null ? (Boolean) viewModelShowLabels.getValue() : null);
      }
      if ((dirtyFlags & 0x1820L) != 0) {
        LiveData viewModelHintText = viewModel != null ? viewModel.getVoucherAmount() : null;
        updateLiveDataRegistration(5, viewModelHintText);
        hintTextValue = viewModelHintText != null ? (String) viewModelHintText.getValue() : null;
      }
      if ((dirtyFlags & 0x1840L) != 0) {
        LiveData viewModelCanPay = viewModel != null ? viewModel.getCanPay() : null;
        updateLiveDataRegistration(6, viewModelCanPay);
        // The progress bar is hidden unless canPay holds true; null counts as false.
        progressGone = !ViewDataBinding.safeUnbox(viewModelCanPay != null ? (Boolean) viewModelCanPay.getValue() : null);
      }
      long selectedFlags = dirtyFlags & 0x1880L;
      if (selectedFlags != 0) {
        LiveData viewModelSelected = viewModel != null ? viewModel.getCanPay() : null;
        updateLiveDataRegistration(7, viewModelSelected);
        Boolean selectedValue = viewModelSelected != null ? (Boolean) viewModelSelected.getValue() : null;
        boolean selectedForSize = ViewDataBinding.safeUnbox(selectedValue);
        selected = ViewDataBinding.safeUnbox(selectedValue);
        if (selectedFlags != 0) {
          if (selectedForSize) {
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
          }
          else {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
          }
        }
        // getDimension returns pixels; a true selected value picks the selected dimensions for the
        // amount text size and frame width, and false or null picks the defaults.
        amountTextSize = selectedForSize ? amountText.getResources().getDimension(DimenRes.amountTextSizeSelected) : amountText.getResources().getDimension(DimenRes.amountTextSizeDefault);
        frameSize = frame.getResources().getDimension(selectedForSize ? DimenRes.frameWidthSelected : DimenRes.frameWidthDefault);
        // The inverse flag lets the write block show one group of views and hide the other with
        // the same setGone adapter.
        notSelected = !selected;
      }
      if ((dirtyFlags & 0x1900L) != 0) {
        LiveData viewModelStatusText = viewModel != null ? viewModel.getStatusText() : null;
        updateLiveDataRegistration(8, viewModelStatusText);
        statusTextValue = viewModelStatusText != null ? (String) viewModelStatusText.getValue() : null;
      }
      if ((dirtyFlags & 0x1a00L) != 0) {
        LiveData viewModelHighlighted = viewModel != null ? viewModel.getErrorState() : null;
        updateLiveDataRegistration(9, viewModelHighlighted);
        highlighted = ViewDataBinding.safeUnbox(viewModelHighlighted != null ? (Boolean) viewModelHighlighted.getValue() : null);
      }
      if ((dirtyFlags & 0x1c00L) != 0) {
        LiveData viewModelDescription = viewModel != null ? viewModel.getPayMethodDetail() : null;
        updateLiveDataRegistration(10, viewModelDescription);
        descriptionValue = viewModelDescription != null ? (String) viewModelDescription.getValue() : null;
        // TextUtils.isEmpty is true for both null and "", so subtitleText is hidden whenever there
        // is no detail text.
        descriptionEmpty = TextUtils.isEmpty(descriptionValue);
      }
    }

    // When selected, secondImage and titleText are hidden and actionButton and icon are shown;
    // when not selected, it is the other way round. Sizes are reapplied in the same pass.
    if ((dirtyFlags & 0x1880L) != 0) {
      VisibilityAdapters.setGone(this.secondImage, selected);
      VisibilityAdapters.setGone(this.actionButton, notSelected);
      VisibilityAdapters.setGone(this.titleText, selected);
      ImageLoader.setDimension(this.amountText, amountTextSize);
      ImageLoader.setDimension(this.frame, frameSize);
      VisibilityAdapters.setGone(this.icon, notSelected);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
      // subtitleText shows the payment-method detail, while amountText receives the QR-code text
      // value below.
      TextViewBindingAdapter.setText(this.subtitleText, descriptionValue);
      VisibilityAdapters.setGone(this.subtitleText, descriptionEmpty);
    }
    if ((dirtyFlags & 0x1900L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, statusTextValue);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
      TextViewBindingAdapter.setText(this.amountText, subtitleValue);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
      // The meter takes the error state as its highlight and the price text as its time, through
      // its own setters.
      this.timeMeter.setHighlighted(highlighted);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
      this.timeMeter.setTime(priceTextValue);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, labelTextValue);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
      // Both labels follow the voucher-shown flag together.
      VisibilityAdapters.setGone(this.labelText, labelsGone);
      VisibilityAdapters.setGone(this.hintText, labelsGone);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
      TextViewBindingAdapter.setText(this.hintText, hintTextValue);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
      VisibilityAdapters.setGone(this.progressBar, progressGone);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags stay nonzero after invalidateAll, setViewModel or a field change until
      // executeBindings clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so earlier bits are dropped; 0x1000 is in every mask, so
      // nothing is skipped.
      mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }
}
