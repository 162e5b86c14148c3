/*
 * Binds the HomeViewModel's banner and tag LiveData to the banner page views, recording what
 * changed in a bit mask so that a pass applies only the affected updates. The constructor resolves
 * 25 views with mapBindings, passes the ones the base class declares, clears their binding tags
 * and calls invalidateAll, so the first pass binds everything. setViewModel and the LiveData
 * callbacks reached through onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock, re-registers the
 * observed LiveData, refreshes the pager and shows or hides three views. Bit 0x1 is the tag list,
 * 0x2 the banner list, 0x4 the view model and 0x8 a full invalidation.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.filter.VisitModel;
import app.home3.HomeViewModel;

import com.galvito.serviceapi.bean.product.Banner;

import java.util.List;

import app.ui.binding2.VisibilityAdapters;

import home.BR;
import home.IdRes;

public class BannerPageBindingImpl extends BannerPageBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 24 of the bindings array; mapBindings fills slots 0 to 4 from
     * the binding tags on those views instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.scrollView, 5);
        sViewsWithIds.put(IdRes.divider, 6);
        sViewsWithIds.put(IdRes.footerLayout, 7);
        sViewsWithIds.put(IdRes.footerText, 8);
        sViewsWithIds.put(IdRes.footerSubtext, 9);
        sViewsWithIds.put(IdRes.arrowImage, 10);
        sViewsWithIds.put(IdRes.iconImage, 11);
        sViewsWithIds.put(IdRes.shapeText, 12);
        sViewsWithIds.put(IdRes.cardView, 13);
        sViewsWithIds.put(IdRes.tabBar, 14);
        sViewsWithIds.put(IdRes.secondList, 15);
        sViewsWithIds.put(IdRes.contentLayout, 16);
        sViewsWithIds.put(IdRes.separator, 17);
        sViewsWithIds.put(IdRes.secondaryButton, 18);
        sViewsWithIds.put(IdRes.rootLayout, 19);
        sViewsWithIds.put(IdRes.closeImage, 20);
        sViewsWithIds.put(IdRes.titleText, 21);
        sViewsWithIds.put(IdRes.subtitleText, 22);
        sViewsWithIds.put(IdRes.firstList, 23);
        sViewsWithIds.put(IdRes.primaryButton, 24);
    }
    // views
    public final LinearLayout bannerContainer;
    /**
     * Views that exist only in this class and are found by binding tag: indicatorText in slot 2,
     * overlayView in slot 4, and bannerContainer in slot 0.
     */
    public final AppCompatTextView indicatorText;
    public final View overlayView;

    public BannerPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the length of the bindings array, one past the highest slot index, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public BannerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots used by updateLiveDataRegistration, ids 0 and 1,
        // and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.galvito.widget.textview.CommonShapeTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags that mapBindings read to locate these views, leaving each view's
        // tag null.
        this.bannerPager.setTag(null);
        this.bannerContainer = (android.widget.LinearLayout) bindings[0];
        this.bannerContainer.setTag(null);
        this.indicatorText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.indicatorText.setTag(null);
        this.overlayView = (android.view.View) bindings[4];
        this.overlayView.setTag(null);
        this.thirdList.setTag(null);
        setRootTag(root);
        // Starts the first pass. Flag 0x8 matches both the 0xd and the 0xe masks in
        // executeBindings, so the pager and all three visibility targets are set on the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough here because 0x8 alone already selects every update in
            // executeBindings; any pending bits are overwritten by it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set only by a LiveData callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot numbers given to updateLiveDataRegistration: 0 for the tag
        // list and 1 for the banner list. Returning true tells the base class to schedule a
        // rebind; any other id returns false, and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onTagListChanged((MutableLiveData<List<VisitModel>>) object, fieldId);
            case 1 :
                return onBannerListChanged((MutableLiveData<List<Banner>>) object, fieldId);
        }
        return false;
    }
    public final boolean onTagListChanged(MutableLiveData<List<VisitModel>> oldLiveData, int fieldId) {
        // Only the whole-object change id BR._all marks the tag list dirty; any other field id
        // returns false, so no rebind follows. The LiveData argument is not read, because
        // executeBindings fetches the current value itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBannerListChanged(MutableLiveData<List<Banner>> oldLiveData, int fieldId) {
        // Same rule as onTagListChanged, but it sets bit 0x2, which selects only the banner read
        // and the pager refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is ignored and reported as not set, so a caller
        // can tell that this layout does not take it.
        if (BR.viewModel == variableId) {
            setViewModel((app.home3.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.home3.HomeViewModel ViewModel) {
        // The model is stored before its flag is set, so a pass started by that flag reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags;
        // Taking and zeroing the flags in one synchronized block means a change that arrives while
        // this pass runs sets fresh bits and schedules the next pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        // true when the tag list is missing or empty
        boolean indicatorGone = false;
        List<Banner> viewModelBannerListValue = null;

        // 0xf covers all four bits; when no bit is set, nothing is read and nothing is applied.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0x1, 0x4 and 0x8: a tag list change, a new view model, or a full
            // invalidation. For example, after setViewModel the flags are 0x4, which passes both
            // this mask and 0xe.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<List<VisitModel>> viewModelTagList = null;
                if (viewModel != null) {
                    // read viewModel.tagList
                    viewModelTagList = viewModel.getUpcomingList();
                }
                // Re-registering on each pass moves the observer to the LiveData of the current
                // model. With a null model the slot is registered with null, so no tag list is
                // observed.
                updateLiveDataRegistration(0, viewModelTagList);

                List<VisitModel> viewModelTagListValue = null;
                if (viewModelTagList != null) {
                    // read viewModel.tagList.getValue()
                    viewModelTagListValue = viewModelTagList.getValue();
                }
                // Example: a null model, a null list value or a list of size 0 each give
                // indicatorGone true, while a list of three items leaves it false.
                if ((viewModelTagListValue != null ? viewModelTagListValue.size() : 0) == 0) {
                    indicatorGone = true;
                }
            }
            // 0xe is bits 0x2, 0x4 and 0x8, so a tag list change alone (0x1) skips reading the
            // banners.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<List<Banner>> viewModelBannerList = null;
                if (viewModel != null) {
                    // read viewModel.bannerList
                    viewModelBannerList = viewModel.getBanners();
                }
                // Keeps slot 1 tied to the current model's banner LiveData, so that its later
                // changes arrive as local field id 1.
                updateLiveDataRegistration(1, viewModelBannerList);

                if (viewModelBannerList != null) {
                    // read viewModel.bannerList.getValue()
                    viewModelBannerListValue = viewModelBannerList.getValue();
                }
            }
        }

        // Uses the same mask as the read, so the pager is refreshed only when the banner value was
        // just fetched. It receives null when there is no model or no value.
        if ((dirtyFlags & 0xeL) != 0) {
            this.bannerPager.refreshData(viewModelBannerListValue);
        }
        // One boolean drives all three views, so on each pass they are shown or hidden together.
        if ((dirtyFlags & 0xdL) != 0) {
            VisibilityAdapters.setGone(this.indicatorText, indicatorGone);
            VisibilityAdapters.setGone(this.overlayView, indicatorGone);
            VisibilityAdapters.setGone(this.thirdList, indicatorGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagList
        flag 1 (0x2L): viewModel.bannerList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
