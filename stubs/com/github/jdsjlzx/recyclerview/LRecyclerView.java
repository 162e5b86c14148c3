// Stand-in for LRecyclerView (com.github.jdsjlzx:LRecyclerView, not served here): a RecyclerView that asks for the next
// page when scrolled to its end and refreshes on request; no pull gesture.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.LoadingFooter;

public class LRecyclerView extends RecyclerView {
    private IRefreshHeader refreshHeader;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LoadingFooter footer;
    private boolean loading, noMore, loadMoreEnabled = true;

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (loadMoreEnabled && !loading && !noMore && loadMoreListener != null && dy > 0 && !canScrollVertically(1)) {
                    loading = true;
                    showFooterState();
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setRefreshHeader(IRefreshHeader header) {
        refreshHeader = header;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreFooter(LoadingFooter view, boolean isCustom) {
        footer = view;
        if (getAdapter() instanceof LRecyclerViewAdapter) ((LRecyclerViewAdapter) getAdapter()).setFooterView(view);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (footer != null && adapter instanceof LRecyclerViewAdapter) ((LRecyclerViewAdapter) adapter).setFooterView(footer);
    }

    /** Starts a refresh: the listener reloads the first page. */
    public void refresh() {
        noMore = false;
        loading = true;
        if (refreshListener != null) refreshListener.onRefresh();
    }

    /** A page of the given size has arrived. */
    public void loadMoreComplete(int pageSize) {
        loading = false;
        if (refreshHeader != null) refreshHeader.refreshComplete();
        showFooterState();
    }

    /** The first page has arrived. */
    public void refreshComplete(int pageSize) {
        loadMoreComplete(pageSize);
    }

    /** No pull gesture here: refreshes come from refresh(). */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        showFooterState();
    }

    private void showFooterState() {
        if (footer != null) footer.setState(loading, noMore);
    }
}
