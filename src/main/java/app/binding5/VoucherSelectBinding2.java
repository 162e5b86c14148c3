/*
 * Binds a payment dialog view model to the voucher selection layout through seven LiveData values
 * that it observes. setViewModel stores the model and sets bit 0x80. executeBindings then
 * registers each LiveData under a local field id from 0 to 6 and reads its current value. When one
 * of them later changes, onFieldChange routes the id to a handler that sets that value's own dirty
 * bit. Each value's block and its view updates run only when that bit, the model bit or the
 * full-rebind bit is set, so a change to one LiveData touches only the views that depend on it.
 * Every read and write of the dirty flags happens under the instance lock.
 */
package app.binding5;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galvito.appkit.component.voucher.SelectVoucherView;
import com.galvito.widget.loading.LoadingView;

import androidx.appcompat.content.res.AppCompatResources;
import app.binding2.ImageLoader;
import app.ui.binding2.VisibilityAdapters;
import payment.model.PaymentDialogModel;
import payment.vm.PaymentDialogViewModel;
import res.BindingVariables;
import res.CardStateIds;
import res.ColorResources;
import res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class VoucherSelectBinding2 extends VoucherSelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ten views are found by id into slots 7 to 16; slots 0 to 6 come from binding tags.
        sViewsWithIds.put(ViewIds.headerText, 7);
        sViewsWithIds.put(ViewIds.descriptionText, 8);
        sViewsWithIds.put(ViewIds.footerText, 9);
        sViewsWithIds.put(ViewIds.divider, 10);
        sViewsWithIds.put(ViewIds.hintText, 11);
        sViewsWithIds.put(ViewIds.contentGroup, 12);
        sViewsWithIds.put(ViewIds.lineView, 13);
        sViewsWithIds.put(ViewIds.selectVoucherView, 14);
        sViewsWithIds.put(ViewIds.bottomView, 15);
        sViewsWithIds.put(ViewIds.loadingView, 16);
    }

    // One bit per observed LiveData (0x1..0x40), the view model (0x80) and a full rebind (0x100)
    public long mDirtyFlags = -1L;

    public VoucherSelectBinding2(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover the seven tagged views and the ten id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public VoucherSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the local field count, one per LiveData id used in
        // onFieldChange; the other arguments reorder slots into the parent's parameter order.
        super(bindingComponent, root, 7
                , (AppCompatTextView) bindings[6], (View) bindings[10]
                , (AppCompatTextView) bindings[8], (View) bindings[13]
                , (AppCompatTextView) bindings[2], (LoadingView) bindings[16]
                , (View) bindings[4], (View) bindings[15]
                , (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]
                , (ConstraintLayout) bindings[0], (SelectVoucherView) bindings[14]
                , (Group) bindings[12], (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.voucherLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.closeIcon.setTag(null);
        this.firstActionText.setTag(null);
        this.titleLabel.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x100, so the first pass runs every block and
        // registers all seven LiveData values.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 6 match the ids given to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeVoucher((MutableLiveData<PaymentDialogModel>) object, fieldId);
            case 1:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeSelected((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeCouponText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVoucher(MutableLiveData<PaymentDialogModel> object, int fieldId) {
        // Only a whole-value change, the _all id, sets the bit; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This and the following handlers repeat the same pattern with bits 0x2, 0x4, 0x8, 0x10, 0x20
     * and 0x40 for ids 1 to 6.
     */
    public final boolean onChangeLoading(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisible(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelected(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponText(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PaymentDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every block's mask, so a new model recomputes all seven values and
            // moves each registration to the new model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags to zero under the lock keeps a change that arrives during binding
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentDialogViewModel ViewModel = this.viewModel;
        String ViewModelSubtitleGetValue = null;
        boolean StringUtilsIsEmptyViewModelSubtitleGetValue = false;
        String ViewModelSubtitleGetValue1 = null;
        boolean getRootCouponDialog = false;
        String ViewModelSubtitleGetValue2 = null;
        Drawable drawableResolverResolverVectorAccountBalanceWallet = null;
        boolean getEmptyCouponBinding = false;
        boolean setEnabled = false;
        Drawable drawableResolverResolverShowEllipsisMenu = null;
        int colorColorSecondaryTextPick = 0;
        String getValue3 = null;
        // 0x1ff covers bits 0x1 through 0x100, so the computation is skipped only when none of
        // them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x181 is the payment info bit plus the model and full-rebind bits; for example
            // a loading change sets only 0x2, so 0x2 & 0x181 is 0 and this block and the texts it
            // feeds are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData ViewModelSubtitle = null;
                if (ViewModel != null) {
                    ViewModelSubtitle = ViewModel.getPaymentInfo();
                }

                // Registering under id 0 replaces any earlier observer for that id, including with
                // null when the model is absent, so only the current model's LiveData drives these
                // views.
                updateLiveDataRegistration(0, ViewModelSubtitle);

                if (ViewModelSubtitle != null) {
                    PaymentDialogModel PaymentDialogModelGetValue = (PaymentDialogModel) ViewModelSubtitle.getValue();
                    if (PaymentDialogModelGetValue != null) {
                        getValue3 = PaymentDialogModelGetValue.getConfirmText();
                        ViewModelSubtitleGetValue2 = PaymentDialogModelGetValue.getRemark();
                    }
                }
                // A null model, LiveData or value leaves the remark null, which hides
                // firstActionText below.
                StringUtilsIsEmptyViewModelSubtitleGetValue = TextUtils.isEmpty(ViewModelSubtitleGetValue2);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData ViewModelLoading = null;
                if (ViewModel != null) {
                    ViewModelLoading = ViewModel.getLoading();
                }
                updateLiveDataRegistration(1, ViewModelLoading);

                if (ViewModelLoading != null) {
                    Boolean ViewModelLoadingGetValue = (Boolean) ViewModelLoading.getValue();
                    // Slot 1 observes the loading value; true hides closeIcon, and null unboxes to
                    // false and shows it.
                    getEmptyCouponBinding = ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData ViewModelVisible = null;
                if (ViewModel != null) {
                    ViewModelVisible = ViewModel.getProcessing();
                }

                updateLiveDataRegistration(2, ViewModelVisible);

                boolean getValue = false;
                if (ViewModelVisible != null) {
                    Boolean ViewModelVisibleGetValue = (Boolean) ViewModelVisible.getValue();
                    getValue = ViewDataBinding.safeUnbox(ViewModelVisibleGetValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= getValue ? 0x400L : 0x200L;
                }
                // When processing is false the drawable stays null, so titleLabel is bound with no
                // end drawable.
                if (getValue) {
                    drawableResolverResolverShowEllipsisMenu = AppCompatResources.getDrawable(titleLabel.getContext(), CardStateIds.titleIcon);
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData ViewModelField3 = null;
                if (ViewModel != null) {
                    ViewModelField3 = ViewModel.getCardNumber();
                }

                updateLiveDataRegistration(3, ViewModelField3);

                if (ViewModelField3 != null) {
                    ViewModelSubtitleGetValue1 = (String) ViewModelField3.getValue();
                }
                // A non-empty card number enables closeIcon and selects the enabled background;
                // null or empty disables it and selects the disabled one.
                getRootCouponDialog = !TextUtils.isEmpty(ViewModelSubtitleGetValue1);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= getRootCouponDialog ? 0x4000L : 0x2000L;
                }
                drawableResolverResolverVectorAccountBalanceWallet = AppCompatResources.getDrawable(closeIcon.getContext(),
                        getRootCouponDialog ? CardStateIds.buttonEnabledBackground : CardStateIds.buttonDisabledBackground);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData ViewModelEnable = null;
                if (ViewModel != null) {
                    // Slot 4 observes the same loading value as slot 1; here setEnabled is its
                    // negation, so emptyView is gone while not loading and shown while loading.
                    ViewModelEnable = ViewModel.getLoading();
                }
                updateLiveDataRegistration(4, ViewModelEnable);

                Boolean ViewModelEnableGetValue = null;
                if (ViewModelEnable != null) {
                    ViewModelEnableGetValue = (Boolean) ViewModelEnable.getValue();
                }
                setEnabled = !ViewDataBinding.safeUnbox(ViewModelEnableGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData ViewModelSelected = null;
                if (ViewModel != null) {
                    ViewModelSelected = ViewModel.getPayEnabled();
                }
                updateLiveDataRegistration(5, ViewModelSelected);

                Boolean ViewModelSelectedGetValue = null;
                if (ViewModelSelected != null) {
                    ViewModelSelectedGetValue = (Boolean) ViewModelSelected.getValue();
                }
                // A null pay-enabled value unboxes to false and selects the secondary text colour
                // for titleText.
                boolean selected = ViewDataBinding.safeUnbox(ViewModelSelectedGetValue);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= selected ? 0x1000L : 0x800L;
                }
                colorColorSecondaryTextPick = ViewDataBinding.getColorFromResource(titleText,
                        selected ? ColorResources.textAccent : ColorResources.textSecondaryOnSelected);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData ViewModelCouponText = null;
                if (ViewModel != null) {
                    ViewModelCouponText = ViewModel.getCardExpiry();
                }
                updateLiveDataRegistration(6, ViewModelCouponText);

                if (ViewModelCouponText != null) {
                    // This string is handed to ImageLoader.loadImage for subtitleText rather than
                    // set as text.
                    ViewModelSubtitleGetValue = (String) ViewModelCouponText.getValue();
                }
            }
        }
        // Views are written in groups that use the same masks as the computation above, so each
        // view is touched only when a value it depends on may have changed.
        if ((dirtyFlags & 0x188L) != 0) {
            closeIcon.setEnabled(getRootCouponDialog);
            ViewBindingAdapter.setBackground(closeIcon, drawableResolverResolverVectorAccountBalanceWallet);
            TextViewBindingAdapter.setText(titleLabel, ViewModelSubtitleGetValue1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // closeIcon takes its text from the payment info, its enabled state and background
            // from the card number, and its visibility from loading, each set in its own group.
            TextViewBindingAdapter.setText(closeIcon, getValue3);
            TextViewBindingAdapter.setText(firstActionText, ViewModelSubtitleGetValue2);
            // The remark view is gone when the remark is null or empty.
            VisibilityAdapters.setGone(firstActionText, StringUtilsIsEmptyViewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            VisibilityAdapters.setGone(closeIcon, getEmptyCouponBinding);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ImageLoader.loadImage(subtitleText, ViewModelSubtitleGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            VisibilityAdapters.setGone(emptyView, setEnabled);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(titleLabel, drawableResolverResolverShowEllipsisMenu);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.titleText.setTextColor(colorColorSecondaryTextPick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 discards any pending bits, which has no effect because 0x100 is in
            // every block's mask.
            this.mDirtyFlags = 0x100;
        }
        requestRebind();
    }
}
