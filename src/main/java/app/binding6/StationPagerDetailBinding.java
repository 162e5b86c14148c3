/*
 * Concrete binding for the station pager layout that writes the station model's name into the
 * title view. setVariable or setStationsModel stores the model, sets bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock
 * and updates the title when either bit is set. The image and pager are only located, never
 * written here. For example, flags of 0x2 after construction become 0x3 after setStationsModel,
 * and the next execution shows getName(), or clears the text for a null model.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvito.space.model.StationsModel;

import app.res.BindingVariables;
import app.res.IconResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StationPagerDetailBinding extends StationPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill indexes 2 and 3 of the bindings array, read by the constructor
        // as the image and the pager.
        sViewsWithIds.put(IconResources.stationImage, 2);
        sViewsWithIds.put(IconResources.stationPager, 3);
    }

    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation; the starting value -1 has
     * every bit set until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public StationPagerDetailBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // A four-slot array: index 0 is the root layout, index 1 the tagged title, and indexes 2
        // and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StationPagerDetailBinding(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // These casts must follow the indexes filled by mapBindings; a wrong index fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched, then stores this binding on the root so
        // DataBindingUtil can find it later.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first execution writes the title.
        invalidateAll();
    }

    public void setStationsModel(@Nullable StationsModel stationsModel) {
        // The model is stored before the flag and rebind, so the scheduled execution reads the new
        // value.
        this.stationsModel = stationsModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable accepts, then schedules executeBindings
        // rather than updating the view right away.
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    /**
     * Executes the specific Binding to fill in the data and fire listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen together under the lock, so a change made during execution
            // leaves a bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StationsModel stationsModel = this.stationsModel;
        java.lang.String stationsModelName = null;
        // Mask 0x3 covers both a model change and invalidateAll; when neither bit is set, the
        // title is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // read stationsModel.getName()
            stationsModelName = stationsModel != null ? stationsModel.getName() : null;
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or a null name passes null and clears the text.
            TextViewBindingAdapter.setText(this.titleText, stationsModelName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Flag indicating that the values of any bound variable may be invalid. If so, a bind request
     * will be enqueued.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with 0x2; both lie in the 0x3 mask, so the title still
            // refreshes.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BindingVariables.model is handled; any other id returns false and the value is
        // ignored.
        if (BindingVariables.model == variableId) {
            setStationsModel((StationsModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        return false;
    }
}
