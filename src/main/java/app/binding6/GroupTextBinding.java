/*
 * Holds the views of the LayoutIds.groupText layout, which are a CustomGroup and three text views,
 * for data binding. Callers use the public bind or inflate methods. Those methods pass
 * DataBindingUtil's default component to the deprecated overloads. The overloads hand the view or
 * layout id to ViewDataBinding's bind or inflateInternal and cast the result, so the binding built
 * for that layout must be a GroupTextBinding subtype.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.widget.group.CustomGroup;

import app.res.LayoutIds;

/**
 * Abstract, so instances come only from subclasses, and the public final view fields are fixed
 * once the constructor runs.
 */
public abstract class GroupTextBinding extends ViewDataBinding {

    @NonNull
    public final CustomGroup group;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    public GroupTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomGroup group,
                               AppCompatTextView first, AppCompatTextView second,
                               AppCompatTextView third) {
        // The super call must come first; _localFieldCount sizes the base class's table of
        // observed fields, so zero means nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
    }

    @Deprecated
    public static GroupTextBinding bindDeprecated(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for this view is not a
        // GroupTextBinding.
        return (GroupTextBinding)bind(component, view, LayoutIds.groupText);
    }

    @Deprecated
    public static GroupTextBinding inflateDeprecated(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        return (GroupTextBinding)inflateInternal(inflater, LayoutIds.groupText, root, attachToRoot, component);
    }

    @Deprecated
    public static GroupTextBinding inflateDeprecated(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false, so the
        // inflated root is left unattached.
        return (GroupTextBinding)inflateInternal(inflater, LayoutIds.groupText, null, false, component);
    }

    public static GroupTextBinding bind(@NonNull View view) {
        // The default component is whatever was registered app-wide through DataBindingUtil and
        // may be null.
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GroupTextBinding inflate(LayoutInflater inflater) {
        return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }
}
