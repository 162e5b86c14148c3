/*
 * Binds a SpaceInfo view model to a relative layout holding an icon image and two text views.
 * Setting the model marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty flags under the object's lock, reads icon, title and description from the
 * model, and pushes them into the image loader and the text views. invalidateAll, called from the
 * constructor, forces that first pass.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.SpaceInfo;
import app.res.BindingVariables;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ImageLoader;

public class ImageTextBindingImpl extends ImageTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x2. Bit 0x1 marks a new view model and bit 0x2 a full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views. The second constructor casts them by index: the root at 0,
        // the icon at 1, the subtitle at 2 and the title at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the spaceInfo id is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this binding.
        if (BindingVariables.spaceInfo == variableId) {
            setViewModel((SpaceInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SpaceInfo viewModel) {
        this.viewModel = viewModel;
        // Locks on the same monitor as executeBindings, so a flag set here is never lost while
        // that method clears the flags.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.spaceInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpaceInfo viewModel = this.viewModel;
        String viewModelIcon = null;
        String viewModelTitle = null;
        String viewModelDescription = null;

        // The mask 0x3 covers both bits, so either a new model or a full invalidation rereads all
        // three values. For example, 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, all three values stay null and are still passed on.
            ImageLoader.load(this.icon, viewModelIcon, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. That does no harm, because 0x2
            // triggers the same work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
