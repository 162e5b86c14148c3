// Stand-in for LRecyclerView's load-more footer (com.github.jdsjlzx:LRecyclerView, not served here): shows the hint of its state.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LoadingFooter extends TextView {
    private String loadingHint = "";
    private String noMoreHint = "";

    public LoadingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public void setBottomHeight(float dp) {
        setMinHeight((int) (dp * getResources().getDisplayMetrics().density));
    }

    /** Shows the loading hint while a page loads, the no-more hint after the last page. */
    public void setState(boolean loading, boolean noMore) {
        setText(noMore ? noMoreHint : loading ? loadingHint : "");
    }
}
