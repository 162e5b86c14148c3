/*
 * Copies one SpaceModel's values into the rating tag views each time the item is set, and hides
 * each view whose value is empty. The constructor maps twelve views, clears their binding tags and
 * calls invalidateAll. setItemData marks bit 0x1, invalidateAll marks 0x2, and executeBindings
 * takes both under the lock. The item's contents are not observed, so a changed model shows only
 * after it is set again.
 */
package app.binding7;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.SpaceModel;
import app.model.tag.TagModel;

import java.util.List;

import app.binding2.ImageLoader;
import app.ui.binding2.VisibilityAdapters;

import home.BR;
import home.IdRes;

public class RatingTagBindingImpl extends RatingTagBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, at slot 11; slots 0 to 10 come from binding tags.
        sViewsWithIds.put(IdRes.itemDivider, 11);
    }
    // views
    public final AppCompatTextView summaryText;

    public RatingTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots, indexes 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RatingTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (com.galvito.appkit.component.flowlayout.FlowLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.galvito.widget.rating.RatingOnlyShowLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galvito.appkit.component.flowlayout.TagFlowGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        // summaryText is declared only in this class, at slot 4, and has no field in the base
        // class.
        this.summaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.summaryText.setTag(null);
        this.ratingView.setTag(null);
        this.nameText.setTag(null);
        this.tagGroup.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

@Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so the first pass binds every view even when no item
            // is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // BR.item is routed to setItemData; any other id is reported as not set.
            setItemData((SpaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(SpaceModel ItemData) {
        this.mItem = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass start another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpaceModel item = mItem;
        String itemDataSummary = null;
        List<String> itemDataLabels = null;
        List<TagModel> itemDataTags = null;
        String itemDataPrice = null;
        float itemDataRating = 0.0F;
        String itemDataOriginalPrice = null;
        boolean itemDataHasRating = false;
        String itemDataCount = null;
        String itemDataImageUrl = null;
        String itemDataName = null;
        boolean itemDataSummaryIsEmpty = false;
        boolean itemDataPriceIsEmpty = false;
        boolean itemDataOriginalPriceIsEmpty = false;
        boolean itemDataRatingGone = false;
        boolean itemDataCountIsEmpty = false;
        boolean itemDataNameIsEmpty = false;
        boolean itemDataTagsIsEmpty = false;

        // Getters map to views as follows: getBordered to summaryText, getNewBadge to priceText,
        // getDistance to originalPriceText, getShortAddress to countText, getCoverPicture to
        // avatarImage, getName to nameText and to coverImage's visibility, getInventoryTypes to
        // tagLayout, getTagList to tagGroup, and getScore with isShowStar to ratingView.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default of null, 0 or false.
            if (item != null) {
                itemDataSummary = item.getBordered();
                itemDataLabels = item.getInventoryTypes();
                itemDataTags = item.getTagList();
                itemDataPrice = item.getNewBadge();
                itemDataRating = item.getScore();
                itemDataOriginalPrice = item.getDistance();
                itemDataHasRating = item.isShowStar();
                itemDataCount = item.getShortAddress();
                itemDataImageUrl = item.getCoverPicture();
                itemDataName = item.getName();
            }

            // TextUtils.isEmpty is true for null or a zero-length string, so a null item hides
            // every text view.
            itemDataSummaryIsEmpty = TextUtils.isEmpty(itemDataSummary);
            itemDataPriceIsEmpty = TextUtils.isEmpty(itemDataPrice);
            itemDataOriginalPriceIsEmpty = TextUtils.isEmpty(itemDataOriginalPrice);
            itemDataRatingGone = !itemDataHasRating;
            itemDataCountIsEmpty = TextUtils.isEmpty(itemDataCount);
            itemDataNameIsEmpty = TextUtils.isEmpty(itemDataName);
            // Unlike the strings, a null tag list counts as not empty and leaves tagGroup visible;
            // only an actual empty list hides it. Example: null gives false, an empty list gives
            // true, and a list of two tags gives false.
            itemDataTagsIsEmpty = itemDataTags != null ? itemDataTags.isEmpty() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagLayout.addTextItems(itemDataLabels);
            // Loads the cover picture URL into avatarImage, with the four trailing arguments
            // passed as null.
            ImageLoader.load(this.avatarImage, itemDataImageUrl, null, null, null, null);
            // coverImage is hidden when the name is empty, not when the picture URL is missing.
            VisibilityAdapters.setGone(this.coverImage, itemDataNameIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, itemDataSummary);
            VisibilityAdapters.setGone(this.summaryText, itemDataSummaryIsEmpty);
            // The score is applied even when isShowStar is false; the next line only hides the
            // view.
            this.ratingView.setStarMark(itemDataRating);
            VisibilityAdapters.setGone(this.ratingView, itemDataRatingGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemDataName);
            VisibilityAdapters.setGone(this.nameText, itemDataNameIsEmpty);
            // Visibility is set before the tags are passed to tagGroup, which receives null when
            // there is no item.
            VisibilityAdapters.setGone(this.tagGroup, itemDataTagsIsEmpty);
            this.tagGroup.setTagView(itemDataTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemDataPrice);
            VisibilityAdapters.setGone(this.priceText, itemDataPriceIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, itemDataOriginalPrice);
            VisibilityAdapters.setGone(this.originalPriceText, itemDataOriginalPriceIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemDataCount);
            VisibilityAdapters.setGone(this.countText, itemDataCountIsEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
