/*
 * Binds a CountryModel to a country row. setCountry stores the model and sets dirty bit 1,
 * invalidateAll sets bit 2, and each requests a rebind that runs executeBindings. executeBindings
 * reads the name, country name, currency and selection and writes them to three text views, a flag
 * image and a Layer, deciding visibility through setGone. The dirty flags are shared between the
 * setters and the binding pass and touched only under the object's lock.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.VisibilityAdapters;
import com.galvito.appkit.component.country.CountryModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountryBindingImpl extends CountryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // backgroundView has no binding tag, so it is found by id into slot 6 of the seven-slot
        // array. It is passed to the base class, but no binding below writes to it.
        sViewsWithIds.put(res.ViewId.backgroundView, 6);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public final Layer countryLayer;

    public CountryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public CountryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots from mapBindings: 0 is the root, 1 countryLayer, 2 codeText, 3 dialCodeText, 4
        // nameText and 5 flagImage.
        super(bindingComponent, view, 0, (View) objects[6], (ImageView) objects[5], (AppCompatTextView) objects[4], (AppCompatTextView) objects[2], (AppCompatTextView) objects[3]);
        this.flagImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.countryLayer = (Layer) objects[1];
        this.countryLayer.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.dialCodeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int field, Object object) {
        boolean hasVariableBeenSet = true;
        if (app.res.BindingVariables.model == field) {
            setCountry((CountryModel) object);
        } else {
            hasVariableBeenSet = false;
        }
        return hasVariableBeenSet;
    }

    public void setCountry(CountryModel country) {
        super.country = country;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(app.res.BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CountryModel countryModel = this.country;
        long field_temp_1 = localDirtyFlags & 3;
        String countryModelCurrent_dialCode = null;
        boolean localizedBooleanCountryModelIsSelected = false;
        String countryModelCurrent_name = null;
        String localizedStringCountryModelCountryName = null;
        boolean localizedBooleanEmptyName = false;
        boolean localizedBooleanEmptyCountryName = false;
        if (field_temp_1 != 0) {
            if (countryModel != null) {
                // dialCodeText is filled from getCurrency, and codeText below is filled from
                // getCountryName.
                countryModelCurrent_dialCode = countryModel.getCurrency();
                localizedBooleanCountryModelIsSelected = countryModel.getSelected();
                countryModelCurrent_name = countryModel.getName();
                localizedStringCountryModelCountryName = countryModel.getCountryName();
            }
            // the flag is hidden for every country that is not selected
            localizedBooleanCountryModelIsSelected = !localizedBooleanCountryModelIsSelected;
            localizedBooleanEmptyName = TextUtils.isEmpty(countryModelCurrent_name);
            // Both checks are true for null or empty strings. A null model therefore passes true
            // to every setGone call below, including the flag's, since its selection defaults to
            // false.
            localizedBooleanEmptyCountryName = TextUtils.isEmpty(localizedStringCountryModelCountryName);
        }
        if ((localDirtyFlags & 3) != 0) {
            VisibilityAdapters.setGone(this.flagImage, localizedBooleanCountryModelIsSelected);
            // One flag drives the layer, codeText and dialCodeText together. With a name set and
            // an empty country name, nameText stays visible-flagged false while all three receive
            // true, even when a currency string exists.
            VisibilityAdapters.setGone(this.countryLayer, localizedBooleanEmptyCountryName);
            TextViewBindingAdapter.setText(this.nameText, countryModelCurrent_name);
            VisibilityAdapters.setGone(this.nameText, localizedBooleanEmptyName);
            TextViewBindingAdapter.setText(this.codeText, localizedStringCountryModelCountryName);
            VisibilityAdapters.setGone(this.codeText, localizedBooleanEmptyCountryName);
            TextViewBindingAdapter.setText(this.dialCodeText, countryModelCurrent_dialCode);
            VisibilityAdapters.setGone(this.dialCodeText, localizedBooleanEmptyCountryName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No local fields were registered in the super call, so there is never a field change to
        // react to.
        return false;
    }
}
