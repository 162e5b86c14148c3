/*
 * Binds the entry pass held by an EntryPassViewModel's LiveData to three text labels of a screen
 * with a pager and an indicator, on top of PagerIndicatorBinding. Pending work is kept as bits in
 * mDirtyFlags. setViewModel, the LiveData callback (onFieldChange, then onDataChanged) and
 * invalidateAll each set a bit. executeBindings then takes and clears the bits under the lock,
 * re-registers the LiveData observer and writes the pass's date-time, name and sub-type into the
 * labels.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import app.model.bluetooth.EntryPass;
import app.qrcode.vm.EntryPassViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import zj.IdRes;
import zj.VariableIds;

public class BannerScreenBinding extends PagerIndicatorBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 11 are filled through these ids;
     * slots 0 to 3 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.bannerIconImage, 4);
        sViewsWithIds.put(IdRes.bannerTitleText, 5);
        sViewsWithIds.put(IdRes.bannerThirdLabel, 6);
        sViewsWithIds.put(IdRes.bannerPager, 7);
        sViewsWithIds.put(IdRes.bannerIndicator, 8);
        sViewsWithIds.put(IdRes.bannerIndicatorContainer, 9);
        sViewsWithIds.put(IdRes.bannerCounterText, 10);
        sViewsWithIds.put(IdRes.bannerFourthLabel, 11);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the entry-pass LiveData changed, 0x2 means a new view model was set, and 0x4
     * means full invalidation. The field starts at -1 so every bit reads as pending until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public BannerScreenBinding(DataBindingComponent component, View root) {
        // Asks mapBindings for a 12-slot array, which the other constructor unpacks by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includes, sViewsWithIds));
    }

    public BannerScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 holds the entry-pass LiveData registered
        // in executeBindings. The array order here must match the parameter order of
        // PagerIndicatorBinding's constructor.
        super(component,
                root,
                1,
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[2],
                (LinearLayout) bindings[9],
                (AppCompatTextView) bindings[10],
                (IndicatorView) bindings[8],
                (ViewPager2) bindings[7]);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. That pass runs even with no view
        // model, and then writes null text to the three labels.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable slot, and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onDataChanged((MutableLiveData<EntryPass>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean isSet = true;
        // Only the viewModel variable is accepted, and false tells the caller any other id was not
        // handled. An object of the wrong type fails the cast with ClassCastException.
        if (VariableIds.viewModel == variableId) {
            setViewModel((EntryPassViewModel) object);
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void setViewModel(EntryPassViewModel entryPassViewModel) {
        this.viewModel = entryPassViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings call getEntryPass on the new model, which
            // also moves the observer off the old model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableIds.viewModel);
        super.requestRebind();
    }

    public final boolean onDataChanged(MutableLiveData<EntryPass> liveData, int fieldId) {
        // Only the change notification with the dataChanged id marks the binding dirty; other
        // field ids return false.
        if (fieldId != VariableIds.dataChanged) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // bindingImpl local variables
        String stringValueFirst = null;
        String stringValueSecond = null;
        String stringValueThird = null;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and is handled by a later pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntryPassViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so any pending change re-reads the pass and rewrites all
        // three labels. Example: only the LiveData changed, so the flags are 0x1, and 0x1 & 0x7 =
        // 1 refreshes the labels.
        long dirty7 = dirtyFlags & 0x7L;
        if (dirty7 != 0) {
            LiveData<EntryPass> entryPassLiveData =
                    viewModel != null ? viewModel.getEntryPass() : null;
            // Registers the observer on the current LiveData, or drops it when the model or its
            // LiveData is null, so later value changes reach onDataChanged.
            updateLiveDataRegistration(0, entryPassLiveData);
            EntryPass entryPass = entryPassLiveData != null ? entryPassLiveData.getValue() : null;
            // A null model, LiveData or value leaves all three strings null, and the labels are
            // then set to null rather than keeping their old text.
            if (entryPass != null) {
                stringValueFirst = entryPass.getPassDateTime();
                stringValueSecond = entryPass.getPassName();
                stringValueThird = entryPass.getPassSubType();
            }
        }
        if (dirty7 != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, stringValueFirst);
            TextViewBindingAdapter.setText(this.secondLabel, stringValueSecond);
            TextViewBindingAdapter.setText(this.fifthLabel, stringValueThird);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed in, because 0x4 alone already falls inside
            // the 0x7 mask that refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
