/*
 * Turns LRecyclerView into a paged list. The refresh listener asks for page "0", and the load-more
 * listener asks for the url kept in the view's tag. setPageResult feeds each result back: it
 * replaces the adapter data, stores the next offset in the tag and updates the load-more and
 * no-more state. Touch dispatch keeps the parent from intercepting except during clearly
 * horizontal drags. pageAdapter is captured only in setAdapter, so an LRecyclerViewAdapter must be
 * set before results can be applied.
 */
package com.galvito.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import refresh.BaseBindingAdapter;
import refresh.ListAdapter;
import refresh.LoadingHeaderView;
import refresh.PagedResult;
import request.PendingRequest;
import util.ViewPoster;

import java.util.List;

public class PageRecyclerView extends LRecyclerView {
    public static final Companion companion = new Companion();
    /**
     * Page size reported to loadMoreComplete when an error is flagged; defaults to 10.
     */
    public int loadSize;
    public LRecyclerViewAdapter pageAdapter;
    /**
     * Cancelled and cleared by cancelPendingLoad, which replaceData calls first.
     */
    public PendingRequest pendingLoad;
    public final ViewPoster handler;
    public int downX;
    public int downY;
    public int touchSlop;

    public PageRecyclerView(Context context, AttributeSet attributeSet){
        this(context, attributeSet, 0);
    }

    public PageRecyclerView(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        this.loadSize = 10;
        this.handler = new ViewPoster();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new LoadingHeaderView(context, null, 0));
    }

    public final void replaceData(List<? extends Object> list) {
        // Cancels any request still in flight before its data is overwritten.
        cancelPendingLoad();
        RecyclerView.Adapter adapter;
        if (pageAdapter != null) {
            adapter = pageAdapter.getInnerAdapter();
        } else {
            adapter = null;
        }
        // For an inner adapter of neither type the items are not applied, but notifyDataSetChanged
        // still runs.
        if (adapter instanceof BaseBindingAdapter) {
            ((BaseBindingAdapter) adapter).setItems(list);
        } else if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(list);
        }
        if (pageAdapter != null) {
            pageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = (int) ev.getX();
            downY = (int) ev.getY();
            // The list claims the gesture from its first touch.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // With touchSlop 8, a move from (100,200) to (115,205) gives dx 15 and dy 5, so the
            // parent may intercept; dx 6 would keep it blocked.
            int dx = Math.abs((int) ev.getX() - downX);
            int dy = Math.abs((int) ev.getY() - downY);
            // Let the parent take over only clearly horizontal drags.
            if (dx > touchSlop && dx > dy) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void cancelPendingLoad() {
        PendingRequest pending = this.pendingLoad;
        if (pending != null) {
            pending.cancel();
        }
        this.pendingLoad = null;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter is still shown, but pageAdapter keeps its earlier value.
        if (adapter instanceof LRecyclerViewAdapter) {
            pageAdapter = (LRecyclerViewAdapter) adapter;
        }
    }

    public final void setError(Boolean error) {
        // A null or false value is ignored.
        if (Boolean.TRUE.equals(error)) {
            loadMoreComplete(loadSize);
        }
    }

    // The tag holds the url of the next page.
    public final void setLoadMoreListener(Function1<? super String, Unit> loadUrl) {
        setOnLoadMoreListener(() -> {
            // Until a result has set the tag, load-more requests nothing.
            Object tag = getTag();
            if (tag != null) {
                loadUrl.invoke((String) tag);
            }
        });
    }

    public final void setLoadSize(int loadSize) {
        this.loadSize = loadSize;
    }

    public final void resetRefresh(Boolean reset) {
        if (Boolean.TRUE.equals(reset)) {
            // After a 100 ms delay, the list triggers a refresh and scrolls back to the top.
            handler.postDelayed(() -> {
                refresh();
                smoothScrollToPosition(0);
            }, 100L);
        }
    }

    public final void setRefreshListener(boolean refreshNow, Function1<? super String, Unit> loadUrl) {
        setOnRefreshListener(() -> loadUrl.invoke("0"));
        if (refreshNow) {
            resetRefresh(Boolean.TRUE);
        }
    }

    public final void setPageResult(PagedResult<? extends Object> result) {
        // Without an LRecyclerViewAdapter, results are dropped.
        if (pageAdapter == null) {
            return;
        }
        if (result != null) {
            List<? extends Object> list = result.getItems();
            // A result with null items changes nothing, including the tag and the no-more flag.
            if (list != null) {
                replaceData(list);
                // The offset stored here is what the next load-more call passes on.
                setTag(result.getOffset());
                loadMoreComplete(list.size());
                // Load-more is marked finished whenever the result reports no next page.
                setNoMore(!result.getHasNext());
            }
        }
    }

    public static final class Companion {
        public Companion() {}
    }

}
