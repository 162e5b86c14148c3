package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.notification.model.MessageModel;
import app.resources2.Layouts;

/**
 * The type Detail binding.
 */
public abstract class DetailBinding extends ViewDataBinding {
    /**
     * The Caption text.
     */
    @NonNull
    public final AppCompatTextView captionText;
    /**
     * The Hint text.
     */
    @NonNull
    public final AppCompatTextView hintText;
    /**
     * The Label text.
     */
    @NonNull
    public final AppCompatTextView labelText;
    /**
     * The Subtitle text.
     */
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * The Title text.
     */
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The Value text.
     */
    @NonNull
    public final AppCompatTextView valueText;
    /**
     * The Bottom divider.
     */
    @NonNull
    public final View bottomDivider;
    /**
     * The Middle divider.
     */
    @NonNull
    public final View middleDivider;
    /**
     * The Top divider.
     */
    @NonNull
    public final View topDivider;
    /**
     * The Model.
     */
    public MessageModel model;
    
    /**
     * Instantiates a new Detail binding.
     *
     * @param dataBindingComponent the data binding component
     * @param view  the view
     * @param localFieldCount the local field count
     * @param titleText the title text
     * @param topDivider the top divider
     * @param subtitleText the subtitle text
     * @param valueText the value text
     * @param labelText the label text
     * @param hintText the hint text
     * @param captionText the caption text
     * @param middleDivider the middle divider
     * @param bottomDivider the bottom divider
     */
    public DetailBinding(Object dataBindingComponent, View view, int localFieldCount,
                            AppCompatTextView titleText, View topDivider, AppCompatTextView subtitleText,
                            AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView hintText,
                            AppCompatTextView captionText, View middleDivider, View bottomDivider) {
        super(dataBindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Bind internal detail binding.
     *
     * @param view  the view
     * @param dataBindingComponent the data binding component
     * @return DetailBinding detail binding
     */
    @NonNull
    @Deprecated
    public static DetailBinding bindInternal(@NonNull View view, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.bind(dataBindingComponent, view, Layouts.detail);
    }

    /**
     * Inflate detail binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the  attach to root
     * @param dataBindingComponent the data binding component
     * @return DetailBinding detail binding
     */
    @NonNull
    @Deprecated
    public static DetailBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                Layouts.detail, root, attachToRoot,
                dataBindingComponent);
    }

    /**
     * Inflate default detail binding.
     *
     * @param inflater the inflater
     * @param dataBindingComponent the data binding component
     * @return DetailBinding detail binding
     */
    @NonNull
    @Deprecated
    public static DetailBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                Layouts.detail, null, false,
                dataBindingComponent);
    }

    /**
     * Bind detail binding.
     *
     * @param view the view
     * @return DetailBinding detail binding
     */
    @NonNull
    public static DetailBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate detail binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the  attach to root
     * @return DetailBinding detail binding
     */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate detail binding.
     *
     * @param inflater the inflater
     * @return DetailBinding detail binding
     */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
