/*
 * Spaces RecyclerView items along one axis, giving the first and last items edgeSpacing on their
 * outer side and every other gap the inner spacing.
 */
package refresh;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int edgeSpacing;
    public final int spacing;
    public final int orientation;

    public SpacingDecoration(int edgeSpacing, int spacing, int orientation) {
        this.edgeSpacing = edgeSpacing;
        this.spacing = spacing;
        this.orientation = orientation;
    }

    public final boolean isLastItem(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null) {
            int totalItems = adapter.getItemCount();
            // With no adapter attached, nothing counts as last, so the final item keeps the inner
            // spacing.
            if (parent.getChildAdapterPosition(view) == totalItems - 1) {
                return true;
            }
        }

        return false;
    }

    public final boolean isFirstItem(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view) == 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = spacing;
            if (isFirstItem(view, parent)) {
                outRect.top = edgeSpacing;
            }

            // Runs after the first-item check, so a single-item list gets edgeSpacing on both
            // sides; with edge 16, spacing 8 and three items, the bottoms are 8, 8 and 16, and
            // only the first item gets top 16.
            if (isLastItem(view, parent)) {
                outRect.bottom = edgeSpacing;
            }
        } else {
            outRect.right = spacing;
            if (isFirstItem(view, parent)) {
                outRect.left = edgeSpacing;
            }

            if (isLastItem(view, parent)) {
                outRect.right = edgeSpacing;
            }
        }
    }
}
