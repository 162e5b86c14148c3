/*
 * Adds right and bottom spacing after every RecyclerView item, plus leading spacing only before
 * the first item along the scrolling axis.
 */
package refresh;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int orientation;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = this.right;
        outRect.bottom = this.bottom;
        // For orientation 1 (RecyclerView.VERTICAL) the first item gets top spacing, and any other
        // value gives it left spacing; with left 16 and right 8, a horizontal list gives the first
        // item 16 left and 8 right, and the rest only 8 right.
        if (parent.getChildAdapterPosition(view) == 0) {
            if (this.orientation == 1) {
                outRect.top = this.top;
            } else {
                outRect.left = this.left;
            }
        }
    }

    public ItemSpacingDecoration(int left, int top, int right, int bottom, int orientation) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.orientation = orientation;
    }

    // Default-argument constructor: each mask bit marks an omitted argument
    public ItemSpacingDecoration(int l, int top, int right, int bottom, int orientation, int mask, DefaultConstructorMarker marker) {
        // Omitted values fall back to 0 spacing and vertical orientation; a mask of 16 alone keeps
        // all four spacings but forces orientation 1.
        this((mask & 1) != 0 ? 0 : l,
                (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : right,
                (mask & 8) != 0 ? 0 : bottom,
                (mask & 16) != 0 ? 1 : orientation);
    }
}
