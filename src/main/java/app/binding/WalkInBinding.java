package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.qrcode.vm.WalkInViewModel;
import app.ui.binding2.VisibilityAdapters;
import com.galvito.app.R;
import zj.VariableIds;

/** fragment_walk_in's binding: the check-in code sheet; its progress bar shows while the code loads. */
public class WalkInBinding extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.arrowImage, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.valueText, 5);
        sViewsWithIds.put(R.id.detailText, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.badgeText, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public long mDirtyFlags = -1L;

    public WalkInBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds));
    }

    public WalkInBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (ProgressBar) bindings[9], (ConstraintLayout) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != VariableIds.dataChanged) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (VariableIds.viewModel != variableId) {
            return false;
        }
        setViewModel((WalkInViewModel) object);
        return true;
    }

    @Override
    public void setViewModel(WalkInViewModel walkInViewModel) {
        this.viewModel = walkInViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LiveData<Boolean> loading = viewModel != null ? viewModel.getLoadingLiveData2() : null;
        updateLiveDataRegistration(0, loading);
        VisibilityAdapters.setGone(this.progressBar, !ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
