package zj;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces the pager's pages apart by the dimension given. */
public final class PageMarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public PageMarginDecoration(Context context, int dimenRes) {
        this.margin = context == null ? 0 : context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = margin;
        outRect.right = margin;
    }
}
