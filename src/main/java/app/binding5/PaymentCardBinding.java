/*
 * Binds a card item onto the card row layout, updating the brand icon, the card logo and the
 * subtitle visibility from the item and its payment method. setItem stores the item, sets a dirty
 * bit under the lock and requests a rebind. executeBindings later swaps the flags to zero and
 * follows item, then payment method, then card, checking for null at each step, before applying
 * the results. The title and divider views are held in fields but not bound here.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvito.payment.model.CardItem;
import com.galvito.serviceapi.bean.payment.CardBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import app.binding2.ImageLoader;
import app.ui.binding2.VisibilityAdapters;
import res.BindingVariables;
import res.ViewIds;

public class PaymentCardBinding extends CardItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two id-mapped views fill slots 4 and 5; slots 0 to 3 are located through binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardTitle, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
    }

    public final ConstraintLayout rootLayout;

    // Bit 0x1 marks the item variable, 0x2 a full rebind
    public long mDirtyFlags = -1L;

    public PaymentCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: root layout, logo, subtitle, brand icon, title and divider, in index
        // order 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5], (ImageView) bindings[3]
                , (ImageView) bindings[1], (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]);
        // Only the four tagged views get their tags cleared; title and divider were found by id.
        this.brandIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false.
        if (BindingVariables.item == variableId) {
            setItem((CardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(CardItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under one lock keeps an item set during binding from being lost.
            this.mDirtyFlags = 0;
        }
        CardItem Item = this.item;
        Boolean itemIsSelect = null;
        PaymentMethodBean itemPaymentMethod = null;
        String itemPaymentMethodCardLogo = null;
        Boolean itemPaymentMethodDefaultMethod = null;
        CardBean itemPaymentMethodCard = null;
        boolean brandIconGone = false;
        boolean setEmpty = false;
        boolean getValue = false;
        boolean subtitleViewGone = false;
        // Mask 0x3 runs the computation for either the item bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                itemIsSelect = Item.getIsSelect();
                itemPaymentMethod = Item.getPaymentMethod();
            }
            // safeUnbox turns a null Boolean into false, so a missing item or a missing selection
            // flag hides the brand icon.
            getValue = ViewDataBinding.safeUnbox(itemIsSelect);

            if (itemPaymentMethod != null) {
                itemPaymentMethodDefaultMethod = itemPaymentMethod.getDefaultMethod();
                itemPaymentMethodCard = itemPaymentMethod.getCard();
            }
            brandIconGone = !getValue;
            // Likewise a missing method or default flag gives false and hides the subtitle; for
            // example a default method with isSelect false shows the subtitle but hides the brand
            // icon.
            setEmpty = ViewDataBinding.safeUnbox(itemPaymentMethodDefaultMethod);
            if (itemPaymentMethodCard != null) {
                itemPaymentMethodCardLogo = itemPaymentMethodCard.getLogo();
            }
            subtitleViewGone = !setEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityAdapters.setGone(this.brandIcon, brandIconGone);
            // The logo URL is null when the item, method or card is missing, and is passed
            // unchanged together with four null options.
            ImageLoader.load(this.logoView, itemPaymentMethodCardLogo, null, null, null, null);
            VisibilityAdapters.setGone(this.subtitleView, subtitleViewGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
