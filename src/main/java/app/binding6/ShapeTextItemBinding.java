/*
 * Data binding for one category filter tag drawn as a CommonShapeTextView. setItem stores the
 * CategoryFilterTag and requests a rebind; executeBindings then derives the label, icon, corner
 * radius and three colours from the tag and writes them to the view. The filter flag picks
 * highlight or tag colours, a null icon picks the no-icon corner radius, and an empty name falls
 * back to the show name. Bits above 0x2 are set only on the local copy of the flags, recording
 * which branch this pass took.
 */
package app.binding6;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.textview.CommonShapeTextView;

import app.binding2.ImageLoader;
import app.res.BindingVariables;
import app.res.ColorRes;
import app.res.DimenIds;
import category.filter.CategoryFilterTag;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShapeTextItemBinding extends ShapeTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * One slot: the root itself is the shape text view.
     */
    public ShapeTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ShapeTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonShapeTextView) bindings[0]
            );
        this.shapeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.name.empty
        flag 3 (0x8L): viewModel.name.empty
        flag 4 (0x10L): viewModel.filter
        flag 5 (0x20L): viewModel.filter
        flag 6 (0x40L): viewModel.iconRes.null
        flag 7 (0x80L): viewModel.iconRes.null
        flag 8 (0x100L): viewModel.filter
        flag 9 (0x200L): viewModel.filter
        flag 10 (0x400L): viewModel.filter
        flag 11 (0x800L): viewModel.filter
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; setItem raises 0x1, and executeBindings handles either
                // in the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                // The cast fails with ClassCastException if the value is not a CategoryFilterTag.
                setItem((CategoryFilterTag) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable CategoryFilterTag Item) {
        // Writes the inherited viewModel field that executeBindings reads.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending flags under the lock, so a setItem during the pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel is null: filter false, name and icon null.
        float viewModelIconResNullCornerRadius = 0;
        CategoryFilterTag viewModel = this.viewModel;
        java.lang.Integer viewModelIconRes = null;
        java.lang.String viewModelName = null;
        int viewModelFilterStrokeColor = 0;
        int viewModelFilterFillColor = 0;
        int viewModelFilterTextColor = 0;
        boolean viewModelNameEmpty = false;
        java.lang.String viewModelShowName = null;
        java.lang.String viewModelNameEmptyShowNameName = null;

        // Either trigger, a new item (0x1) or a full invalidate (0x2), recomputes the derived
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewModelFilter = false;

                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.isFilter();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIcon();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Records the filter branch in the local flags; mDirtyFlags was already
                    // cleared, so these bits do not persist.
                    if(viewModelFilter) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.filter ? highlight : tagStroke
                viewModelFilterStrokeColor = ViewDataBinding.getColorFromResource(this.shapeText, ((viewModelFilter) ? (ColorRes.highlight) : (ColorRes.tagStroke)));
                // read viewModel.filter ? highlightFill : tagFill
                viewModelFilterFillColor = ViewDataBinding.getColorFromResource(this.shapeText, ((viewModelFilter) ? (ColorRes.highlightFill) : (ColorRes.tagFill)));
                // read viewModel.filter ? highlight : defaultText
                viewModelFilterTextColor = ViewDataBinding.getColorFromResource(this.shapeText, ((viewModelFilter) ? (ColorRes.highlight) : (ColorRes.defaultText)));
                // read TextUtils.isEmpty(viewModel.name)
                viewModelNameEmpty = TextUtils.isEmpty(viewModelName);
                // read viewModel.iconRes == null
                boolean viewModelIconResNull = (viewModelIconRes) == (null);


                if((dirtyFlags & 0x3L) != 0) {
                    // 0x8 marks an empty or null name and gates the showName read below.
                    if(viewModelNameEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // 0x80 marks a missing icon, 0x40 a present one.
                    if(viewModelIconResNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.iconRes == null ? cornerRadiusNoIcon : cornerRadiusWithIcon
                viewModelIconResNullCornerRadius = this.shapeText.getResources().getDimension(((viewModelIconResNull) ? (DimenIds.cornerRadiusNoIcon) : (DimenIds.cornerRadiusWithIcon)));
        }
        // the show name is only read when the name is empty
        if ((dirtyFlags & 0x8L) != 0) {
                // With a null tag, TextUtils.isEmpty(null) is true and 0x8 is set, yet showName
                // stays null, so the label becomes null.
                if (viewModel != null) {
                    // read viewModel.showName
                    viewModelShowName = viewModel.getShowName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(viewModel.name) ? viewModel.showName : viewModel.name
                viewModelNameEmptyShowNameName = ((viewModelNameEmpty) ? (viewModelShowName) : (viewModelName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six derived values are written together, whether or not each changed since the
            // last pass.
            ImageLoader.setIcon(this.shapeText, viewModelIconRes);
            // The radius comes from DimenIds.cornerRadiusNoIcon when the icon is null, otherwise
            // from cornerRadiusWithIcon.
            ImageLoader.setShapeCornerRadius(this.shapeText, viewModelIconResNullCornerRadius);
            TextViewBindingAdapter.setText(this.shapeText, viewModelNameEmptyShowNameName);
            this.shapeText.setTextColor(viewModelFilterTextColor);
            // The stroke colour goes through an ImageLoader helper, while the fill colour is set
            // on the view directly.
            ImageLoader.setShapeStorkColor(this.shapeText, viewModelFilterStrokeColor);
            this.shapeText.setShapeFillColor(viewModelFilterFillColor);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the tag do not trigger a rebind;
        // call setItem again after changing it.
        return false;
    }
}
