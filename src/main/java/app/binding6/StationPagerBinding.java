/*
 * Declares the view references shared by bindings of the station pager layout, an image, a title
 * text view and a ViewPager, plus a StationsModel slot whose name the concrete subclass shows in
 * the title. The inflate overloads build a tree from LayoutIds.stationPager and the bind overloads
 * wrap an existing one. Each path delegates to the data binding library, which constructs the
 * subclass; overloads without a component pass DataBindingUtil's default component.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvito.space.model.StationsModel;

import app.res.LayoutIds;

public abstract class StationPagerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ViewPager pager;

    /**
     * Null until StationPagerDetailBinding.setStationsModel stores a model; executeBindings there
     * reads getName() from it.
     */
    public StationsModel stationsModel;

    /**
     * The subclass passes the image, title and pager after mapping them from the inflated tree;
     * the fields are final, so the order of these parameters decides which view lands in which
     * field.
     */
    public StationPagerBinding(Object component,
                               View root,
                               int localFieldCount,
                               @NonNull AppCompatImageView imageView,
                               @NonNull AppCompatTextView titleText,
                               @NonNull ViewPager pager) {
        // The base class records the component and root and sizes its observer slots from
        // localFieldCount.
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.pager = pager;
    }

    @NonNull
    public static StationPagerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StationPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StationPagerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        // LayoutIds.stationPager picks the binding class through the library, and the result is
        // returned as this type; component may be null.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.stationPager, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static StationPagerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and no attachment.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.stationPager, null, false, component);
    }

    public static StationPagerBinding bind(@NonNull View view) {
        // Wraps an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StationPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from LayoutIds.stationPager, since that id selects
        // the binding class before the cast.
        return (StationPagerBinding) ViewDataBinding.bind(component, view, LayoutIds.stationPager);
    }
}
