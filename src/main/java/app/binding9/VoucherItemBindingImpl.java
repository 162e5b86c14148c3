/*
 * Fills a purchase history row from a PurchaseHistoryModel. The logo goes to the cover image, the
 * active flag chooses the subtitle's text and color, the date is formatted into the value text,
 * and the name goes to the status text. The model is a plain variable with no observers, so only
 * setItemModel or invalidateAll mark work in dirtyFlags. executeBindings then reads the model once
 * and updates all five of these views together.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import voucher.PurchaseHistoryModel;
import voucherres.BindingVariables;
import voucherres.ColorRes;
import voucherres.IdRes;
import voucherres.StringRes;

public class VoucherItemBindingImpl extends VoucherItemBinding  {

	public static final IncludedLayouts includes = null;

	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		// The title text is found by id and fills slot 5; the other five views come from slots 0
		// to 4.
		viewIdMap.put(IdRes.itemTitleText, 5);
	}

	// dirty bits: 0x1 item model
	public long dirtyFlags = -1L;

	public VoucherItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
	}

	public VoucherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0 , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.google.android.material.imageview.ShapeableImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			);
		// Clears the tags on the five views located by tag during mapping; the title text was
		// found by id and is left as it is.
		this.rootLayout.setTag(null);
		this.coverImage.setTag(null);
		this.subtitleText.setTag(null);
		this.valueText.setTag(null);
		this.statusText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String itemModelName = null;
		java.lang.String itemModelLogo = null;
		int itemModelActiveViewSubtitleTextColorColorActiveColorInactive = 0;
		boolean itemModelActive = false;
		java.lang.String itemModelDateTime = null;
		java.lang.String itemModelActiveViewSubtitleTextResourcesGetStringStatusActiveViewSubtitleTextResourcesGetStringStatusInactive = null;
		java.lang.String valueTextResourcesGetStringVoucherCodeFormatItemModelDateTime = null;
		PurchaseHistoryModel itemModel = this.itemModel;
		// Bit 0x1 or 0x2 triggers one pass. A null model leaves name, date and logo null and
		// active false, so the row shows the inactive string and color.
		if ((dirtyFlags & 0x3L) != 0) {
			if (itemModel != null) {
				itemModelName = itemModel.getName();
				itemModelDateTime = itemModel.getDateTime();
				itemModelLogo = itemModel.getLogo();
				itemModelActive = itemModel.isActive();
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(itemModelActive) {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x10L;
				}
			}
			// Example: setItemModel with an active model sets 0x1, the 0x3 test passes, and the
			// subtitle gets the statusActive string in colorActive.
			itemModelActiveViewSubtitleTextColorColorActiveColorInactive = itemModelActive ? ViewDataBinding.getColorFromResource(subtitleText, ColorRes.colorActive) : ViewDataBinding.getColorFromResource(subtitleText, ColorRes.colorInactive);
			itemModelActiveViewSubtitleTextResourcesGetStringStatusActiveViewSubtitleTextResourcesGetStringStatusInactive = itemModelActive ? subtitleText.getResources().getString(StringRes.statusActive) : subtitleText.getResources().getString(StringRes.statusInactive);
			// The date is passed as the format argument of voucherCodeFormat.
			valueTextResourcesGetStringVoucherCodeFormatItemModelDateTime = valueText.getResources().getString(StringRes.voucherCodeFormat, itemModelDateTime);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ImageLoader.load(this.coverImage, itemModelLogo, null, null, null, null);
			TextViewBindingAdapter.setText(this.subtitleText, itemModelActiveViewSubtitleTextResourcesGetStringStatusActiveViewSubtitleTextResourcesGetStringStatusInactive);
			this.subtitleText.setTextColor(itemModelActiveViewSubtitleTextColorColorActiveColorInactive);
			TextViewBindingAdapter.setText(this.valueText, valueTextResourcesGetStringVoucherCodeFormatItemModelDateTime);
			TextViewBindingAdapter.setText(this.statusText, itemModelName);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x2 alone is enough to pass the 0x3 test in executeBindings.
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change arrives here to act on.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingVariables.item == variableId) {
			setItemModel((PurchaseHistoryModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the model before setting bit 0x1, so a pass triggered by requestRebind sees the new
	 * value.
	 */
	public void setItemModel(PurchaseHistoryModel ItemModel) {
		this.itemModel = ItemModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.item);
		super.requestRebind();
	}
}
