/*
 * Binds one invite-email row: the email text, a check drawable chosen by the email's own selected
 * state, and the avatar's visibility from a separate selected flag. Each setter stores its value,
 * sets a dirty bit under the lock and requests a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose inputs changed. No observable fields are tracked, so
 * onFieldChange never triggers work.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.VisibilityAdapters;
import com.galvito.visit.model.InviteEmail;
import app.resources.BR;
import resources.ColorRes;
import resources.ViewIds;

public class InviteEmailBinding extends InviteEmailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression; it fills slot 3 of the four slots from
        // mapBindings.
        sViewsWithIds.put(ViewIds.emailDivider, 3);
    }

    public final ConstraintLayout emailRoot;
    // Bit 0: invite email, bit 1: selected flag, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    public InviteEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public InviteEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Slot 2 is the avatar, slot 1 the email text, and slot 0
        // the root.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[3]);
        this.avatarView.setTag(null);
        this.emailRoot = (ConstraintLayout) bindings[0];
        this.emailRoot.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.inviteEmail == variableId) {
            setInviteEmail((InviteEmail) value);
        } else if (BR.selected != variableId) {
            return false;
        } else {
            setSelected((Boolean) value);
        }
        return true;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setInviteEmail(InviteEmail inviteEmail) {
        this.mInviteEmail = inviteEmail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.inviteEmail);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InviteEmail inviteEmail = this.mInviteEmail;
        Boolean selected = this.mSelected;
        String email = null;
        Drawable drawable = null;
        // Mask 5 means a new invite email (1) or a full rebind (4). With a null email, isSelected
        // stays false and email stays null, so the text is cleared and the unselected drawable is
        // shown.
        if ((dirtyFlags & 5) != 0) {
            boolean isSelected = false;
            if (inviteEmail != null) {
                isSelected = inviteEmail.isSelected();
                email = inviteEmail.getEmail();
            }
            if ((dirtyFlags & 5) != 0) {
                if (isSelected) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The check drawable is resolved through AppCompatResources with the avatar's context,
            // picked only by the email's own selected state.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), isSelected ? ColorRes.selectedCheck : ColorRes.unselectedCheck);
        }
        boolean hideAvatar = false;
        // Mask 6 means the selected flag (2) or a full rebind (4).
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox turns null into false, so a null flag hides the avatar; only true keeps it
            // visible.
            hideAvatar = !safeUnbox(selected);
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, email);
        }
        if ((dirtyFlags & 6) != 0) {
            // Visibility is written on its own, so changing only the selected flag leaves the
            // image and text untouched.
            VisibilityAdapters.setGone(this.avatarView, hideAvatar);
        }
    }
}
