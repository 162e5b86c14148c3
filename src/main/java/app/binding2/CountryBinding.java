/*
 * Holds the view references and the CountryModel slot for the country layout's binding, plus
 * static factories that inflate res.LayoutId.country or bind an existing view. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking
 * variants. Those variants delegate to ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.appkit.component.country.CountryModel;

public abstract class CountryBinding extends ViewDataBinding {

    public final View backgroundView;

    public final ImageView flagImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView codeText;

    public final AppCompatTextView dialCodeText;

    /**
     * CountryBindingImpl writes this field in setCountry before requesting a rebind. It may be
     * null, and every mapped text view then receives null.
     */
    public CountryModel country;

    public CountryBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, ImageView flagImage, AppCompatTextView nameText, AppCompatTextView codeText, AppCompatTextView dialCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.codeText = codeText;
        this.dialCodeText = dialCodeText;
    }

    public static CountryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return CountryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CountryBinding inflate(LayoutInflater inflater) {
        return CountryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CountryBinding bind(View view) {
        return CountryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, res.LayoutId.country, root, attachToRoot, component);
    }

    @Deprecated
    public static CountryBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller decides where to add it.
        return ViewDataBinding.inflateInternal(inflater, res.LayoutId.country, null, false, component);
    }

    @Deprecated
    public static CountryBinding bind(View view, Object component) {
        // Wraps a view already inflated from the country layout, with no new inflation.
        return ViewDataBinding.bind(component, view, res.LayoutId.country);
    }
}
