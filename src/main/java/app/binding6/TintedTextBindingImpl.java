/*
 * Binds an AttendeeFilterModel to the single title text view of a ConstraintLayout item, which it
 * inherits from TextItemBinding. setViewModel stores the model and marks bit 0x1 dirty, and
 * invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes a snapshot of the
 * flags and clears them. If either bit is set, it writes the model's name as text and picks a text
 * colour and background drawable by the model's selected state. All reads and writes of dirtyFlags
 * happen under the instance lock.
 */
package app.binding6;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.AttendeeFilterModel;
import app.res.BindingVariables;
import app.res.ColorRes;
import app.res.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class TintedTextBindingImpl extends TextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs an id-to-slot mapping; mapBindings fills slot 0 with the root and
     * slot 1 with the tagged title view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TintedTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TintedTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag mapBindings used to locate the view, as is done for the root.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the attendeeFilter variable id is accepted; any other id returns false and leaves
        // the model unchanged.
        if (BindingVariables.attendeeFilter == variableId) {
            setViewModel((AttendeeFilterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AttendeeFilterModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs rather than assigns, so a pending invalidateAll bit (0x2) survives; after
            // construction plus this call the flags are 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.attendeeFilter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setViewModel that arrives during this
            // pass sets a fresh bit and is picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if the field is replaced
        // meanwhile.
        AttendeeFilterModel viewModel = this.viewModel;
        String viewModelName = null;
        boolean viewModelSelected = false;
        android.graphics.drawable.Drawable viewModelSelectedTitleTextViewAndroidRDrawableBgAttendeeFilterNormalViewModelSelectedTitleTextViewAndroidRDrawableBgAttendeeFilterSelected = null;
        int viewModelSelectedTitleTextViewAndroidColorTextColorOrAppCompatTextColorTextSecondaryViewModelSelectedTitleTextViewAndroidColorTextColorPrimary = 0;

        // 0x3 covers both the model-changed bit and the invalidate-all bit. Example: a fresh
        // binding given a model has 0x3, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the defaults stay: name null, selected false, so the text is
            // cleared and the normal colour and background are applied.
            if (viewModel != null) {
                // read viewModel.isSelected()
                viewModelSelected = viewModel.isSelected();

                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            // These branch bits are ORed into the local copy only, so they never reach
            // this.dirtyFlags and do not keep a rebind pending.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // Resolves the colour against the title view, so it follows that view's context and
            // theme.
            viewModelSelectedTitleTextViewAndroidColorTextColorOrAppCompatTextColorTextSecondaryViewModelSelectedTitleTextViewAndroidColorTextColorPrimary = ViewDataBinding.getColorFromResource(titleText,
                viewModelSelected ? ColorRes.selectedText : ColorRes.normalText);
            viewModelSelectedTitleTextViewAndroidRDrawableBgAttendeeFilterNormalViewModelSelectedTitleTextViewAndroidRDrawableBgAttendeeFilterSelected = AppCompatResources.getDrawable(titleText.getContext(),
                viewModelSelected ? DrawableIds.selectedBackground : DrawableIds.normalBackground);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the resolve step, so the text, background and colour are
            // written together from one snapshot.
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
            ViewBindingAdapter.setBackground(this.titleText, viewModelSelectedTitleTextViewAndroidRDrawableBgAttendeeFilterNormalViewModelSelectedTitleTextViewAndroidRDrawableBgAttendeeFilterSelected);
            this.titleText.setTextColor(viewModelSelectedTitleTextViewAndroidColorTextColorOrAppCompatTextColorTextSecondaryViewModelSelectedTitleTextViewAndroidColorTextColorPrimary);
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
            // Assigns 0x2, replacing any earlier bits; the 0x3 mask in executeBindings still makes
            // the next pass rewrite every property.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
