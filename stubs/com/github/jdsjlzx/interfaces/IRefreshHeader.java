// Stand-in for LRecyclerView's refresh header contract (com.github.jdsjlzx:LRecyclerView, not served here).
package com.github.jdsjlzx.interfaces;

import android.view.View;

/** A pull-to-refresh header: follows the pull, says on release whether to refresh, and is told when it is done. */
public interface IRefreshHeader {
    void onPrepare();

    void onMove(float offSet, float sumOffSet);

    boolean onRelease();

    void refreshComplete();

    View getHeaderView();

    int getVisibleHeight();

    int getType();
}
