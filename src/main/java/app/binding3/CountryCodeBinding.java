/*
 * Binds a country-code list item whose layout holds a root ConstraintLayout, a text view and an
 * image view. The root is located by tag at index 0, and the text and image are located by id at
 * indices 1 and 2. No LiveData is observed, so the local field count is 0 and onFieldChange always
 * returns false. setCountryCode only stores the model in mCountry, and executeBindings only clears
 * the pending flags, so no view is written from that model here.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.constants.LimitValues;
import app.constants.NavGraphIds;

public class CountryCodeBinding extends CountryCodeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(NavGraphIds.countryCodeText, 1);
        sViewsWithIds.put(NavGraphIds.countryCodeImage, 2);
    }

    public CountryCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CountryCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only the root carries a binding tag to clear, since the text and image were found
        // through sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // LimitValues.COUNT identifies the country-code variable; passing a different object type
        // under that id fails the cast with ClassCastException.
        if (LimitValues.COUNT == variableId) {
            setCountryCode((com.galvito.login.model.CountryCode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCountryCode(@Nullable com.galvito.login.model.CountryCode CountryCode) {
        this.mCountry = CountryCode;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set, which is enough for hasPendingBindings to report true until the
            // next executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
