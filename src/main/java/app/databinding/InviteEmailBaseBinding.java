/*
 * Declares the views and variables shared by invite-email row bindings, plus static helpers that
 * inflate or bind the invite-email layout. The overloads without a component fetch
 * DataBindingUtil's default component. They then delegate to the deprecated variants, which pass
 * the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.visit.model.InviteEmail;
import app.resources.LayoutIds;

public abstract class InviteEmailBaseBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final AppCompatTextView emailText;
    public final View divider;

    /**
     * Stored by the subclass's setSelected and read in its executeBindings to decide whether the
     * avatar is gone.
     */
    public Boolean mSelected;
    /**
     * Stored by the subclass's setInviteEmail. Its email supplies the text, and its own selected
     * state picks the check drawable.
     */
    public InviteEmail mInviteEmail;

    public InviteEmailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, AppCompatTextView emailText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.emailText = emailText;
        this.divider = divider;
    }

    public abstract void setSelected(Boolean selected);

    @Deprecated
    public static InviteEmailBaseBinding inflateLegacy(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is true, the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.inviteEmail, parent, attachToParent, component);
    }

    @Deprecated
    public static InviteEmailBaseBinding inflateLegacyDefault(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.inviteEmail, null, false, component);
    }

    public static InviteEmailBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateLegacy(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static InviteEmailBaseBinding inflate(LayoutInflater inflater) {
        return inflateLegacyDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteEmailBaseBinding bindLegacy(View view, Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to
        // this type.
        return (InviteEmailBaseBinding) ViewDataBinding.bind(component, view, LayoutIds.inviteEmail);
    }

    public static InviteEmailBaseBinding bind(View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }
}
