package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.notification.widget.NotificationView;
import com.galvito.widget.toolbar.NavToolBar;

/**
 * The type Notification list binding.
 */
public abstract class NotificationListBinding extends ViewDataBinding {
    /**
     * The Constraint layout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * The Notification view.
     */
    @NonNull
    public final NotificationView notificationView;
    /**
     * The Recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The Tool bar.
     */
    @NonNull
    public final NavToolBar toolBar;

    /**
     * Instantiates a new Notification list binding.
     *
     * @param dataBindingComponent the data binding component
     * @param view  the view
     * @param localFieldCount the local field count
     * @param notificationView the notification view
     * @param recyclerView the recycler view
     * @param constraintLayout the constraint layout
     * @param toolBar the tool bar
     */
    public NotificationListBinding(Object dataBindingComponent, View view, int localFieldCount,
                                      NotificationView notificationView, RecyclerView recyclerView, ConstraintLayout constraintLayout,
                                      NavToolBar toolBar) {
        super(dataBindingComponent, view, localFieldCount);
        this.notificationView = notificationView;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.toolBar = toolBar;
    }

    /**
     * Bind internal notification list binding.
     *
     * @param view  the view
     * @param dataBindingComponent the data binding component
     * @return NotificationListBinding notification list binding
     */
    @NonNull
    @Deprecated
    public static NotificationListBinding bindInternal(@NonNull View view, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.bind(dataBindingComponent, view, app.resources2.Layouts.notificationList);
    }

    /**
     * Inflate notification list binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @param dataBindingComponent the data binding component
     * @return NotificationListBinding notification list binding
     */
    @NonNull
    @Deprecated
    public static NotificationListBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                app.resources2.Layouts.notificationList, root, attachToRoot,
                dataBindingComponent);
    }

    /**
     * Inflate default notification list binding.
     *
     * @param inflater the inflater
     * @param dataBindingComponent the data binding component
     * @return NotificationListBinding notification list binding
     */
    @NonNull
    @Deprecated
    public static NotificationListBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                app.resources2.Layouts.notificationList, null, false,
                dataBindingComponent);
    }

    /**
     * Bind notification list binding.
     *
     * @param view the view
     * @return NotificationListBinding notification list binding
     */
    @NonNull
    public static NotificationListBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate notification list binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the  attach to root
     * @return NotificationListBinding notification list binding
     */
    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate notification list binding.
     *
     * @param inflater the inflater
     * @return NotificationListBinding notification list binding
     */
    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
