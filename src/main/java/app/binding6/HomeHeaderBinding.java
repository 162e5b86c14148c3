/*
 * Binds a SpaceDetailViewModel to the detail header views and keeps them in sync through three
 * LiveData values: a corner-radius value used as the rating star size, an ongoing-event flag and
 * the space detail. executeBindings registers each LiveData in its own slot. A later value change
 * then comes back through onFieldChange, sets that slot's bit in dirtyFlags and schedules another
 * pass that re-reads only the affected values. A full rebind also sets fixed rating styling and
 * wires the toolbar's back click to onViewClicked, which calls showLoading on the view model.
 */
package app.binding6;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.galvito.appkit.component.banner.BannerBean;
import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.appkit.component.flowlayout.TagFlowGroup;
import com.galvito.space.widget.CategoryFilterView;
import com.galvito.widget.rating.RatingOnlyShowLayout;
import com.galvito.widget.textview.SpannableTextView;
import com.galvito.widget.toolbar.NavToolBar;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import app.base.BaseViewModel;
import app.callback3.OnClickListener;
import app.data.RatingInfo;
import app.data.SpaceDetail;
import app.display.SingleEventLiveData;
import app.model.tag.TagModel;
import app.res.BindingVariables;
import app.res.ColorRes;
import app.res.ViewIds;
import app.spacedetail.SpaceDetailViewModel;
import app.ui.binding2.VisibilityAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeHeaderBinding extends HomeFragmentBinding implements app.callback3.OnClickListener.ClickAction {

	
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.appBar, 12);
		viewsWithIds.put(ViewIds.collapsingToolbar, 13);
		viewsWithIds.put(ViewIds.guideline, 14);
		viewsWithIds.put(ViewIds.lineView, 15);
		viewsWithIds.put(ViewIds.flowLayout, 16);
		viewsWithIds.put(ViewIds.contentLayout, 17);
		viewsWithIds.put(ViewIds.labelText, 18);
		viewsWithIds.put(ViewIds.iconImage, 19);
		viewsWithIds.put(ViewIds.spaceView, 20);
		viewsWithIds.put(ViewIds.categoryFilter, 21);
		viewsWithIds.put(ViewIds.fragmentContainer, 22);
	}

	// 0x1: star size data, 0x2: ongoing event, 0x4: detail, 0x8: view model, 0x10: rebind all
	public long dirtyFlags = -1L;
	
	/**
	 * Built once in the constructor with this binding and id 1, and attached to navToolbar only
	 * when the full-rebind bit is processed.
	 */
	public final android.view.View.OnClickListener clickCallback;

	public HomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Allocates 23 slots. viewsWithIds places views without binding expressions at slots 12 to
		// 22, while slots 0 to 11 come from the layout's binding tags.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
	}
	public HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// fieldCount 3 reserves LiveData slots 0, 1 and 2, matching the updateLiveDataRegistration
		// calls and the onFieldChange cases.
		super(bindingComponent, root, 3
			, (AppBarLayout) bindings[12]
			, (MaterialButton) bindings[11]
			, (ConstraintLayout) bindings[17]
			, (ConstraintLayout) bindings[7]
			, (CollapsingToolbarLayout) bindings[13]
			, (FragmentContainerView) bindings[22]
			, (Guideline) bindings[14]
			, (View) bindings[6]
			, (CategoryFilterView) bindings[21]
			, (FlowLayout) bindings[16]
			, (RatingOnlyShowLayout) bindings[8]
			, (View) bindings[20]
			, (BannerViewPager) bindings[1]
			, (SpannableTextView) bindings[2]
			, (ConstraintLayout) bindings[0]
			, (NavToolBar) bindings[10]
			, (AppCompatTextView) bindings[18]
			, (AppCompatImageView) bindings[19]
			, (AppCompatTextView) bindings[4]
			, (AppCompatTextView) bindings[3]
			, (View) bindings[15]
			, (TagFlowGroup) bindings[5]
			, (AppCompatTextView) bindings[9]
			);
		// Clears the lookup tags on the twelve views found in slots 0 to 11.
		this.actionButton.setTag(null);
		this.bottomContainer.setTag(null);
		this.dividerView.setTag(null);
		this.ratingLayout.setTag(null);
		this.bannerPager.setTag(null);
		this.descriptionText.setTag(null);
		this.detailLayout.setTag(null);
		this.navToolbar.setTag(null);
		this.scoreText.setTag(null);
		this.priceText.setTag(null);
		this.tagGroup.setTag(null);
		this.closeText.setTag(null);
		setRootTag(root);
		// Assigned before invalidateAll schedules the first pass, which hands it to navToolbar.
		clickCallback = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only 0x10, which every read mask (0x19, 0x1a, 0x1c) includes, so one pass
				// re-reads all three LiveData values and applies the one-time styling.
				dirtyFlags = 0x10L;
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
		// Any id other than spaceDetailViewModel returns false; an object that is not a
		// SpaceDetailViewModel makes the cast throw.
		if (BindingVariables.spaceDetailViewModel == variableId) {
			setViewModel((SpaceDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable SpaceDetailViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x8 is in all three read masks, so a new model causes every LiveData to be
			// fetched and re-registered from it.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BindingVariables.spaceDetailViewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration: 0 for the corner-radius
		// LiveData, 1 for the ongoing event and 2 for the detail. Returning true marks the binding
		// for a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeCount((MutableLiveData) object, fieldId);
			case 1 :
				return onChangeStatus((SingleEventLiveData) object, fieldId);
			case 2 :
				return onChangeDetail((MutableLiveData) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
		// Only a whole-value change (BindingVariables._all) marks the slot; other field ids return
		// false and trigger nothing.
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeStatus(SingleEventLiveData<Boolean> ViewModelStatus, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeDetail(MutableLiveData<SpaceDetail> ViewModelDetail, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
		// sourceId and the clicked view are ignored, and with no model set the click does nothing.
		BaseViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.showLoading();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// The snapshot and reset happen under the lock, so a LiveData change arriving during
			// this pass sets a bit for a new pass rather than being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SpaceDetailViewModel viewModel = this.viewModel;
		String dataDetailRatingVoteCountValue = null;
		int viewModelCornerRadiusLiveDataValue;
		boolean dataDetailTemporaryCloseIsEmpty;
		boolean dataDetailBrandIsEmpty;
		boolean dataDetailTagListIsEmpty;
		boolean hasVotes;
		boolean noVotes;
		List<TagModel> dataDetailTagList;
		List<BannerBean> dataDetailBannerPictures;
		String dataDetailTemporaryClose;
		String dataDetailBrand;
		String dataDetailName;
		boolean notOngoingEvent;
		float dataDetailRatingScore;
		// The labeled block lets the detail branch exit early with break. That skips the resets at
		// the block's end, which would otherwise overwrite the derived booleans.
		readValues: {
			if ((dirtyFlags & 0x1fL) != 0L) {
				// Mask 0x19 is the star-size bit plus the model and full-rebind bits; 0x1a and
				// 0x1c below follow the same pattern for the other two values.
				if ((dirtyFlags & 0x19L) != 0L) {
					LiveData viewModelCornerRadiusLiveData;
					if (viewModel != null) {
						viewModelCornerRadiusLiveData = viewModel.getCornerRadiusLiveData();
					} else {
						viewModelCornerRadiusLiveData = null;
					}
					// Registers this LiveData in slot 0 so its changes return as onFieldChange
					// case 0. Passing null removes any earlier registration from that slot.
					updateLiveDataRegistration(0, viewModelCornerRadiusLiveData);
					// safeUnbox turns a missing value into 0, so a null model or an unset LiveData
					// gives a star size of 0.
					viewModelCornerRadiusLiveDataValue = ViewDataBinding.safeUnbox(viewModelCornerRadiusLiveData != null ? (Integer) viewModelCornerRadiusLiveData.getValue() : null);
				} else {
					viewModelCornerRadiusLiveDataValue = 0;
				}
				if ((dirtyFlags & 0x1aL) != 0L) {
					LiveData viewModelOngoingEvent;
					if (viewModel != null) {
						viewModelOngoingEvent = viewModel.getOngoingEvent();
					} else {
						viewModelOngoingEvent = null;
					}
					updateLiveDataRegistration(1, viewModelOngoingEvent);
					// A null or unset event value unboxes to false, which makes notOngoingEvent
					// true and hides actionButton.
					notOngoingEvent = !ViewDataBinding.safeUnbox(viewModelOngoingEvent != null ? (Boolean) viewModelOngoingEvent.getValue() : null);
				} else {
					notOngoingEvent = false;
				}
				if ((dirtyFlags & 0x1cL) != 0L) {
					LiveData viewModelDetail;
					if (viewModel != null) {
						viewModelDetail = viewModel.getSpaceDetailLiveData();
					} else {
						viewModelDetail = null;
					}
					updateLiveDataRegistration(2, viewModelDetail);
					SpaceDetail dataDetail;
					if (viewModelDetail != null) {
						dataDetail = (SpaceDetail) viewModelDetail.getValue();
					} else {
						dataDetail = null;
					}
					RatingInfo dataDetailRating;
					if (dataDetail != null) {
						dataDetailBannerPictures = dataDetail.getPictures();
						dataDetailRating = dataDetail.getRating();
						dataDetailTemporaryClose = dataDetail.getTemporaryClose();
						dataDetailBrand = dataDetail.getBrand();
						dataDetailName = dataDetail.getName();
						dataDetailTagList = dataDetail.getTagList();
					} else {
						dataDetailTagList = null;
						dataDetailBannerPictures = null;
						dataDetailRating = null;
						dataDetailTemporaryClose = null;
						dataDetailBrand = null;
						dataDetailName = null;
					}
					int dataDetailRatingVoteCount;
					if (dataDetailRating != null) {
						// The vote-count text stays null when the detail has no rating, which
						// clears closeText.
						dataDetailRatingVoteCountValue = dataDetailRating.getVoteCountValue();
						dataDetailRatingVoteCount = dataDetailRating.getVoteCount();
						dataDetailRatingScore = dataDetailRating.getScore();
					} else {
						dataDetailRatingScore = 0.0F;
						dataDetailRatingVoteCount = 0;
					}
					dataDetailTemporaryCloseIsEmpty = TextUtils.isEmpty(dataDetailTemporaryClose);
					dataDetailBrandIsEmpty = TextUtils.isEmpty(dataDetailBrand);
					// A null tag list counts as not empty, so tagGroup stays visible; only an
					// empty list hides it.
					dataDetailTagListIsEmpty = dataDetailTagList != null ? dataDetailTagList.isEmpty() : false;
					// Worked case: 0 votes gives noVotes true and hasVotes false, hiding
					// bottomContainer and showing dividerView; 3 votes does the reverse.
					hasVotes = dataDetailRatingVoteCount > 0;
					noVotes = dataDetailRatingVoteCount <= 0;
					break readValues;
				}
				// Reached when the star size or the event changed but the detail did not. These
				// values then go unused, because the detail views update only under mask 0x1c.
				dataDetailBannerPictures = null;
				dataDetailName = null;
				dataDetailBrand = null;
				dataDetailTemporaryClose = null;
				dataDetailTagList = null;
				dataDetailRatingVoteCountValue = null;
				dataDetailRatingScore = 0.0F;
			} else {
				dataDetailBannerPictures = null;
				dataDetailName = null;
				dataDetailBrand = null;
				dataDetailTemporaryClose = null;
				dataDetailTagList = null;
				dataDetailRatingVoteCountValue = null;
				dataDetailRatingScore = 0.0F;
				viewModelCornerRadiusLiveDataValue = 0;
				notOngoingEvent = false;
			}
			noVotes = false;
			dataDetailTemporaryCloseIsEmpty = false;
			dataDetailBrandIsEmpty = false;
			dataDetailTagListIsEmpty = false;
			hasVotes = false;
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			VisibilityAdapters.setGone(this.actionButton, notOngoingEvent);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			VisibilityAdapters.setGone(this.bottomContainer, noVotes);
			VisibilityAdapters.setGone(this.dividerView, hasVotes);
			this.ratingLayout.setStarMark(dataDetailRatingScore);
			this.bannerPager.refreshData(dataDetailBannerPictures);
			TextViewBindingAdapter.setText(this.descriptionText, dataDetailTemporaryClose);
			VisibilityAdapters.setGone(this.descriptionText, dataDetailTemporaryCloseIsEmpty);
			// The space name goes both to the toolbar's center text and to priceText.
			this.navToolbar.setCenterText(dataDetailName);
			TextViewBindingAdapter.setText(this.scoreText, dataDetailBrand);
			VisibilityAdapters.setGone(this.scoreText, dataDetailBrandIsEmpty);
			TextViewBindingAdapter.setText(this.priceText, dataDetailName);
			VisibilityAdapters.setGone(this.tagGroup, dataDetailTagListIsEmpty);
			this.tagGroup.setTagView(dataDetailTagList);
			TextViewBindingAdapter.setText(this.closeText, dataDetailRatingVoteCountValue);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			this.ratingLayout.setStarSize(viewModelCornerRadiusLiveDataValue);
		}
		// Only invalidateAll sets 0x10, so this styling and the back listener are applied on the
		// first pass and after later full invalidations, not on model or LiveData changes.
		if ((dirtyFlags & 0x10L) != 0) {
			RatingOnlyShowLayout layout = this.ratingLayout;
			layout.setTextColor(getColorFromResource(layout, ColorRes.primaryText));
			this.ratingLayout.setScoreStyle(1);
			this.navToolbar.setBackClickListener(clickCallback);
		}
	}
}
