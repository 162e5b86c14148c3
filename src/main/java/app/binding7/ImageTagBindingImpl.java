/*
 * Binds a FilterItem to the image tag card: its name goes to contentText, and its locked and
 * coming-soon flags set the visibility of titleText and subtitleText. The constructor maps five
 * views, clears their binding tags and calls invalidateAll. setImageData records the item with bit
 * 0x1, invalidateAll sets 0x2, and executeBindings consumes both under the lock. Nothing is
 * observed, so updates arrive only through setImageData or setVariable.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.FilterItem;

import com.google.android.material.card.MaterialCardView;
import com.galvito.widget.textview.ExcludePaddingTextView;

import app.ui.binding2.VisibilityAdapters;

import home.BR;
import home.IdRes;

public class ImageTagBindingImpl extends ImageTagBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, at slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(IdRes.tagIcon, 4);
    }
    // views
    public final MaterialCardView cardView;
    public final ExcludePaddingTextView contentText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ImageTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ImageTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no LiveData is registered, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentText = (com.galvito.widget.textview.ExcludePaddingTextView) bindings[1];
        this.contentText.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass applies the item
            // even if none was set.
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
        // BR.item is routed to setImageData; any other id is reported as not set.
        if (BR.item == variableId) {
            setImageData((app.filter.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the dirty bit, so the scheduled pass reads this item.
     */
    public void setImageData(FilterItem ImageData) {
        this.mImageData = ImageData;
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
            // Snapshot and clear under the lock; bits set during the pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageDataName = null;
        app.filter.FilterItem imageData = mImageData;
        boolean imageDataIsComingSoon = false;
        boolean imageDataIsLock;
        // hides the title when the item is not locked
        boolean titleTextGone;
        // hides the subtitle when the item is not coming soon
        boolean subtitleTextGone;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the name null and both flags false, so contentText gets null and
            // titleText and subtitleText are both hidden.
            if (imageData != null) {
                // read imageData.isComingSoon
                imageDataIsComingSoon = imageData.isComingSoon();
                // read imageData.name
                imageDataName = imageData.getName();
                // read imageData.isLock
                imageDataIsLock = imageData.isLocked();
            } else {
                imageDataIsLock = false;
            }

            // Example: locked true and coming soon false give titleTextGone false and
            // subtitleTextGone true, so only the title shows.
            subtitleTextGone = !imageDataIsComingSoon;
            titleTextGone = !imageDataIsLock;
        } else {
            subtitleTextGone = false;
            titleTextGone = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentText.setCustomText(imageDataName);
            VisibilityAdapters.setGone(this.titleText, titleTextGone);
            VisibilityAdapters.setGone(this.subtitleText, subtitleTextGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageData
        flag 1 (0x2L): null
    flag mapping end*/
}
