package refresh;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing around each item of a list; the first item gets [firstTop] more at its top. */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom, firstTop;

    public SpaceItemDecoration(int left, int top, int right, int bottom, int firstTop) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.firstTop = firstTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top + (parent.getChildAdapterPosition(view) == 0 ? firstTop : 0), right, bottom);
    }
}
