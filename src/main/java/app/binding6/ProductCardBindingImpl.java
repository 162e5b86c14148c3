/*
 * Binds a SpaceModel into the product card views. setItem stores the model, sets dirty bit 0x1 and
 * schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the mask under
 * the lock and reads each model property once, or uses defaults when the model is null. It then
 * works out visibility from the multiple-pricing flag, the shipping text and the seat count, and
 * writes every bound view in one block when 0x1 or 0x2 was set. Bits 0x4 to 0x80 are only set in a
 * local copy inside executeBindings to record which branch applies; they never reach mDirtyFlags.
 */
package app.binding6;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ImageLoader;
import app.data.PerMinuteChargeModel;
import app.data.SpaceModel;
import app.res.BindingVariables;
import app.res.IconResources;
import app.res.StringRes;
import app.ui.binding2.VisibilityAdapters;
import app.util.ViewExtensionsKt2;

public class ProductCardBindingImpl extends ProductCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only these four views are looked up by id, at slots 16 to 19. mapBindings fills slots 0
        // to 15 without an entry here, and those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IconResources.review_text, 16);
        sViewsWithIds.put(IconResources.image_layout, 17);
        sViewsWithIds.put(IconResources.seller_text, 18);
        sViewsWithIds.put(IconResources.tag_group, 19);
    }
    // bits of bindings that still have to be applied
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView descriptionText;

    public ProductCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: actionLayout is slot 0, the root, contentLayout
        // is slot 8 and sellerText is slot 18. Each cast must match the widget type in its slot.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (FlowLayout) bindings[10]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (RatingOnlyShowLayout) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (TagFlowGroup) bindings[19]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (View) bindings[13]
            );
        // Clears tags only on views from slots 0 to 15. The id-found views imageLayout, tagGroup,
        // sellerText and reviewText are left alone.
        this.contentLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.tagsLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        // descriptionText exists only in this subclass, so it is read from slot 4 after the
        // superclass fields are set.
        this.descriptionText = (AppCompatTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.ratingView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.brandText.setTag(null);
        this.stockText.setTag(null);
        this.shippingText.setTag(null);
        this.salesText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The 0x2 set here makes the first pass write every view even before any model is given,
        // with the null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means all; with setItem's 0x1 it makes up the 0x3 mask that executeBindings
                // tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a SpaceModel throws ClassCastException
        // at the cast.
        if (BindingVariables.item == variableId) {
            setItem((SpaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpaceModel Item) {
        // The field is assigned before the lock is taken. The 0x1 bit then makes the next pass
        // rebind, notifyPropertyChanged alerts listeners on this binding, and requestRebind
        // schedules the pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Take-and-clear under the lock: if setItem runs during a pass, it sets a fresh bit
            // and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpaceModel item = mItem;
        // Given a default because the outer else branch below never assigns it, and it is passed
        // to setStarMark.
        float itemRating = 0.0F;
        // Nonzero when setItem (0x1), invalidateAll (0x2) or both have run since the last pass.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String itemCoverPicture;
        boolean itemIsMultiplePricing;
        boolean priceTextEmpty;
        int originalPriceTextColor;
        boolean ratingViewGone;
        boolean brandTextEmpty;
        boolean salesTextEmpty;
        boolean itemIsMultiplePricingBooleanFalse;
        boolean itemPerMinuteChargeAmountMissing;
        java.lang.String originalPriceTextText;
        java.lang.String itemAvailableSeats;
        java.lang.String itemShippingText;
        java.lang.String itemPriceText;
        java.lang.String itemDescription;
        List<String> itemTags;
        int itemDividerColor;
        java.lang.String itemDistance;
        java.lang.String itemShortAddress;
        boolean stockTextGone;
        boolean nameTextEmpty;
        java.lang.String itemName;
        boolean descriptionTextEmpty;
        int itemMaxLine;

        // All model reads happen inside this branch. When the mask is clear, the else branch only
        // sets defaults and the write block below is skipped.
        if (itemDirtyFlags != 0) {
            boolean itemIsActive;
            boolean itemIsShowRating;
            PerMinuteChargeModel itemPerMinuteCharge;
            int itemOccupancyColor;
            if (item != null) {
                // Property-to-view mapping: getOpen sets stockText visibility, getBordered goes to
                // shippingText, getBrand to priceText, getOccupancy to descriptionText,
                // getDistance to brandText, getShortAddress to salesText, getInventoryTypes to
                // tagsLayout, and getCoverPicture to avatarImage.
                itemIsActive = item.getOpen();
                itemShippingText = item.getBordered();
                itemAvailableSeats = item.getAvailableSeats();
                itemPriceText = item.getBrand();
                itemOccupancyColor = item.getOccupancyColor();
                itemIsShowRating = item.isShowStar();
                itemCoverPicture = item.getCoverPicture();
                itemName = item.getName();
                itemDescription = item.getOccupancy();
                itemTags = item.getInventoryTypes();
                itemDividerColor = item.getAvailableSeatColor();
                itemRating = item.getScore();
                itemPerMinuteCharge = item.getPerMinuteCharge();
                itemDistance = item.getDistance();
                itemMaxLine = item.getMaxLine();
                itemShortAddress = item.getShortAddress();
                itemIsMultiplePricing = item.getMultiplePricing();
            }
            else {
                // With a null model: every text is null, every flag false, and colors and max
                // lines are 0. As a result the name, cover, description, price, rating, stock,
                // shipping, divider and original-price views are gone, and contentLayout is
                // invisible.
                itemRating = 0.0F;
                itemIsMultiplePricing = false;
                itemIsActive = false;
                itemAvailableSeats = null;
                itemOccupancyColor = 0;
                itemShippingText = null;
                itemPriceText = null;
                itemIsShowRating = false;
                itemCoverPicture = null;
                itemName = null;
                itemDescription = null;
                itemTags = null;
                itemDividerColor = 0;
                itemPerMinuteCharge = null;
                itemDistance = null;
                itemMaxLine = 0;
                itemShortAddress = null;
            }
            stockTextGone = !itemIsActive;
            java.lang.String itemAvailableSeatsSpace = itemAvailableSeats + " ";
            priceTextEmpty = TextUtils.isEmpty(itemPriceText);
            // Passes the root's context and the model's occupancy color value to resolveColor; the
            // result becomes originalPriceText's text color.
            originalPriceTextColor = ViewExtensionsKt2.resolveColor(getRoot().getContext(), itemOccupancyColor);
            ratingViewGone = !itemIsShowRating;
            nameTextEmpty = TextUtils.isEmpty(itemName);
            descriptionTextEmpty = TextUtils.isEmpty(itemDescription);
            // Each view's emptiness check uses the property it actually shows: brandText shows the
            // distance and salesText shows the short address.
            brandTextEmpty = TextUtils.isEmpty(itemDistance);
            salesTextEmpty = TextUtils.isEmpty(itemShortAddress);
            itemIsMultiplePricingBooleanFalse = !itemIsMultiplePricing;
            if (itemDirtyFlags != 0) {
                // Scratch bits for this pass: 0x20|0x80 mark single pricing and 0x10|0x40 mark
                // multiple pricing. Only 0x10 and 0x40 are tested later, through masks 0x50 and
                // 0x10.
                if (itemIsMultiplePricingBooleanFalse) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // read item.perMinuteCharge.amount
            BigDecimal itemPerMinuteChargeAmount = itemPerMinuteCharge != null ? itemPerMinuteCharge.getAmount() : null;
            // Joins the seat value, a space and the seats_unit string; "3" gives "3 " followed by
            // the unit. A null seat value gives text starting with "null ", but on every path
            // originalPriceText is then gone, either because isEmpty(null) is true or because
            // hideOriginalPrice is set.
            originalPriceTextText = itemAvailableSeatsSpace + originalPriceText.getResources().getString(StringRes.seats_unit);
            // A missing per-minute amount later makes contentLayout invisible, so it keeps its
            // space.
            itemPerMinuteChargeAmountMissing = itemPerMinuteChargeAmount == null;
        }
        else {
            // Only reached with a clear mask, so these defaults are never written to a view.
            itemIsMultiplePricing = false;
            originalPriceTextColor = 0;
            ratingViewGone = false;
            stockTextGone = false;
            priceTextEmpty = false;
            itemPerMinuteChargeAmountMissing = false;
            itemPriceText = null;
            itemShippingText = null;
            itemName = null;
            itemDescription = null;
            itemAvailableSeats = null;
            nameTextEmpty = false;
            itemCoverPicture = null;
            descriptionTextEmpty = false;
            brandTextEmpty = false;
            salesTextEmpty = false;
            itemIsMultiplePricingBooleanFalse = false;
            itemTags = null;
            itemDistance = null;
            originalPriceTextText = null;
            itemShortAddress = null;
            itemDividerColor = 0;
            itemMaxLine = 0;
        }

        boolean hideOriginalPrice;
        boolean shippingTextGone;
        // Runs only on the multiple-pricing path. There, shippingText is gone exactly when the
        // bordered text is empty, and the original price is hidden when the bordered text is
        // present.
        if ((dirtyFlags & 0x50L) != 0) {
            shippingTextGone = TextUtils.isEmpty(itemShippingText);
            if ((dirtyFlags & 0x10L) != 0) {
                hideOriginalPrice = !shippingTextGone;
            }
            else {
                hideOriginalPrice = false;
            }
        }
        else {
            hideOriginalPrice = false;
            shippingTextGone = false;
        }
        long pricingDirtyFlags = dirtyFlags & 0x3L;
        if (pricingDirtyFlags != 0) {
            // Single pricing overrides the block above and always hides both the original price
            // and the shipping text, together with the divider.
            if (itemIsMultiplePricingBooleanFalse) {
                hideOriginalPrice = true;
            }
            if (itemIsMultiplePricingBooleanFalse) {
                shippingTextGone = true;
            }
            if (pricingDirtyFlags != 0) {
                // 0x8 records that the original price is hidden; 0x4 means the seat count decides
                // it on the next line.
                if (hideOriginalPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            hideOriginalPrice = false;
            shippingTextGone = false;
        }
        // Example with multiple pricing, empty bordered text and seats "3": 0x4 is set and
        // isEmpty("3") is false, so originalPriceText shows. With bordered text "x" instead, 0x8
        // is set, and the check below then hides it.
        boolean originalPriceTextGone = (dirtyFlags & 0x4L) != 0 ? TextUtils.isEmpty(itemAvailableSeats) : false;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0) {
            if (hideOriginalPrice) {
                originalPriceTextGone = true;
            }
        }
        else {
            originalPriceTextGone = false;
        }

        if (bindDirtyFlags != 0) {
            // Invisible rather than gone, so the layout keeps its space when the per-minute amount
            // is null.
            VisibilityAdapters.setInvisible(this.contentLayout, itemPerMinuteChargeAmountMissing);
            this.tagsLayout.addTextItems(itemTags);
            // Loads the cover picture into avatarImage, leaving the four remaining loader
            // arguments null.
            ImageLoader.load(this.avatarImage, itemCoverPicture, null, null, null, null);
            // coverImage visibility follows whether the name is empty, not whether a picture
            // exists.
            VisibilityAdapters.setGone(this.coverImage, nameTextEmpty);
            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            VisibilityAdapters.setGone(this.descriptionText, descriptionTextEmpty);
            this.ratingView.setStarMark(itemRating);
            VisibilityAdapters.setGone(this.ratingView, ratingViewGone);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            VisibilityAdapters.setGone(this.nameText, nameTextEmpty);
            // Both priceText and salesText take the model's max line count, which is 0 when the
            // model is null.
            this.priceText.setMaxLines(itemMaxLine);
            TextViewBindingAdapter.setText(this.priceText, itemPriceText);
            VisibilityAdapters.setGone(this.priceText, priceTextEmpty);
            TextViewBindingAdapter.setText(this.originalPriceText, originalPriceTextText);
            this.originalPriceText.setTextColor(originalPriceTextColor);
            VisibilityAdapters.setGone(this.originalPriceText, originalPriceTextGone);
            // discountText is gone whenever multiple pricing is on, and shown otherwise.
            VisibilityAdapters.setGone(this.discountText, itemIsMultiplePricing);
            TextViewBindingAdapter.setText(this.brandText, itemDistance);
            // Invisible rather than gone, so an empty distance keeps brandText's space.
            VisibilityAdapters.setInvisible(this.brandText, brandTextEmpty);
            VisibilityAdapters.setGone(this.stockText, stockTextGone);
            TextViewBindingAdapter.setText(this.shippingText, itemShippingText);
            VisibilityAdapters.setGone(this.shippingText, shippingTextGone);
            this.salesText.setMaxLines(itemMaxLine);
            TextViewBindingAdapter.setText(this.salesText, itemShortAddress);
            VisibilityAdapters.setGone(this.salesText, salesTextEmpty);
            // The divider shares shippingText's visibility, then takes the model's available-seat
            // color as its background.
            VisibilityAdapters.setGone(this.divider, shippingTextGone);
            ImageLoader.setBackgroundColor(this.divider, itemDividerColor);
        }
    }
}
