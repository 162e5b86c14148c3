/*
 * Concrete CalendarViewBinding that only collects views, since it declares no variables. Its
 * static block maps five ids to slots, mapBindings fills a six-element array from the root, and
 * the constructor casts the slots into the parent's fields. invalidateAll then schedules a bind
 * pass whose only effect is clearing the dirty flags.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resid.IdRes;
import com.galvito.widget.calendarview.view.WeekView;

public class WeekCalendarBindingImpl extends CalendarViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots read by the constructor: 1 title text, 2 date text, 3 caption text, 4 week view, 5
        // recycler view. Slot 0 is the root.
        sViewsWithIds.put(IdRes.title_text, 1);
        sViewsWithIds.put(IdRes.date_text, 2);
        sViewsWithIds.put(IdRes.caption_text, 3);
        sViewsWithIds.put(IdRes.week_view, 4);
        sViewsWithIds.put(IdRes.recycler_view, 5);
    }

    public WeekCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WeekCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes recycler, title, subtitle, date and week view in that order. So the
        // caption_text view in slot 3 becomes subtitleText, and the date_text view in slot 2
        // becomes dateText.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (WeekView) bindings[4]);
        // The -1 is replaced by invalidateAll's 1 right away, which stays set until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so a pass only clears the flags and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
