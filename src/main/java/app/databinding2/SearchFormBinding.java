/*
 * Declares the handles for a search-style form (a submit button, a clearable input, a navigation
 * toolbar and a title) plus static factories for LayoutIds.searchForm. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated ones, which call the
 * library's bind or inflateInternal. SearchFormBindingImpl implements setViewModel: it records an
 * EnterEmailViewModel in the viewModel field, marks it dirty and requests a rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;
import invitation.viewmodel.EnterEmailViewModel;

public abstract class SearchFormBinding extends ViewDataBinding {

    @Deprecated
    public static SearchFormBinding bindTo(View view, Object any) {
        // Binds a view that is already inflated and casts the library's result to this type.
        return (SearchFormBinding)ViewDataBinding.bind(any, view, LayoutIds.searchForm);
    }
    @Deprecated
    public static SearchFormBinding inflateTo(LayoutInflater inflater, ViewGroup group, boolean bool, Object any) {
        // bool decides whether the inflated root is added to group.
        return (SearchFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.searchForm, group, bool, any);
    }
    @Deprecated
    public static SearchFormBinding inflateTo(LayoutInflater inflater, Object any) {
        // With no parent, the root is neither attached nor given parent layout params.
        return (SearchFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.searchForm, null, false, any);
    }

    public static SearchFormBinding bind(View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchFormBinding inflate(LayoutInflater inflater, ViewGroup group, boolean bool) {
        return inflateTo(inflater, group, bool, DataBindingUtil.getDefaultComponent());
    }
    public static SearchFormBinding inflate(LayoutInflater inflater) {
        return inflateTo(inflater, DataBindingUtil.getDefaultComponent());
    }

    // view
    public final com.google.android.material.button.MaterialButton submitButton;
    public final com.galvito.widget.edit.ClearEditText inputField;
    public final com.galvito.widget.toolbar.NavToolBar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // var
    public EnterEmailViewModel viewModel;

    // abstract
    public abstract void setViewModel(EnterEmailViewModel viewModel);

    /**
     * i is the observed-field count handed to ViewDataBinding; the four views are kept in final
     * fields.
     */
    public SearchFormBinding(Object any, View view, int i
      , MaterialButton submitButton
      , ClearEditText inputField
      , NavToolBar toolbar
      , AppCompatTextView titleView
      ) {
        super(any, view, i);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
