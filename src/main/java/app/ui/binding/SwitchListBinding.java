package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.notification.model.NotificationSettingModel;
import app.resources2.Layouts;

import com.galvito.notification.widget.SwitchListView;

/**
 * The type Switch list binding.
 */
public abstract class SwitchListBinding extends ViewDataBinding {
    /**
     * The Summary text.
     */
    @NonNull
    public final AppCompatTextView summaryText;
    /**
     * The Switch list.
     */
    @NonNull
    public final SwitchListView switchList;
    /**
     * The Title text.
     */
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The Model.
     */
    public NotificationSettingModel model;

    /**
     * Instantiates a new Switch list binding.
     *
     * @param dataBindingComponent the data binding component
     * @param view  the view
     * @param localFieldCount the local field count
     * @param switchList the switch list
     * @param summaryText the summary text
     * @param titleText the title text
     */
    public SwitchListBinding(Object dataBindingComponent, View view, int localFieldCount,
                                SwitchListView switchList, AppCompatTextView summaryText, AppCompatTextView titleText) {
        super(dataBindingComponent, view, localFieldCount);
        this.switchList = switchList;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }

    /**
     * Bind internal switch list binding.
     *
     * @param view  the view
     * @param dataBindingComponent the data binding component
     * @return SwitchListBinding switch list binding
     */
    @NonNull
    @Deprecated
    public static SwitchListBinding bindInternal(@NonNull View view, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.bind(dataBindingComponent, view, Layouts.switchList);
    }

    /**
     * Inflate switch list binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the  attach to root
     * @param dataBindingComponent the data binding component
     * @return SwitchListBinding switch list binding
     */
    @NonNull
    @Deprecated
    public static SwitchListBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                Layouts.switchList, root, attachToRoot,
                dataBindingComponent);
    }

    /**
     * Inflate default switch list binding.
     *
     * @param inflater the inflater
     * @param dataBindingComponent the data binding component
     * @return SwitchListBinding switch list binding
     */
    @NonNull
    @Deprecated
    public static SwitchListBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                Layouts.switchList, null, false,
                dataBindingComponent);
    }

    /**
     * Bind switch list binding.
     *
     * @param view the view
     * @return SwitchListBinding switch list binding
     */
    @NonNull
    public static SwitchListBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate switch list binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the  attach to root
     * @return SwitchListBinding switch list binding
     */
    @NonNull
    public static SwitchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate switch list binding.
     *
     * @param inflater the inflater
     * @return SwitchListBinding switch list binding
     */
    @NonNull
    public static SwitchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
