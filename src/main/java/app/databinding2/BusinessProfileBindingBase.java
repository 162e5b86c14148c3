/*
 * Holds the typed view references and bound variables for the business profile layout, and offers
 * static factories that inflate or bind that layout through ViewDataBinding. The non-deprecated
 * bind and inflate overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass LayoutIds.businessProfile to the base-class inflate or bind helpers
 * and cast the result to this type. Subclasses such as BusinessProfileBinding receive the views
 * already looked up and implement the two variable setters that record dirty state.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.constants.LayoutIds;
import app.email.EditIndividualProfileViewModel;
import com.galvito.enterprise.model.IndividualBusinessProfileModel;
import com.galvito.widget.toolbar.NavToolBar;

/**
 * The abstract part leaves view lookup, dirty tracking and executeBindings to the concrete
 * subclass.
 */
public abstract class BusinessProfileBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final NavToolBar toolBar;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView typeText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView websiteText;

    @NonNull
    public final AppCompatTextView ownerText;

    @NonNull
    public final AppCompatTextView taxText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * The subclass's setProfile writes this before marking the profile dirty, and executeBindings
     * reads it. Assigning the field directly sets no dirty bit, so no rebind follows.
     */
    public IndividualBusinessProfileModel mProfile;

    /**
     * The subclass's onClick reads this at click time. It may be null, in which case clicks are
     * ignored.
     */
    public EditIndividualProfileViewModel mBusinessViewModel;

    public BusinessProfileBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout layoutRoot, NavToolBar toolBar,
            AppCompatTextView nameText, AppCompatTextView typeText,
            AppCompatTextView addressText, AppCompatTextView phoneText,
            AppCompatTextView emailText, AppCompatTextView websiteText,
            AppCompatTextView ownerText, AppCompatTextView taxText,
            AppCompatTextView dateText, AppCompatTextView statusText,
            AppCompatTextView countText, View divider1, View divider2, View divider3) {

        // _localFieldCount is the number of observable fields the base class tracks;
        // BusinessProfileBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.toolBar = toolBar;
        this.nameText = nameText;
        this.typeText = typeText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.websiteText = websiteText;
        this.ownerText = ownerText;
        this.taxText = taxText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setProfile(@Nullable IndividualBusinessProfileModel profile);

    public abstract void setBusinessViewModel(@Nullable EditIndividualProfileViewModel businessViewModel);

    @Deprecated
    @NonNull
    public static BusinessProfileBindingBase bindDeprecated(@NonNull View view,
            @Nullable java.lang.Object component) {
        // The cast throws ClassCastException if the binding created for the view is of another
        // type. component may be null.
        return (BusinessProfileBindingBase)bind(component, view, LayoutIds.businessProfile);
    }

    @Deprecated
    @NonNull
    public static BusinessProfileBindingBase inflateDeprecated(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated hierarchy is added to
        // root.
        return (BusinessProfileBindingBase)inflateInternal(inflater, LayoutIds.businessProfile, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BusinessProfileBindingBase inflateDeprecated(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is left detached for the
        // caller to add.
        return (BusinessProfileBindingBase)inflateInternal(inflater, LayoutIds.businessProfile, null, false, component);
    }

    @NonNull
    public static BusinessProfileBindingBase bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which may be null if none was
        // set.
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessProfileBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessProfileBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }
}
