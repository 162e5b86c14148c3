/*
 * Concrete binding that fills the space-detail screen from the SpaceDetail held in the view
 * model's LiveData. Changes arrive two ways: setViewModel marks the view-model bit, and the
 * LiveData registered in executeBindings reports through onFieldChange into onChangeData, which
 * marks the data bit. executeBindings then snapshots and clears mDirtyFlags under the lock, reads
 * the current SpaceDetail, and pushes each list or text into its widget while flagging empty
 * sections for setGone. mDirtyFlags is the state shared between these callbacks and the rebind, so
 * every access to it is synchronized.
 */
package app.binding6;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.VisibilityAdapters;
import app.data.OpeningHours;
import app.data.SpaceDetail;
import app.data.SpaceInfo;
import app.res.BindingVariables;
import app.res.IconResources;
import app.spacedetail.SpaceDetailViewModel;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.galvito.appkit.component.amenity.Amenity;
import com.galvito.appkit.component.amenity.AmenityExpandableLayout;
import com.galvito.appkit.component.support.Support;
import com.galvito.appkit.component.support.SupportView;
import com.galvito.space.widget.HoursExpandableLayout;
import com.galvito.space.widget.SpaceInfoView;

import java.util.List;

public class SpaceDetailBindingImpl extends SpaceDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView mboundView0;

    static {
        // Views located by resource id get fixed slots 14 to 18, while slots 0 to 13 come from the
        // layout's binding tags. Together they need the 19-slot array requested below.
        sViewsWithIds.put(IconResources.contentView, 14);
        sViewsWithIds.put(IconResources.openingHourDividerView, 15);
        sViewsWithIds.put(IconResources.firstTitleView, 16);
        sViewsWithIds.put(IconResources.backButton, 17);
        sViewsWithIds.put(IconResources.bookButton, 18);
    }

    public SpaceDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the SpaceDetail LiveData registered in executeBindings, is observed;
        // any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((MutableLiveData) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean z = true;
        // Returns true only for the view-model variable id; any other id is reported back as
        // unhandled.
        if (BindingVariables.viewModel != variableId) {
            z = false;
        } else {
            setViewModel((SpaceDetailViewModel) obj);
        }
        return z;
    }

    @Override
    public void setViewModel(SpaceDetailViewModel spaceDetailViewModel) {
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new model.
        this.mViewModel = spaceDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeData(MutableLiveData<SpaceDetail> mutableLiveData, int fieldId) {
        // Only the whole-object id sets bit 0. Returning true lets ViewDataBinding schedule a
        // rebind; false ignores the notification.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change flagged while the views update is
            // kept for the next pass instead of lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SpaceDetailViewModel spaceDetailViewModel = this.mViewModel;
        // Bit 0: live data changed, bit 1: view model changed, bit 2: full invalidation.
        long viewModelDirty = dirtyFlags & 7L;
        List<Amenity> amenities = null;
        List<SpaceInfo> navigation;
        boolean amenitiesNull;
        boolean descriptionEmpty;
        boolean supportsEmpty;
        boolean othersEmpty;
        boolean navigationEmpty;
        List<Support> supports;
        List parkingInfo;
        String aboutThisLocation;
        OpeningHours openingHours;
        // Any of bits 0 to 2 means the model or its data may differ, so every value is re-read. A
        // missing view model or a LiveData with no value leaves them all null.
        if (viewModelDirty != 0L) {
            LiveData<SpaceDetail> spaceDetailLiveData = spaceDetailViewModel != null ? spaceDetailViewModel.getSpaceDetailLiveData() : null;
            // Points local field 0 at the current LiveData, replacing any earlier one, so swapping
            // the view model moves observation to the new source; null stops observing.
            updateLiveDataRegistration(0, spaceDetailLiveData);
            SpaceDetail value = spaceDetailLiveData != null ? spaceDetailLiveData.getValue() : null;
            if (value != null) {
                parkingInfo = value.getParkingInfo();
                amenities = value.getAmenities();
                navigation = value.getNavigation();
                aboutThisLocation = value.getAboutThisLocation();
                openingHours = value.getHours();
                supports = value.getSupports();
            } else {
                parkingInfo = null;
                supports = null;
                amenities = null;
                navigation = null;
                aboutThisLocation = null;
                openingHours = null;
            }
            // Null lists count as size 0, so a missing list and an empty list give the same flag;
            // for example, parkingInfo null makes othersEmpty true.
            int parkingInfoSize = parkingInfo != null ? parkingInfo.size() : 0;
            amenitiesNull = amenities == null;
            boolean isEmpty = TextUtils.isEmpty(aboutThisLocation);
            if (viewModelDirty != 0L) {
                // Bit 8 records that amenities are present and bit 16 that they are null. Only bit
                // 8 is read below, to decide whether the list size is checked.
                if (amenitiesNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            int navigationSize = navigation != null ? navigation.size() : 0;
            int supportsSize = supports != null ? supports.size() : 0;
            boolean parkingInfoEmpty = parkingInfoSize == 0;
            descriptionEmpty = ViewDataBinding.safeUnbox(isEmpty);
            boolean navigationListEmpty = navigationSize == 0;
            supportsEmpty = supportsSize == 0;
            othersEmpty = ViewDataBinding.safeUnbox(parkingInfoEmpty);
            navigationEmpty = ViewDataBinding.safeUnbox(navigationListEmpty);
        } else {
            parkingInfo = null;
            openingHours = null;
            aboutThisLocation = null;
            navigation = null;
            navigationEmpty = false;
            othersEmpty = false;
            amenitiesNull = false;
            descriptionEmpty = false;
            supportsEmpty = false;
            supports = null;
        }
        // Without bit 8 amenities is null or was not read, so no size is taken. For example, an
        // empty list sets bit 8, its size 0 gives true, and hideAmenities becomes true just as it
        // would for null.
        boolean amenitiesEmpty = (dirtyFlags & 8L) != 0L && (amenities != null ? amenities.size() : 0) == 0;
        long bindDirty = dirtyFlags & 7L;
        boolean hideAmenities = bindDirty != 0L ? (amenitiesNull || amenitiesEmpty) : false;
        // Several views share one flag: the description and dividerView use descriptionEmpty, the
        // navigation title, view and divider use navigationEmpty, and the other-info title, view
        // and divider use othersEmpty.
        if (bindDirty != 0L) {
            VisibilityAdapters.setGone(this.amenityLayout, hideAmenities);
            this.amenityLayout.setAmenities(amenities);
            this.descriptionView.setText(aboutThisLocation);
            VisibilityAdapters.setGone(this.descriptionView, descriptionEmpty);
            VisibilityAdapters.setGone(this.supportDividerView, supportsEmpty);
            VisibilityAdapters.setGone(this.operativeInstructionsViewDivider, navigationEmpty);
            VisibilityAdapters.setGone(this.operativeInstructionsView, navigationEmpty);
            this.operativeInstructionsView.setItems(navigation);
            VisibilityAdapters.setGone(this.othersDividerView, othersEmpty);
            VisibilityAdapters.setGone(this.operativeInstructionsViewTitle, navigationEmpty);
            // Opening hours have no flag here; the layout is bound on every pass through this
            // branch, with null when no detail exists.
            this.openingHourLayout.bind(openingHours);
            VisibilityAdapters.setGone(this.othersView, othersEmpty);
            this.othersView.setItems(parkingInfo);
            VisibilityAdapters.setGone(this.dividerView, descriptionEmpty);
            VisibilityAdapters.setGone(this.othersTitleView, othersEmpty);
            this.supportView.setSupports(supports);
            VisibilityAdapters.setGone(this.supportTitleView, supportsEmpty);
        }
    }

    public SpaceDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // A localFieldCount of 1 reserves the single observable slot used for the LiveData. Each
        // view is cast from its mapped slot, so these numbers must agree with the layout's tags
        // and with sViewsWithIds.
        super(bindingComponent, view, 1, (AmenityExpandableLayout) objArr[2], (AppCompatImageButton) objArr[17], (AppCompatTextView) objArr[18], (RecyclerView) objArr[14], (ExpandableTextView) objArr[10], (View) objArr[11], (AppCompatTextView) objArr[16], (View) objArr[3], (SpaceInfoView) objArr[5], (View) objArr[6], (AppCompatTextView) objArr[4], (HoursExpandableLayout) objArr[1], (View) objArr[15], (SpaceInfoView) objArr[8], (View) objArr[9], (AppCompatTextView) objArr[7], (SupportView) objArr[13], (AppCompatTextView) objArr[12]);
        // Clears the binding tag on each of the fourteen tag-mapped views; the five id-located
        // views are left alone.
        this.amenityLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        this.descriptionView.setTag(null);
        this.supportDividerView.setTag(null);
        this.operativeInstructionsViewDivider.setTag(null);
        this.operativeInstructionsView.setTag(null);
        this.othersDividerView.setTag(null);
        this.operativeInstructionsViewTitle.setTag(null);
        this.openingHourLayout.setTag(null);
        this.othersView.setTag(null);
        this.dividerView.setTag(null);
        this.othersTitleView.setTag(null);
        this.supportView.setTag(null);
        this.supportTitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which falls inside the mask 7 that executeBindings tests, so a full
            // invalidation refreshes every section.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
