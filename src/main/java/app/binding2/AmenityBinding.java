/*
 * Binds an Amenity to a row layout. setAmenity stores the model and sets dirty bit 1, and
 * invalidateAll sets bit 2; each then requests a rebind that later runs executeBindings.
 * executeBindings copies the name into nameText and passes a flag derived from the paid state to
 * setGone for iconImage. The dirty-flag word is shared between the setters and the binding pass,
 * and it is read or changed only under the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.VisibilityAdapters;
import com.galvito.appkit.component.amenity.Amenity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AmenityBinding extends AmenityDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // badgeImage has no binding tag, so mapBindings finds it by view id and puts it in slot 3
        // of the four-slot array. The super call receives it as its second image argument.
        sViewsWithIds.put(res.ViewId.badgeImage, 3);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public AmenityBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public AmenityBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[2]);
        iconImage.setTag(null);
        nameText.setTag(null);
        rootLayout = (RelativeLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean result = false;
        if (app.res.BindingVariables.model == i) {
            setAmenity((Amenity) obj);
            result = true;
        }
        return result;
    }

    public void setAmenity(Amenity amenity) {
        super.amenity = amenity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(app.res.BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Amenity amenity = super.amenity;
        // Mask 3 covers the two bits set by setAmenity and invalidateAll, so it is nonzero after
        // either call. A paid amenity gives free false and invertedFree true. An unpaid one gives
        // free true and invertedFree false. A null amenity leaves name null and invertedFree true.
        long flags = 3L & dirtyFlags;

        boolean invertedFree = false;
        String name = null;
        if (flags != 0L) {
            boolean free = false;
            if (amenity != null) {
                name = amenity.getName();
                free = !amenity.getPaid();
            }
            invertedFree = !safeUnbox(free);
        }
        if ((dirtyFlags & 3L) != 0L) {
            VisibilityAdapters.setGone(this.iconImage, invertedFree);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The super call registers zero local fields, so no observed field exists whose change could
     * require a rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
