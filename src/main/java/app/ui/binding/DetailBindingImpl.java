/*
 * Binds a MessageModel to a card holding text views, three dividers and a spacer. setModel and
 * invalidateAll set a bit in dirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears those bits and reads the model once. It derives visibility
 * flags from showViewMore, messageStatus and whether content is empty, and passes text and flags
 * to the views.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.VisibilityAdapters;
import app.resources2.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailBindingImpl extends DetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds all 11 views by their layout tags, and the
        // constructor then clears those tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final Space mboundView10;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidate. The starting -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    public DetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Each setTag(null) removes the tag mapBindings matched, leaving the view's tag unset.
        this.mboundView0.setTag(null);
        this.mboundView10 = (Space) bindings[10];
        this.mboundView10.setTag(null);
        this.captionText.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.topDivider.setTag(null);
        this.valueText.setTag(null);
        this.middleDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setModel during this pass sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelContent = null;
        java.lang.String modelTime = null;
        app.notification.model.MessageModel model = this.model;
        java.lang.String modelCategory = null;
        boolean modelShowViewMore = false;
        boolean modelMessageStatus = false;
        boolean showViewMore = false;
        boolean notShowViewMore = false;
        boolean contentEmpty = false;
        boolean contentNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves strings null and booleans false, so content counts as empty.
                // labelText, hintText, captionText, topDivider and bottomDivider are then passed
                // true, and the rest false.
                if (model != null) {
                    // read model.category
                    modelCategory = model.getCategory();
                    // read model.time
                    modelTime = model.getTime();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.showViewMore
                    modelShowViewMore = model.isShowViewMore();
                    // read model.messageStatus
                    modelMessageStatus = model.getMessageStatus();
                    // read model.content
                    modelContent = model.getContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMessageStatus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read ViewDataBinding.safeUnbox(model.showViewMore)
                showViewMore = androidx.databinding.ViewDataBinding.safeUnbox(modelShowViewMore);
                // read TextUtils.isEmpty(model.content)
                contentEmpty = TextUtils.isEmpty(modelContent);
                // read !showViewMore
                notShowViewMore = !showViewMore;
                // read !TextUtils.isEmpty(model.content)
                contentNotEmpty = !contentEmpty;
        }

        // messageStatus overrides content: when it is true, both divider flags are true. Otherwise
        // middleDivider gets contentNotEmpty and bottomDivider gets contentEmpty, so status false
        // with content "Hi" gives true and false.
        boolean statusOrContentNotEmpty = false;
        boolean statusOrContentEmpty = false;
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelMessageStatus) {
                    statusOrContentNotEmpty = true;
                    statusOrContentEmpty = true;
                } else {
                    statusOrContentNotEmpty = contentNotEmpty;
                    statusOrContentEmpty = contentEmpty;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView10 gets showViewMore while topDivider and captionText get its negation, so
            // the spacer and that pair are always passed opposite values.
            VisibilityAdapters.setGone(this.mboundView10, showViewMore);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            VisibilityAdapters.setGone(this.topDivider, notShowViewMore);
            TextViewBindingAdapter.setText(this.subtitleText, modelCategory);
            // modelTime goes to both valueText and hintText, which are passed opposite flags, so
            // for any model exactly one of the pair gets true.
            TextViewBindingAdapter.setText(this.valueText, modelTime);
            VisibilityAdapters.setGone(this.valueText, contentNotEmpty);
            TextViewBindingAdapter.setText(this.labelText, modelContent);
            VisibilityAdapters.setGone(this.labelText, contentEmpty);
            TextViewBindingAdapter.setText(this.hintText, modelTime);
            VisibilityAdapters.setGone(this.hintText, contentEmpty);
            VisibilityAdapters.setGone(this.captionText, notShowViewMore);
            VisibilityAdapters.setGone(this.middleDivider, statusOrContentNotEmpty);
            VisibilityAdapters.setGone(this.bottomDivider, statusOrContentEmpty);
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
            // The 0x2 bit alone is enough, since executeBindings treats any bit in 0x3 as a full
            // rebind.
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
        // Only BR.model is accepted and other ids return false. A value of another type fails the
        // cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((app.notification.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable app.notification.model.MessageModel Model) {
        // Only the dirty bit is guarded by the lock. notifyPropertyChanged informs listeners of
        // BR.model, and requestRebind schedules executeBindings to apply it.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
