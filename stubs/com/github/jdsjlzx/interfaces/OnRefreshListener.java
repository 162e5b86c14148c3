// Stand-in for LRecyclerView's refresh callback (com.github.jdsjlzx:LRecyclerView, not served here).
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
