package app.display;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
   public int spanCount;
   public final int spacing;
   public final int topSpacing;

   public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing) {
      this.spanCount = spanCount;
      this.spacing = spacing;
      this.topSpacing = topSpacing;
   }

   // topSpacing falls back to 0 when bit 4 is set in mask.
   public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing, int mask, DefaultConstructorMarker marker) {
      this(spanCount, spacing, (mask & 4) != 0 ? 0 : topSpacing);
   }

   public final void setSpanCount(int spanCount) {
      this.spanCount = spanCount;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      int column = parent.getChildAdapterPosition(view) % this.spanCount;
      if (column != this.spanCount - 1) {
         outRect.right = this.spacing;
      }

      if (parent.getChildAdapterPosition(view) >= this.spanCount && this.topSpacing != 0) {
         outRect.top = this.topSpacing;
      }

   }
}
