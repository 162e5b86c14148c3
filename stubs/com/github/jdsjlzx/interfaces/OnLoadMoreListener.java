// Stand-in for LRecyclerView's load-more callback (com.github.jdsjlzx:LRecyclerView, not served here).
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
