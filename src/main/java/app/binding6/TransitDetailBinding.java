/*
 * Fills a detail card from a SpaceDetailItemModel. setDetail stores the model, sets dirty bit 0x1
 * and requests a rebind; executeBindings later reads every model property, turns them into texts,
 * colours and gone flags, and writes them to the card's views. Bit 0x2 from invalidateAll and bit
 * 0x1 both pass the 0x3 mask that guards the reads and writes. Higher bits carry which branch was
 * taken into later steps. A null model makes most optional views gone, though priceText and
 * tagGroup keep false gone flags.
 */
package app.binding6;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding2.ImageLoader;
import app.data.DailyCap;
import app.data.SpaceDetailItemModel;
import app.model.tag.TagModel;
import app.res.BindingVariables;
import app.res.ColorRes;
import app.res.IconResources;
import app.res.StringRes;
import app.ui.binding2.VisibilityAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import timeslot.TimeSlotModel;

public class TransitDetailBinding extends app.binding6.ScheduleCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views found by id go here, filling slots 21 to 25. Slots 0 to 20 come from the views
     * that carry binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(IconResources.labelText, 21);
        sViewsWithIds.put(IconResources.contentLayout, 22);
        sViewsWithIds.put(IconResources.textBarrier, 23);
        sViewsWithIds.put(IconResources.bottomSpace, 24);
        sViewsWithIds.put(IconResources.anchorView, 25);
    }

    public TransitDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-six slots, indices 0 to 25, reaching the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public TransitDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[25]
            , (com.galvito.appkit.component.flowlayout.FlowLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.galvito.widget.time.ScheduleTimeView) bindings[17]
            , (android.widget.Space) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galvito.appkit.component.flowlayout.TagFlowGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.galvito.widget.textview.CommonShapeTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The views that carry bindings have their layout tags cleared after mapBindings has used
        // those tags to fill the array.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.detailLayout.setTag(null);
        this.tagFlowLayout.setTag(null);
        this.iconView.setTag(null);
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.scheduleTime.setTag(null);
        this.titleText.setTag(null);
        this.tagGroup.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.statusBadge.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.locationText.setTag(null);
        this.capacityText.setTag(null);
        this.remarkText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // setRootTag stores this binding on the root before invalidateAll schedules the first
        // pass. If setDetail has not been called by the time that pass runs, it binds the
        // null-model state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; setDetail contributes 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BindingVariables.item is accepted, and it is cast directly to SpaceDetailItemModel;
        // other ids return false.
        if (BindingVariables.item == variableId) {
            setDetail((SpaceDetailItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(SpaceDetailItemModel Detail) {
        // The model goes into the inherited viewModel field, which executeBindings reads.
        this.viewModel = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setDetail during binding leaves a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpaceDetailItemModel detail = viewModel;
        // Nonzero when either setDetail (0x1) or invalidateAll (0x2) has marked the binding.
        long modelChanged = dirtyFlags & 0x3L;
        String dailyCapCurrencySign = null;
        List<TimeSlotModel> modelTimeSlots = null;
        boolean modelIsBooking;
        Boolean modelOccupied;
        boolean modelIsDisplayUseNow;
        boolean notBooking;
        boolean todayOpeningHoursEmpty;
        boolean timeSlotsNull;
        boolean borderedEmpty;
        boolean dailyCapNull;
        boolean wayFindingEmpty;
        boolean nameEmpty;
        boolean notDisplayUseNow;
        boolean tagListEmpty;
        String dailyCapText;
        String modelOccupancy;
        String modelTodayOpeningHours;
        String modelBordered;
        int modelOccupancyColor;
        String modelWayFinding;
        int statusColor;
        List<TagModel> modelTagList;
        String remark;
        List<String> modelAmenityList;
        String modelCoverPicture;
        boolean notOpen;
        boolean notMultiplePricing;

        if (modelChanged != 0L) {
            boolean modelIsOpen;
            boolean modelIsMultiplePricing;
            DailyCap modelDailyCap;
            String modelName;
            // Every property is read once here, and all later steps use these locals.
            if (detail != null) {
                modelAmenityList = detail.getAmenityList();
                modelIsOpen = detail.isOpen();
                modelIsBooking = detail.isBooking();
                modelOccupancy = detail.getOccupancy();
                modelTodayOpeningHours = detail.getTodayOpeningHours();
                modelTimeSlots = detail.getTimeSlots();
                modelIsMultiplePricing = detail.isMultiplePricing();
                modelOccupied = detail.getOccupied();
                modelCoverPicture = detail.getCoverPicture();
                modelBordered = detail.getBordered();
                modelOccupancyColor = detail.getOccupancyColor();
                modelDailyCap = detail.getDailyCap();
                modelTagList = detail.getTagList();
                modelWayFinding = detail.getWayFinding();
                modelName = detail.getName();
                modelIsDisplayUseNow = detail.isDisplayUseNow();
            }
            else {
                modelAmenityList = null;
                modelOccupancy = null;
                modelTodayOpeningHours = null;
                modelTimeSlots = null;
                modelOccupied = null;
                modelCoverPicture = null;
                modelBordered = null;
                modelDailyCap = null;
                modelTagList = null;
                modelWayFinding = null;
                modelName = null;
                modelIsDisplayUseNow = false;
                modelIsOpen = false;
                modelIsBooking = false;
                modelIsMultiplePricing = false;
                modelOccupancyColor = 0;
            }
            notOpen = !modelIsOpen;
            notBooking = !modelIsBooking;
            todayOpeningHoursEmpty = TextUtils.isEmpty(modelTodayOpeningHours);
            timeSlotsNull = modelTimeSlots == null;
            notMultiplePricing = !modelIsMultiplePricing;
            // safeUnbox turns a null Boolean into false, so an unknown occupied state picks the
            // available colour and remark text.
            boolean isOccupied = ViewDataBinding.safeUnbox(modelOccupied);
            borderedEmpty = TextUtils.isEmpty(modelBordered);
            dailyCapNull = modelDailyCap == null;
            wayFindingEmpty = TextUtils.isEmpty(modelWayFinding);
            nameEmpty = TextUtils.isEmpty(modelName);
            notDisplayUseNow = !modelIsDisplayUseNow;
            // 0x40 marks a non-null slot list so that the empty-list check below runs only for
            // one; 0x80 marks a null list.
            if (modelChanged != 0L) {
                if (timeSlotsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // These bit pairs record the pricing, occupied and display-use-now branches. The later
            // steps test the display-use-now bits 0x400 and 0x1000.
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= notMultiplePricing ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (isOccupied) {
                    dirtyFlags |= 0x8L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (notDisplayUseNow) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            String dailyCapAmount;
            if (modelDailyCap != null) {
                dailyCapCurrencySign = modelDailyCap.getCurrencySign();
                dailyCapAmount = modelDailyCap.getAmount();
            } else {
                dailyCapAmount = null;
            }
            // A null tag list counts as not empty, so only a non-null empty list sets this gone
            // flag.
            tagListEmpty = modelTagList != null ? modelTagList.isEmpty() : false;
            // bottomDivider only serves as the context for resolving the colour: occupied picks
            // colorOccupied, otherwise colorAvailable.
            statusColor = ViewDataBinding.getColorFromResource(bottomDivider, isOccupied ? ColorRes.colorOccupied : ColorRes.colorAvailable);
            remark = isOccupied ? remarkText.getResources().getString(StringRes.remarkOccupied) : remarkText.getResources().getString(StringRes.remarkAvailable);
            // Example: currency sign "$" and amount "12" give the status label, a space and "$12".
            dailyCapText = statusBadge.getResources().getString(StringRes.statusLabel) + " " + dailyCapCurrencySign + dailyCapAmount;
        }
        else {
            // With no dirty bits the locals take defaults and the write block below is skipped, so
            // the views keep their current state.
            modelOccupancy = null;
            modelAmenityList = null;
            dailyCapText = null;
            modelTodayOpeningHours = null;
            modelWayFinding = null;
            modelTagList = null;
            modelBordered = null;
            modelCoverPicture = null;
            remark = null;
            modelOccupied = null;
            modelIsDisplayUseNow = false;
            notMultiplePricing = false;
            modelIsBooking = false;
            statusColor = 0;
            notOpen = false;
            tagListEmpty = false;
            nameEmpty = false;
            notBooking = false;
            todayOpeningHoursEmpty = false;
            timeSlotsNull = false;
            borderedEmpty = false;
            dailyCapNull = false;
            wayFindingEmpty = false;
            notDisplayUseNow = false;
            modelOccupancyColor = 0;
        }
        long bindFlags = dirtyFlags & 0x3L;
        // from here on modelIsBooking also covers "not multiple pricing" and hides the primary button
        if (bindFlags != 0L) {
            if (notMultiplePricing) {
                modelIsBooking = true;
            }
        } else {
            modelIsBooking = false;
        }
        // True when the slot list is non-null (bit 0x40) and empty, e.g. an empty list has size 0.
        // A null list is handled further down.
        boolean timeSlotsGone = (dirtyFlags & 0x40L) != 0L && (modelTimeSlots != null ? modelTimeSlots.size() : 0) == 0;
        boolean remarkGoneByOccupancy;
        boolean occupancyGone;
        // 0x1400 is set only when display-use-now is true, so the occupancy text is checked only
        // then, and a non-empty occupancy makes the remark gone.
        if ((dirtyFlags & 0x1400L) != 0L) {
            occupancyGone = TextUtils.isEmpty(modelOccupancy);
            if ((dirtyFlags & 0x400L) != 0L) {
                remarkGoneByOccupancy = !occupancyGone;
            } else {
                remarkGoneByOccupancy = false;
            }
        } else {
            occupancyGone = false;
            remarkGoneByOccupancy = false;
        }
        if (bindFlags != 0L) {
            if (timeSlotsNull) {
                timeSlotsGone = true;
            }
            // When display-use-now is false, both the occupancy text and the remark are gone
            // whatever the occupancy string holds.
            if (notDisplayUseNow) {
                remarkGoneByOccupancy = true;
            }
            if (notDisplayUseNow) {
                occupancyGone = true;
            }
            if (bindFlags != 0L) {
                // 0x4000 means the remark is not yet ruled out, which lets the null check on
                // occupied below take effect.
                if (remarkGoneByOccupancy) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            remarkGoneByOccupancy = false;
            timeSlotsGone = false;
            occupancyGone = false;
        }
        boolean occupiedNull = (dirtyFlags & 0x4000L) != 0L && modelOccupied == null;
        long viewFlags = dirtyFlags & 0x3L;
        boolean remarkGone;
        if (viewFlags != 0L) {
            // The remark shows only when display-use-now is true, the occupancy is empty and
            // occupied is non-null. Example: true, "" and Boolean.FALSE give remarkGone false and
            // the remarkAvailable string.
            remarkGone = remarkGoneByOccupancy ? true : occupiedNull;
        } else {
            remarkGone = false;
        }
        if (viewFlags != 0L) {
                VisibilityAdapters.setGone(primaryButton, modelIsBooking);
                // The secondary and tertiary buttons share one flag, so both are gone together
                // when the space is not bookable.
                VisibilityAdapters.setGone(secondaryButton, notBooking);
                VisibilityAdapters.setGone(tertiaryButton, notBooking);
                // Amenity names go to the flow layout as text items, and no gone flag is applied
                // to it.
                tagFlowLayout.addTextItems(modelAmenityList);
                VisibilityAdapters.setGone(iconView, notMultiplePricing);
                // The cover picture is loaded into coverImage, with the four remaining arguments
                // left null.
                ImageLoader.load(coverImage, modelCoverPicture, null, null, null, null);
                // avatarImage and titleText share borderedEmpty, so both are gone when there is no
                // bordered text.
                VisibilityAdapters.setGone(avatarImage, borderedEmpty);
                scheduleTime.setAvailableTime(modelTimeSlots);
                VisibilityAdapters.setGone(scheduleTime, timeSlotsGone);
                TextViewBindingAdapter.setText(titleText, modelBordered);
                VisibilityAdapters.setGone(titleText, borderedEmpty);
                VisibilityAdapters.setGone(tagGroup, tagListEmpty);
                tagGroup.setTagView(modelTagList);
                TextViewBindingAdapter.setText(subtitleText, modelWayFinding);
                VisibilityAdapters.setGone(subtitleText, wayFindingEmpty);
                // priceText takes display-use-now directly, so it is gone when that is true, the
                // reverse of the occupancy text.
                VisibilityAdapters.setGone(priceText, modelIsDisplayUseNow);
                TextViewBindingAdapter.setText(statusBadge, dailyCapText);
                VisibilityAdapters.setGone(statusBadge, dailyCapNull);
                VisibilityAdapters.setGone(dateText, notOpen);
                TextViewBindingAdapter.setText(timeText, modelOccupancy);
                VisibilityAdapters.setGone(timeText, occupancyGone);
                TextViewBindingAdapter.setText(locationText, modelTodayOpeningHours);
                VisibilityAdapters.setGone(locationText, todayOpeningHoursEmpty);
                // capacityText only has its visibility tied to the name; no text is set on it
                // here.
                VisibilityAdapters.setGone(capacityText, nameEmpty);
                TextViewBindingAdapter.setText(remarkText, remark);
                VisibilityAdapters.setGone(remarkText, remarkGone);
                // topDivider follows the occupancy text's gone flag and takes the model's
                // occupancy colour, while bottomDivider follows the remark and is tinted with
                // statusColor.
                VisibilityAdapters.setGone(topDivider, occupancyGone);
                ImageLoader.setBackgroundColor(topDivider, modelOccupancyColor);
                VisibilityAdapters.setGone(bottomDivider, remarkGone);
                ImageLoader.setTintColor(bottomDivider, statusColor);
        }
    }
}
