/*
 * View helpers that render a view into a bitmap, widen a view's touch target through its parent's
 * TouchDelegate, and give a NavToolBar a back icon whose click finishes the activity.
 * setupToolbar$default lets callers leave out the title.
 */
package app.display;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import com.galvito.widget.toolbar.NavToolBar;

import base.R;

public final class ViewUtils {
   public static final Bitmap captureBitmap(View $this$captureBitmap) {
      // A 0 spec is UNSPECIFIED, so the view takes the size it wants; a view measuring 0 wide or
      // high makes createBitmap throw.
      $this$captureBitmap.measure(0, 0);
      $this$captureBitmap.layout(0, 0, $this$captureBitmap.getMeasuredWidth(), $this$captureBitmap.getMeasuredHeight());
      Bitmap b = Bitmap.createBitmap($this$captureBitmap.getMeasuredWidth(), $this$captureBitmap.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(b);
      $this$captureBitmap.draw(c);
      c.setBitmap((Bitmap)null);
      return b;
   }

   public static final void expandTouchArea(View $this$setExpandTouch, int expandSize) {
      ViewParent viewParent = $this$setExpandTouch.getParent();
      View parent;
      if (viewParent instanceof View) {
         parent = (View)viewParent;
      } else {
         parent = null;
      }

      // A parent that is not a View leaves the touch area unchanged; posting defers reading the
      // hit rect until after layout.
      if (parent != null) {
         parent.post(() -> expandTouchDelegate($this$setExpandTouch, expandSize, parent));
      }

   }

   public static final void expandTouchDelegate(View $this_setExpandTouch, int expandSize, View parent) {
      Rect rect = new Rect();
      $this_setExpandTouch.getHitRect(rect);
      // Each side grows by expandSize: a 20x20 hit rect at (10,10) with 8 becomes (2,2)-(38,38),
      // 36x36; setting the delegate replaces any earlier one on the parent.
      rect.top -= expandSize;
      rect.bottom += expandSize;
      rect.left -= expandSize;
      rect.right += expandSize;
      parent.setTouchDelegate(new TouchDelegate(rect, $this_setExpandTouch));
   }

   public static final void setupToolbar(NavToolBar $this$setupToolbar, FragmentActivity activity, Integer title) {
      if (title != null) {
         $this$setupToolbar.setCenterText(activity.getString(title));
      }

      $this$setupToolbar.setLeftDrawable(R.drawable.ic_back);
      $this$setupToolbar.setBackClickListener(view -> onBackClick(activity, view));
   }

   public static void setupToolbar$default(NavToolBar toolbar, FragmentActivity activity, Integer title, int mask, Object marker) {
      // Bit 2 of mask marks title as omitted, so it becomes null and no center text is set.
      if ((mask & 2) != 0) {
         title = null;
      }

      setupToolbar(toolbar, activity, title);
   }

   public static final void onBackClick(FragmentActivity activity, View it) {
      activity.finish();
   }
}
