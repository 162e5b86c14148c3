/*
 * Data-binding implementation of a voucher detail card that renders one VoucherItem across chip,
 * stamp and text views. The constructor maps fourteen view slots, hands them to the
 * VoucherCardBinding base, clears the binding tags on the nine bound views and requests a full
 * rebind. setExpandModel stores the item and sets the model-changed flag. executeBindings reads
 * and clears the flags under the lock, derives text, visibility and colours from the item, and
 * writes them to the views only when a model or full-rebind flag was set.
 */
package app.binding9;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import resources.BindingVariables;
import resources.ColorRes;
import resources.IdRes;
import app.ui.binding2.VisibilityAdapters;
import voucher.VoucherItem;

public class VoucherDetailBinding3 extends VoucherCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: model changed, 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Views used only for layout get slots 9 to 13 from their ids; slots 0 to 8 come from the
        // layout's binding tags, which the constructor then clears.
        sViewsWithIds.put(IdRes.contentBarrierId, 9);
        sViewsWithIds.put(IdRes.dividerId, 10);
        sViewsWithIds.put(IdRes.expandViewId, 11);
        sViewsWithIds.put(IdRes.spacerId, 12);
        sViewsWithIds.put(IdRes.iconImageId, 13);
    }

    public VoucherDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public VoucherDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.Chip) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.galvito.voucher.widget.VoucherExpandView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.Space) bindings[12]
                , (com.galvito.widget.stamp.StampView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.statusChip.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.stampView.setTag(null);
        this.codeText.setTag(null);
        this.expiryText.setTag(null);
        this.valueText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then replaces the
        // all-ones starting flags with 0x2 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable id is handled; its value is cast to VoucherItem, so a value of
        // another type throws ClassCastException, and other ids return false.
        boolean variableSet = true;
        if (BindingVariables.data == variableId) {
            setExpandModel((VoucherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpandModel(@Nullable VoucherItem ExpandModel) {
        this.expandModel = ExpandModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, and then requestRebind schedules executeBindings instead
        // of running it here.
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a local field count of 0, so no observable fields are registered and
        // there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the setters' lock lets a change made during binding
        // set a fresh flag and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherItem expandModel = this.expandModel;
        // For example, right after construction the flags are 0x2, so modelDirty is 0x2 and every
        // view is written even with a null item.
        long modelDirty = dirtyFlags & 0x3L;
        String voucherNumberStr = null;
        boolean hideStatusChip = false;
        String statusFormat;
        String name;
        boolean voucherNumberEmpty;
        int titleTextColor;
        int dateTextColor;
        boolean hideCode;
        int codeTextColor;
        int valueTextColor;
        boolean hideStamp;
        int expiryTextColor;
        String voucherTips;
        String expireDate;

        if (modelDirty != 0) {
            boolean invalid;
            boolean showUseNowButton;
            boolean showTerms;
            boolean termsInvalid;
            if (expandModel != null) {
                voucherTips = expandModel.getVoucherTips();
                voucherNumberStr = expandModel.getVoucherNumberStr();
                invalid = expandModel.getInvalid();
                showUseNowButton = expandModel.getShowUseNowButton();
                statusFormat = expandModel.getStatusFormat();
                showTerms = expandModel.getShowTerms();
                termsInvalid = expandModel.getTermsInvalid();
                expireDate = expandModel.getExpireDate();
                name = expandModel.getName();
            } else {
                voucherTips = null;
                name = null;
                statusFormat = null;
                expireDate = null;
                invalid = false;
                showUseNowButton = false;
                showTerms = false;
                termsInvalid = false;
            }

            // voucherNumberEmpty is true for a null or empty number; with a null item,
            // voucherNumberStr keeps its initial null.
            voucherNumberEmpty = TextUtils.isEmpty(voucherNumberStr);
            boolean invalidValue = ViewDataBinding.safeUnbox(invalid);
            // The values are negated before they reach setGone; for example, showUseNowButton
            // false gives hideStatusChip true, and a null status format gives hideStamp true.
            hideStatusChip = !showUseNowButton;
            hideStamp = statusFormat == null;
            boolean showTermsValue = ViewDataBinding.safeUnbox(showTerms);
            boolean termsInvalidValue = ViewDataBinding.safeUnbox(termsInvalid);
            if (modelDirty != 0) {
                if (invalidValue) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (termsInvalidValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // When invalid is true, titleText, expiryText, valueText and dateText all take
            // colorActive; when it is false, title and expiry use colorInactive, value uses
            // colorMuted and date uses colorHint.
            expiryTextColor = invalidValue ? ViewDataBinding.getColorFromResource(expiryText, ColorRes.colorActive) : ViewDataBinding.getColorFromResource(expiryText, ColorRes.colorInactive);
            titleTextColor = ViewDataBinding.getColorFromResource(titleText, invalidValue ? ColorRes.colorActive : ColorRes.colorInactive);
            valueTextColor = invalidValue ? ViewDataBinding.getColorFromResource(valueText, ColorRes.colorActive) : ViewDataBinding.getColorFromResource(valueText, ColorRes.colorMuted);
            dateTextColor = ViewDataBinding.getColorFromResource(dateText, invalidValue ? ColorRes.colorActive : ColorRes.colorHint);
            hideCode = !showTermsValue;
            // The code text's colour follows termsInvalid instead, colorActive when true and
            // colorInactive otherwise, while its visibility comes from showTerms.
            codeTextColor = ViewDataBinding.getColorFromResource(codeText, termsInvalidValue ? ColorRes.colorActive : ColorRes.colorInactive);
        } else {
            // These defaults are never applied, because the block below tests the same 0x3 mask
            // and is skipped; they only give every local a definite value.
            expireDate = null;
            voucherTips = null;
            name = null;
            statusFormat = null;
            titleTextColor = 0;
            hideStamp = false;
            dateTextColor = 0;
            hideCode = false;
            codeTextColor = 0;
            expiryTextColor = 0;
            valueTextColor = 0;
            voucherNumberEmpty = false;
        }
        // All views are rewritten together whenever the item changed or a full rebind was
        // requested; there is no separate dirty check per view.
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityAdapters.setGone(this.statusChip, hideStatusChip);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.amountText, voucherNumberStr);
            VisibilityAdapters.setGone(this.amountText, voucherNumberEmpty);
            TextViewBindingAdapter.setText(this.dateText, expireDate);
            this.dateText.setTextColor(dateTextColor);
            VisibilityAdapters.setGone(this.stampView, hideStamp);
            // The stamp's text is set even when the stamp is hidden, so a null status format
            // reaches setText as well.
            this.stampView.setText(statusFormat);
            this.codeText.setTextColor(codeTextColor);
            VisibilityAdapters.setGone(this.codeText, hideCode);
            TextViewBindingAdapter.setText(this.expiryText, voucherTips);
            this.expiryText.setTextColor(expiryTextColor);
            TextViewBindingAdapter.setText(this.valueText, name);
            this.valueText.setTextColor(valueTextColor);
        }
    }
}
