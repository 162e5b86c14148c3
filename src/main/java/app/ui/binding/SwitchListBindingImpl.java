/*
 * Binds a NotificationSettingModel to a layout with two text views and a switch list view.
 * setModel or invalidateAll sets a dirty bit under the lock and requests a rebind. executeBindings
 * swaps the bits out, reads category, subDesc and notificationDetail from the model and pushes
 * them to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwitchListBindingImpl extends SwitchListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without an id table, mapBindings finds all four views by their layout tags, and the
        // constructor clears each of them.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidate. The starting -1 is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public SwitchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SwitchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvito.notification.widget.SwitchListView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchList.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a model set during this pass from
        // being dropped: it sets a new bit and another pass follows.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelCategory = null;
        java.util.List<app.notification.model.NotificationDetailModel> modelNotificationDetail = null;
        java.lang.String modelSubDesc = null;
        app.notification.model.NotificationSettingModel model = this.model;


        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model all three values stay null, so setSwitchData receives null
                    // and both text views are given null text.
                    if (model != null) {
                        // read model.category
                        modelCategory = model.getCategory();
                        // read model.subDesc
                        modelSubDesc = model.getSubDesc();
                        // read model.notificationDetail
                        modelNotificationDetail = model.getNotificationDetail();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.switchList.setSwitchData(modelNotificationDetail);
            // summaryText shows category while titleText shows subDesc.
            TextViewBindingAdapter.setText(this.summaryText, modelCategory);
            TextViewBindingAdapter.setText(this.titleText, modelSubDesc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.model returns false, and a value that is not a
        // NotificationSettingModel fails the cast.
        if (BR.model == variableId) {
            setModel((app.notification.model.NotificationSettingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable app.notification.model.NotificationSettingModel Model) {
        // The reference is written outside the lock. notifyPropertyChanged then informs listeners
        // of BR.model, and requestRebind schedules executeBindings.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
