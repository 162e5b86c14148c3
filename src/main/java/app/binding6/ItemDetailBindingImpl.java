/*
 * Fills a search-result card from a SearchMemberModel. setModel stores the model in viewModel and
 * raises a dirty bit, and the library later calls executeBindings, which reads every value in one
 * pass and pushes texts, a cover image, a rating, tag lists and visibility flags to the views.
 * Each text view is paired with a gone flag derived from whether its text is empty. A separate
 * bit, set only by invalidateAll, resets the header's visibility. Dirty state lives in mDirtyFlags
 * and is changed only under synchronized blocks.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.SearchMemberModel;
import app.binding2.ImageLoader;
import app.res.BindingVariables;
import res.ViewIds;
import app.model.tag.TagModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.VisibilityAdapters;

/**
 * Most of its views come through the CardDetailBinding constructor. Only titleView is held by this
 * class itself.
 */
public class ItemDetailBindingImpl extends CardDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three views without expressions are found by id in slots 12 to 14. Slots 0 to 11 hold
        // the root and the views found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_extra_text, 12);
        sViewsWithIds.put(ViewIds.item_info_layout, 13);
        sViewsWithIds.put(ViewIds.item_space, 14);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots, indexed 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (com.galvito.appkit.component.flowlayout.FlowLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (com.galvito.widget.rating.RatingOnlyShowLayout) bindings[6]
            , (android.widget.Space) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galvito.appkit.component.flowlayout.TagFlowGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the binding tags of the views that carry expressions, now that mapBindings has
        // placed them in their slots.
        this.rootLayout.setTag(null);
        this.header.setTag(null);
        this.tagLayout.setTag(null);
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        // Slot 4 is not passed to the base constructor, so titleView is read and stored here.
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        this.ratingView.setTag(null);
        this.titleText.setTag(null);
        this.tagGroup.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Queues a first full bind, which also runs the header-only branch below.
        invalidateAll();
    }
    /**
     * -1 marks everything dirty until invalidateAll sets 0x2. Bit 0x1 is a model change and 0x2 a
     * full rebind.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingVariables.model is accepted. Other ids return false.
        if (BindingVariables.model == variableId) {
            setModel((SearchMemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // setters
    public void setModel(SearchMemberModel model) {
        // Although the field is named viewModel, it holds the SearchMemberModel that
        // executeBindings reads.
        this.viewModel = model;
        synchronized(this) {
            // Raised under the lock executeBindings uses to take and clear the flags, so a
            // concurrent change survives into the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags together, so anything set after this point is handled by
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewBadge = null;
        java.util.List<java.lang.String> modelInventoryTypes = null;
        boolean android_text_TextUtils_isEmpty_modelNewBadge = false;
        java.util.List<TagModel> modelTagList = null;
        java.lang.String modelShortAddress = null;
        boolean android_text_TextUtils_isEmpty_modelBordered = false;
        java.lang.String modelBordered = null;
        float modelScore = 0;
        java.lang.String modelDistance = null;
        boolean modelShowStar = false;
        java.lang.String modelName = null;
        boolean modelTagListEmpty = false;
        boolean android_text_TextUtils_isEmpty_modelShortAddress = false;
        java.lang.String modelCoverPicture = null;
        boolean android_text_TextUtils_isEmpty_modelShowStar = false;
        boolean android_text_TextUtils_isEmpty_modelName = false;
        boolean android_text_TextUtils_isEmpty_modelDistance = false;
        SearchMemberModel model = viewModel;

        // A null model leaves every string null, score at 0 and showStar false. Every isEmpty
        // result is then true, the star flag is true, and modelTagListEmpty stays false. The
        // variable named for showStar's emptiness actually holds the inverse of showStar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.newBadge
                    modelNewBadge = model.getNewBadge();
                    // read model.inventoryTypes
                    modelInventoryTypes = model.getInventoryTypes();
                    // read model.tagList
                    modelTagList = model.getTagList();
                    // read model.shortAddress
                    modelShortAddress = model.getShortAddress();
                    // read model.score
                    modelScore = model.getScore();
                    // read model.distance
                    modelDistance = model.getDistance();
                    // read model.showStar
                    modelShowStar = model.getShowStar();
                    // read model.name
                    modelName = model.getName();
                    // read model.coverPicture
                    modelCoverPicture = model.getCoverPicture();
                    // read model.bordered
                    modelBordered = model.getBordered();
                }


                // read TextUtils.isEmpty(model.newBadge)
                android_text_TextUtils_isEmpty_modelNewBadge = android.text.TextUtils.isEmpty(modelNewBadge);
                // read TextUtils.isEmpty(model.shortAddress)
                android_text_TextUtils_isEmpty_modelShortAddress = android.text.TextUtils.isEmpty(modelShortAddress);
                // read TextUtils.isEmpty(model.distance)
                android_text_TextUtils_isEmpty_modelDistance = android.text.TextUtils.isEmpty(modelDistance);
                // read !model.showStar
                android_text_TextUtils_isEmpty_modelShowStar = !modelShowStar;
                // read TextUtils.isEmpty(model.name)
                android_text_TextUtils_isEmpty_modelName = android.text.TextUtils.isEmpty(modelName);
                // read TextUtils.isEmpty(model.bordered)
                android_text_TextUtils_isEmpty_modelBordered = android.text.TextUtils.isEmpty(modelBordered);

                    // read model.tagList.isEmpty()
                    modelTagListEmpty = (modelTagList != null) ? modelTagList.isEmpty() : false;
        }
        // Bit 0x2 is set only by invalidateAll. A full rebind therefore makes the header visible,
        // while a later setModel leaves its visibility unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

                VisibilityAdapters.setGone(this.header, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Every view below is rewritten on each model change, whether or not its value
                // changed.
                this.tagLayout.addTextItems(modelInventoryTypes);
                ImageLoader.load(this.coverImage, modelCoverPicture, null, null, null, null);
                // avatarImage has no value of its own here. It uses the same bordered-empty flag
                // as titleText, so the two show and hide together.
                VisibilityAdapters.setGone(this.avatarImage, android_text_TextUtils_isEmpty_modelBordered);
                TextViewBindingAdapter.setText(this.titleView, modelNewBadge);
                VisibilityAdapters.setGone(this.titleView, android_text_TextUtils_isEmpty_modelNewBadge);
                // The star mark is set from score even when the rating view is hidden. Its gone
                // flag is the inverse of showStar, not a text check.
                this.ratingView.setStarMark(modelScore);
                VisibilityAdapters.setGone(this.ratingView, android_text_TextUtils_isEmpty_modelShowStar);
                TextViewBindingAdapter.setText(this.titleText, modelBordered);
                VisibilityAdapters.setGone(this.titleText, android_text_TextUtils_isEmpty_modelBordered);
                // A null tag list gives a false empty flag, so tagGroup's gone flag stays false
                // and setTagView receives null.
                VisibilityAdapters.setGone(this.tagGroup, modelTagListEmpty);
                this.tagGroup.setTagView(modelTagList);
                TextViewBindingAdapter.setText(this.subtitleText, modelShortAddress);
                VisibilityAdapters.setGone(this.subtitleText, android_text_TextUtils_isEmpty_modelShortAddress);
                // priceText displays model.distance, and below, countText displays model.name.
                TextViewBindingAdapter.setText(this.priceText, modelDistance);
                VisibilityAdapters.setGone(this.priceText, android_text_TextUtils_isEmpty_modelDistance);
                TextViewBindingAdapter.setText(this.countText, modelName);
                VisibilityAdapters.setGone(this.countText, android_text_TextUtils_isEmpty_modelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
