package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvito.notification.widget.NotificationView;

/**
 * The type Tab pager binding.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final NotificationView notificationView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Instantiates a new Tab pager binding.
     *
     * @param dataBindingComponent the data binding component
     * @param view  the view
     * @param localFieldCount the local field count
     * @param coordinatorLayout the coordinator layout
     * @param divider the divider
     * @param notificationView the notification view
     * @param tabLayout the tab layout
     * @param titleText the title text
     * @param viewPager the view pager
     */
    public TabPagerBinding(Object dataBindingComponent, View view, int localFieldCount,
                              CoordinatorLayout coordinatorLayout, View divider, NotificationView notificationView,
                              TabLayout tabLayout, AppCompatTextView titleText, ViewPager2 viewPager) {
        super(dataBindingComponent, view, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.divider = divider;
        this.notificationView = notificationView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Bind internal tab pager binding.
     *
     * @param view  the view
     * @param dataBindingComponent the data binding component
     * @return TabPagerBinding tab pager binding
     */
    @NonNull
    @Deprecated
    public static TabPagerBinding bindInternal(@NonNull View view, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.bind(dataBindingComponent, view, app.resources2.Layouts.tabPager);
    }

    /**
     * Inflate tab pager binding.
     *
     * @param inflater the inflater
     * @param root the  root
     * @param attachToRoot the  attach to root
     * @param dataBindingComponent the data binding component
     * @return TabPagerBinding tab pager binding
     */
    @NonNull
    @Deprecated
    public static TabPagerBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                app.resources2.Layouts.tabPager, root, attachToRoot,
                dataBindingComponent);
    }

    /**
     * Inflate default tab pager binding.
     *
     * @param inflater the inflater
     * @param dataBindingComponent the data binding component
     * @return TabPagerBinding tab pager binding
     */
    @NonNull
    @Deprecated
    public static TabPagerBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                app.resources2.Layouts.tabPager, null, false,
                dataBindingComponent);
    }

    /**
     * Bind tab pager binding.
     *
     * @param view the view
     * @return TabPagerBinding tab pager binding
     */
    @NonNull
    public static TabPagerBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate tab pager binding.
     *
     * @param inflater the inflater
     * @param root the  root
     * @param attachToRoot the  attach to root
     * @return TabPagerBinding tab pager binding
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate tab pager binding.
     *
     * @param inflater the inflater
     * @return TabPagerBinding tab pager binding
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
