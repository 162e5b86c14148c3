/*
 * Concrete binding for the timeSlot layout that copies a TimeModel into the views. setModel stores
 * the model, marks dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the lock and, when either is set, writes
 * the model's status to the TimeSlotView and its title to the time text. The model's now flag then
 * picks which of the time text or the label is visible.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.VisibilityAdapters;
import app.booking.model.TimeModel;
import resid.BR;

import com.galvito.widget.time.TimeSlotView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import timeslot.TimeSlotStatus;

public class TimeSlotBindingImpl extends TimeSlotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true before the first pass; every
     * read and write is synchronized on this.
     */
    public long mDirtyFlags = -1;

    public TimeSlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the layout into an array; the constructor below reads
        // indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TimeSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the slot view, 2 the label and 1 the time text, in the order
        // TimeSlotBinding's constructor expects.
        super(bindingComponent, root, 0, (TimeSlotView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag each bound view carried in the layout once the views have been mapped.
        this.rootLayout.setTag(null);
        this.timeSlotView.setTag(null);
        this.labelView.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is harmless here because executeBindings tests 0x3 as a
            // whole.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised; any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.model == variableId) {
            setModel((TimeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TimeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending invalidate bit set along with the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change notification
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setModel arriving during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeModel model = mModel;
        String modelTitle = null;
        boolean modelIsShowNowFlag = false;
        TimeSlotStatus modelStatus = null;
        boolean showLabel = false;
        boolean showTimeText = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the title and status stay null and the flag false, so the label
            // shows and the time text is hidden and cleared.
            if (model != null) {
                modelTitle = model.getTitle();
                modelIsShowNowFlag = model.isShowNowFlag();
                modelStatus = model.getTimeSlotStatus();
            }
            // the time text shows with the flag, the label without it
            showTimeText = modelIsShowNowFlag;
            showLabel = !modelIsShowNowFlag;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.timeSlotView.setStatus(modelStatus);
            // setGone hides the view when its argument is true, hence the negation.
            VisibilityAdapters.setGone(this.labelView, !showLabel);
            TextViewBindingAdapter.setText(this.timeText, modelTitle);
            VisibilityAdapters.setGone(this.timeText, !showTimeText);
        }
    }
}
