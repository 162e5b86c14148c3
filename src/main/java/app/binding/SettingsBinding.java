/*
 * A concrete ContentBinding for the settings layout that only wires up views: all nineteen child
 * views are found through sViewsWithIds, and no expression reads the view model. It declares zero
 * observable slots, so onFieldChange reports no change, setViewModel just stores the model, and
 * executeBindings only clears the dirty flags. A new view model therefore updates no view here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.qrcode.vm.EntryPassViewModel;
import zj.IdRes;
import zj.VariableIds;

public class SettingsBinding extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 19 come from these ids and slot 0 is the root; the constructor unpacks them by
     * the same indices.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.settingsContainer, 1);
        sViewsWithIds.put(IdRes.settingsIconImage, 2);
        sViewsWithIds.put(IdRes.settingsFirstRow, 3);
        sViewsWithIds.put(IdRes.settingsFooterText, 4);
        sViewsWithIds.put(IdRes.settingsTitleText, 5);
        sViewsWithIds.put(IdRes.settingsSubtitleText, 6);
        sViewsWithIds.put(IdRes.settingsSecondaryButton, 7);
        sViewsWithIds.put(IdRes.settingsFourthRow, 8);
        sViewsWithIds.put(IdRes.settingsFooterHint, 9);
        sViewsWithIds.put(IdRes.settingsProgressBar, 10);
        sViewsWithIds.put(IdRes.settingsTertiaryButton, 11);
        sViewsWithIds.put(IdRes.settingsThirdRow, 12);
        sViewsWithIds.put(IdRes.settingsHintText, 13);
        sViewsWithIds.put(IdRes.settingsValueText, 14);
        sViewsWithIds.put(IdRes.settingsSecondRow, 15);
        sViewsWithIds.put(IdRes.settingsCaptionText, 16);
        sViewsWithIds.put(IdRes.settingsBodyText, 17);
        sViewsWithIds.put(IdRes.settingsLabelText, 18);
        sViewsWithIds.put(IdRes.settingsPrimaryButton, 19);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 and is reset to 0x2 by the constructor's invalidateAll; its value only matters
     * to hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent component, View root) {
        // Requests 20 slots: the root plus the nineteen ids listed above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, includes, sViewsWithIds));
    }

    public SettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 observable slots, which matches onFieldChange reporting no change for any
        // field.
        super(component,
                root,
                0,
                (MaterialButton) bindings[19],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[11],
                (ProgressBar) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatImageView) bindings[2],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass, and that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class never calls updateLiveDataRegistration, so there is nothing to react to and
        // the answer is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean isSet = true;
        // Only the viewModel id is accepted; a value that is not an EntryPassViewModel throws
        // ClassCastException at the cast.
        if (VariableIds.viewModel == variableId) {
            setViewModel((EntryPassViewModel) object);
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void setViewModel(EntryPassViewModel viewModel) {
        // No dirty bit, notifyPropertyChanged or rebind request follows, so views stay as they
        // are.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass reduces to marking the binding clean, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
