/*
 * Declares the handles for an edit form: a submit button, a clearable input, a navigation toolbar
 * and five text views. It also provides the static factories that inflate or bind
 * LayoutIds.editForm. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.bind or inflateInternal. Subclasses must implement
 * setViewModel to accept a FormViewModel, and the viewModel field holds the current one.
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
import invitation.viewmodel.FormViewModel;

public abstract class EditFormBinding extends ViewDataBinding {

    @Deprecated
    public static EditFormBinding bindTo(View view, Object any) {
        // Binds a view that is already inflated; the library's result is cast to this type.
        return (EditFormBinding)ViewDataBinding.bind(any, view, LayoutIds.editForm);
    }
    @Deprecated
    public static EditFormBinding inflateTo(LayoutInflater inflater, ViewGroup group, boolean bool, Object any) {
        // bool decides whether the inflated root is added to group; group also supplies the root's
        // layout params.
        return (EditFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.editForm, group, bool, any);
    }
    @Deprecated
    public static EditFormBinding inflateTo(LayoutInflater inflater, Object any) {
        // With no parent, the root is neither attached nor given parent layout params.
        return (EditFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.editForm, null, false, any);
    }

    public static EditFormBinding bind(View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup group, boolean bool) {
        return inflateTo(inflater, group, bool, DataBindingUtil.getDefaultComponent());
    }
    public static EditFormBinding inflate(LayoutInflater inflater) {
        return inflateTo(inflater, DataBindingUtil.getDefaultComponent());
    }

    // view
    public final com.google.android.material.button.MaterialButton submitButton;
    public final com.galvito.widget.edit.ClearEditText inputField;
    public final com.galvito.widget.toolbar.NavToolBar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView hintView;
    public final androidx.appcompat.widget.AppCompatTextView errorView;
    public final androidx.appcompat.widget.AppCompatTextView counterView;
    // var
    public FormViewModel viewModel;

    // abstract
    public abstract void setViewModel(FormViewModel viewModel);

    /**
     * i goes to ViewDataBinding as the number of observed fields a subclass may register; each
     * view is stored in the final field of the same name.
     */
    public EditFormBinding(Object any, View view, int i
      , MaterialButton submitButton
      , ClearEditText inputField
      , NavToolBar toolbar
      , AppCompatTextView titleView
      , AppCompatTextView subtitleView
      , AppCompatTextView hintView
      , AppCompatTextView errorView
      , AppCompatTextView counterView
      ) {
        super(any, view, i);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.counterView = counterView;
    }
}
