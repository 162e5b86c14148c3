package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.multistatepage.FrameStateContainer;
import com.galvito.widget.paging.PagingRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type Paging list binding.
 */
public abstract class PagingListBinding extends ViewDataBinding {
    /**
     * The Frame state.
     */
    @NonNull
    public final FrameStateContainer frameState;
    /**
     * The Recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The Refresh header.
     */
    @NonNull
    public final PagingRefreshHeader refreshHeader;
    /**
     * The Refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Instantiates a new Paging list binding.
     *
     * @param dataBindingComponent the data binding component
     * @param view  the view
     * @param localFieldCount the local field count
     * @param frameState the frame state
     * @param recyclerView the recycler view
     * @param refreshHeader the refresh header
     * @param refreshLayout the refresh layout
     */
    public PagingListBinding(Object dataBindingComponent, View view, int localFieldCount,
                                FrameStateContainer frameState, RecyclerView recyclerView, PagingRefreshHeader refreshHeader,
                                SmartRefreshLayout refreshLayout) {
        super(dataBindingComponent, view, localFieldCount);
        this.frameState = frameState;
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Bind internal paging list binding.
     *
     * @param view  the view
     * @param dataBindingComponent the data binding component
     * @return PagingListBinding paging list binding
     */
    @NonNull
    @Deprecated
    public static PagingListBinding bindInternal(@NonNull View view, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.bind(dataBindingComponent, view, app.resources2.Layouts.pagingList);
    }

    /**
     * Inflate paging list binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the  attach to root
     * @param dataBindingComponent the data binding component
     * @return PagingListBinding paging list binding
     */
    @NonNull
    @Deprecated
    public static PagingListBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                app.resources2.Layouts.pagingList, root, attachToRoot,
                dataBindingComponent);
    }

    /**
     * Inflate default paging list binding.
     *
     * @param inflater the inflater
     * @param dataBindingComponent the data binding component
     * @return PagingListBinding paging list binding
     */
    @NonNull
    @Deprecated
    public static PagingListBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                app.resources2.Layouts.pagingList, null, false,
                dataBindingComponent);
    }

    /**
     * Bind paging list binding.
     *
     * @param view the view
     * @return PagingListBinding paging list binding
     */
    @NonNull
    public static PagingListBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate paging list binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the  attach to root
     * @return PagingListBinding paging list binding
     */
    @NonNull
    public static PagingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate paging list binding.
     *
     * @param inflater the inflater
     * @return PagingListBinding paging list binding
     */
    @NonNull
    public static PagingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
