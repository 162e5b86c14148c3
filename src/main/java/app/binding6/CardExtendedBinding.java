/*
 * Binds a SpaceModel onto the card detail views. Setting the model or invalidating sets bits in
 * dirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits, reads
 * every model property, derives visibility flags and pushes texts, images, colors and visibility
 * to the views. No LiveData or observable field is registered, so changes inside the model reach
 * the views only when setViewModel or invalidateAll is called again. While deriving,
 * executeBindings adds branch bits to its local copy of the flags to record the pricing and
 * price-visibility case, and later steps test those bits.
 */
package app.binding6;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.appkit.component.flowlayout.TagFlowGroup;
import com.galvito.widget.rating.RatingOnlyShowLayout;

import java.math.BigDecimal;
import java.util.List;

import app.binding2.ImageLoader;
import app.data.PerMinuteChargeModel;
import app.data.SpaceModel;
import app.res.BindingVariables;
import app.res.StringRes;
import app.res.ViewIds;
import app.ui.binding2.VisibilityAdapters;
import app.util.ViewExtensionsKt2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardExtendedBinding extends CardDetailBinding2 {

	
	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps view ids that have no binding expression to fixed slots 17 to 21 of the 22-slot
	 * bindings array. Slots 0 to 16 are the views whose tags the constructor clears.
	 */
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.badgeText, 17);
		viewsWithIds.put(ViewIds.infoLayout, 18);
		viewsWithIds.put(ViewIds.tagGroup, 19);
		viewsWithIds.put(ViewIds.footerText, 20);
		viewsWithIds.put(ViewIds.spaceView, 21);
	}

	// 0x1: view model, 0x2: rebind all; higher bits only mark branches inside executeBindings
	public long dirtyFlags = -1L;
	public final AppCompatTextView subtitleCountText;
	public final LinearLayout tagContainer;

	/**
	 * mapBindings fills a 22-entry array: ids listed in viewsWithIds go to their fixed slots, and
	 * the tagged views go to the slots 0 to 16 that the other constructor reads.
	 */
	public CardExtendedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
	}
	public CardExtendedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 0 as fieldCount because nothing here is observed. Each index must match the slot
		// mapBindings gave that view, for example coverImage at 1 and bottomDivider at 14.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[0]
			, (View) bindings[11]
			, (FlowLayout) bindings[8]
			, (ShapeableImageView) bindings[1]
			, (ShapeableImageView) bindings[2]
			, (LinearLayout) bindings[18]
			, (RatingOnlyShowLayout) bindings[6]
			, (Space) bindings[21]
			, (AppCompatTextView) bindings[3]
			, (TagFlowGroup) bindings[19]
			, (AppCompatTextView) bindings[7]
			, (AppCompatTextView) bindings[15]
			, (AppCompatTextView) bindings[16]
			, (AppCompatTextView) bindings[12]
			, (AppCompatTextView) bindings[10]
			, (AppCompatTextView) bindings[13]
			, (AppCompatTextView) bindings[20]
			, (AppCompatTextView) bindings[5]
			, (AppCompatTextView) bindings[17]
			, (View) bindings[14]
			);
		// Clears the tags that mapBindings used to locate views 0 to 16, so each view's tag is
		// free again; setRootTag then links the root view to this binding.
		this.rootLayout.setTag(null);
		this.divider.setTag(null);
		this.flowLayout.setTag(null);
		this.coverImage.setTag(null);
		this.avatarImage.setTag(null);
		this.subtitleCountText = (AppCompatTextView) bindings[4];
		this.subtitleCountText.setTag(null);
		this.tagContainer = (LinearLayout) bindings[9];
		this.tagContainer.setTag(null);
		this.ratingLayout.setTag(null);
		this.titleText.setTag(null);
		this.scoreText.setTag(null);
		this.subtitleText.setTag(null);
		this.priceText.setTag(null);
		this.nameText.setTag(null);
		this.countText.setTag(null);
		this.descriptionText.setTag(null);
		this.captionText.setTag(null);
		this.bottomDivider.setTag(null);
		setRootTag(root);
		// Replaces the initial -1 with only the full-rebind bit, so the first executeBindings runs
		// every view update once, even before a model is set.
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
		// Only the spaceViewModel id is accepted, and any other id returns false without touching
		// state. An object that is not a SpaceModel makes the cast throw ClassCastException.
		if (BindingVariables.spaceViewModel == variableId) {
			setViewModel((SpaceModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable SpaceModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// The lock keeps this bit from being lost against executeBindings, which copies and
			// zeroes dirtyFlags under the same monitor.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.spaceViewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false: with fieldCount 0 no observable is registered, so no change notice is
		// expected.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Because the copy and reset happen under the lock, a setViewModel arriving mid-pass
			// sets a bit on the cleared field and triggers another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SpaceModel viewModel = this.viewModel;
		float dataScore = 0.0F;
		long dirtyViewModel = dirtyFlags & 3L;
		String dataCoverPicture;
		boolean dataMultiplePricing;
		int dataTitleMaxLine;
		boolean dataNameIsEmpty;
		int dataOccupancyColor;
		boolean hideRating;
		boolean dataShortAddressIsEmpty;
		boolean singlePricing;
		String dataPriceText;
		boolean noAveragePrice;
		String dataShortAddress;
		String dataPriceString;
		String dataDescription;
		String dataName;
		String dataBrand;
		List<String> dataInventoryTypes;
		int dataDividerBackground;
		boolean hideCount;
		String dataExtendedTag;
		boolean dataBrandIsEmpty;
		String dataOccupancyText;
		boolean dataOccupancyTextIsEmpty;
		boolean singleTitleLine;
		boolean dataExtendedTagIsEmpty;
		if (dirtyViewModel != 0L) {
			boolean dataOpen;
			boolean dataShowRating;
			PerMinuteChargeModel dataPerMinuteCharge;
			int dataOccupancyColorRes;
			if (viewModel != null) {
				dataOpen = viewModel.getOpen();
				dataDescription = viewModel.getBordered();
				dataPriceString = viewModel.getAvailableSeats();
				dataName = viewModel.getName();
				dataOccupancyColorRes = viewModel.getOccupancyColor();
				dataShowRating = viewModel.isShowStar();
				dataCoverPicture = viewModel.getCoverPicture();
				dataBrand = viewModel.getBrand();
				dataOccupancyText = viewModel.getOccupancy();
				dataInventoryTypes = viewModel.getInventoryTypes();
				dataDividerBackground = viewModel.getAvailableSeatColor();
				dataScore = viewModel.getScore();
				dataPerMinuteCharge = viewModel.getPerMinuteCharge();
				dataExtendedTag = viewModel.getNewBadge();
				dataTitleMaxLine = viewModel.getMaxLine();
				dataShortAddress = viewModel.getShortAddress();
				dataMultiplePricing = viewModel.getMultiplePricing();
			} else {
				dataScore = 0.0F;
				dataMultiplePricing = false;
				dataOpen = false;
				dataTitleMaxLine = 0;
				dataShortAddress = null;
				dataPriceString = null;
				dataOccupancyColorRes = 0;
				dataDescription = null;
				dataName = null;
				dataShowRating = false;
				dataCoverPicture = null;
				dataBrand = null;
				dataOccupancyText = null;
				dataInventoryTypes = null;
				dataDividerBackground = 0;
				dataPerMinuteCharge = null;
				dataExtendedTag = null;
			}
			hideCount = !dataOpen;
			String pricePrefix = dataPriceString + " ";
			dataNameIsEmpty = TextUtils.isEmpty(dataName);
			// Passes the model's occupancy color value and the root view's context to
			// ViewExtensionsKt2.resolveColor; the result becomes subtitleText's text color.
			dataOccupancyColor = ViewExtensionsKt2.resolveColor(getRoot().getContext(), dataOccupancyColorRes);
			hideRating = !dataShowRating;
			dataBrandIsEmpty = TextUtils.isEmpty(dataBrand);
			dataOccupancyTextIsEmpty = TextUtils.isEmpty(dataOccupancyText);
			dataExtendedTagIsEmpty = TextUtils.isEmpty(dataExtendedTag);
			// Exactly one line hides the divider; a value of 0 (as with a null model) or 2 leaves
			// it visible.
			singleTitleLine = dataTitleMaxLine == 1;
			dataShortAddressIsEmpty = TextUtils.isEmpty(dataShortAddress);
			singlePricing = !dataMultiplePricing;
			if (dirtyViewModel != 0L) {
				long flagsWithPricing;
				long pricingBranchFlag;
				// Records the pricing case in the local flags: single pricing adds 0x20 and 0x80,
				// multiple pricing adds 0x10 and 0x40. Only the multiple-pricing pair matches the
				// 0x50 test below.
				if (singlePricing) {
					flagsWithPricing = dirtyFlags | 0x20L;
					pricingBranchFlag = 128L;
				} else {
					flagsWithPricing = dirtyFlags | 0x10L;
					pricingBranchFlag = 64L;
				}
				dirtyFlags = flagsWithPricing | pricingBranchFlag;
			}
			// A null charge or a null amount leaves noAveragePrice true, which hides tagContainer.
			BigDecimal averagePrice = dataPerMinuteCharge != null ? dataPerMinuteCharge.getAmount() : null;
			// Joins the price string, a space and the seats_unit string from subtitleText's
			// resources. For a price string of 12, the text is 12, a space, then that unit.
			dataPriceText = pricePrefix + subtitleText.getResources().getString(StringRes.seats_unit);
			noAveragePrice = averagePrice == null;
		} else {
			dataMultiplePricing = false;
			dataPriceText = null;
			dataNameIsEmpty = false;
			dataTitleMaxLine = 0;
			dataName = null;
			noAveragePrice = false;
			dataOccupancyColor = 0;
			hideRating = false;
			dataBrand = null;
			dataDescription = null;
			dataOccupancyText = null;
			dataInventoryTypes = null;
			dataPriceString = null;
			hideCount = false;
			singleTitleLine = false;
			dataCoverPicture = null;
			dataExtendedTag = null;
			dataBrandIsEmpty = false;
			dataOccupancyTextIsEmpty = false;
			dataExtendedTagIsEmpty = false;
			dataShortAddressIsEmpty = false;
			singlePricing = false;
			dataShortAddress = null;
			dataDividerBackground = 0;
		}
		// the price line is hidden for single pricing or when a description is shown
		boolean hidePrice;
		boolean hideDescription;
		// Trace for multiple pricing: a non-empty description gives hideDescription false and
		// hidePrice true, while an empty one gives hideDescription true and hidePrice false.
		if ((dirtyFlags & 0x50L) != 0L) {
			hideDescription = TextUtils.isEmpty(dataDescription);
			if ((dirtyFlags & 0x10L) != 0L) {
				hidePrice = !hideDescription;
			} else {
				hidePrice = false;
			}
		} else {
			hideDescription = false;
			hidePrice = false;
		}
		// Single pricing overrides the case above and hides both. Bit 8 or bit 4 then records
		// whether hidePrice ended true, and only bit 4 lets hidePriceText depend on an empty price
		// string.
		long dirtyAfterPricing = dirtyFlags & 3L;
		if (dirtyAfterPricing != 0L) {
			if (singlePricing) {
				hidePrice = true;
			}
			if (singlePricing) {
				hideDescription = true;
			}
			if (dirtyAfterPricing != 0L) {
				if (hidePrice) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}
		} else {
			hidePrice = false;
			hideDescription = false;
		}
		// Worked case: multiple pricing, an empty description and an empty price string set bit 4,
		// so hidePriceText is true and subtitleText is gone. Whenever hidePrice is true,
		// hidePriceText is forced true as well.
		boolean hidePriceText = (dirtyFlags & 4L) != 0L ? TextUtils.isEmpty(dataPriceString) : false;
		long dirtyBindings = dirtyFlags & 3L;
		if (dirtyBindings != 0L) {
			if (hidePrice) {
				hidePriceText = true;
			}
		} else {
			hidePriceText = false;
		}
		if (dirtyBindings != 0L) {
			VisibilityAdapters.setGone(this.divider, singleTitleLine);
			this.flowLayout.addTextItems(dataInventoryTypes);
			ImageLoader.load(this.coverImage, dataCoverPicture, null, null, null, null);
			VisibilityAdapters.setGone(this.avatarImage, dataBrandIsEmpty);
			TextViewBindingAdapter.setText(this.subtitleCountText, dataOccupancyText);
			VisibilityAdapters.setGone(this.subtitleCountText, dataOccupancyTextIsEmpty);
			VisibilityAdapters.setGone(this.tagContainer, noAveragePrice);
			this.ratingLayout.setStarMark(dataScore);
			VisibilityAdapters.setGone(this.ratingLayout, hideRating);
			TextViewBindingAdapter.setText(this.titleText, dataBrand);
			VisibilityAdapters.setGone(this.titleText, dataBrandIsEmpty);
			this.scoreText.setMaxLines(dataTitleMaxLine);
			TextViewBindingAdapter.setText(this.scoreText, dataName);
			VisibilityAdapters.setGone(this.scoreText, dataNameIsEmpty);
			TextViewBindingAdapter.setText(this.subtitleText, dataPriceText);
			this.subtitleText.setTextColor(dataOccupancyColor);
			VisibilityAdapters.setGone(this.subtitleText, hidePriceText);
			// priceText is hidden by the raw multiple-pricing value, independently of the
			// hidePrice derivation above, which only reaches subtitleText.
			VisibilityAdapters.setGone(this.priceText, dataMultiplePricing);
			TextViewBindingAdapter.setText(this.nameText, dataExtendedTag);
			VisibilityAdapters.setGone(this.nameText, dataExtendedTagIsEmpty);
			VisibilityAdapters.setGone(this.countText, hideCount);
			TextViewBindingAdapter.setText(this.descriptionText, dataDescription);
			VisibilityAdapters.setGone(this.descriptionText, hideDescription);
			this.captionText.setMaxLines(dataTitleMaxLine);
			TextViewBindingAdapter.setText(this.captionText, dataShortAddress);
			VisibilityAdapters.setGone(this.captionText, dataShortAddressIsEmpty);
			// bottomDivider follows descriptionText's visibility and takes the model's
			// available-seat color value as its background.
			VisibilityAdapters.setGone(this.bottomDivider, hideDescription);
			ImageLoader.setBackgroundColor(this.bottomDivider, dataDividerBackground);
		}
	}
}
