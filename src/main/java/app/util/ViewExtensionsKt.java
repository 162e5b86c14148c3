/*
 * Extension-style helpers for Android views and contexts, each taking its receiver as the first
 * parameter: unit conversion, compound drawables on a TextView, string and plural lookup, and
 * layout inflation. The drawable helpers resolve resource ids through ContextCompat and size each
 * drawable from its intrinsic dimensions before attaching it.
 */
package app.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
  public static final int dpToPx(Context context, float dp) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    // Unit 1 is COMPLEX_UNIT_DIP, and the cast truncates: 10dp at density 2.75 gives 27.5 and
    // returns 27.
    return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
  }

  // Accepts a Drawable or a drawable resource id; anything else clears the drawable.
  public static final void setEndDrawable(TextView textView, Object endDrawable) {
    Intrinsics.checkNotNullParameter(textView, "<this>");
    if (!(endDrawable instanceof Drawable)) {
      if (endDrawable instanceof Integer) {
        endDrawable = ContextCompat.getDrawable(textView.getContext(), ((Number) endDrawable).intValue());
      } else {
        endDrawable = null;
      }
    }
    Drawable drawable = (Drawable) endDrawable;
    if (drawable != null) {
      // setCompoundDrawables draws using the drawable's bounds, so without this it would show with
      // zero size.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      Unit unit = Unit.INSTANCE;
    } else {
      drawable = null;
    }
    // All four slots are replaced, so any start, top or bottom drawable is cleared.
    textView.setCompoundDrawables(null, null, drawable, null);
  }

  // Accepts a Drawable or a drawable resource id; anything else clears the drawable.
  public static final void setStartDrawable(TextView textView, Object startDrawable) {
    Intrinsics.checkNotNullParameter(textView, "<this>");
    if (!(startDrawable instanceof Drawable)) {
      if (startDrawable instanceof Integer) {
        startDrawable = ContextCompat.getDrawable(textView.getContext(), ((Number) startDrawable).intValue());
      } else {
        startDrawable = null;
      }
    }
    Drawable drawable = (Drawable) startDrawable;
    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    } else {
      drawable = null;
    }
    // As in setEndDrawable, this clears the other three compound drawable slots.
    textView.setCompoundDrawables(drawable, null, null, null);
  }

  public static final String getStringOrNull(Context context, int id) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    // Ids of zero or below are treated as no string.
    if (id > 0) {
      return context.getString(id);
    }
    return null;
  }

  public static final View inflateLayout(Context context, int layoutId, ViewGroup root) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    // With a non-null root, the inflated view is attached and root itself is returned; with null,
    // the new view is returned unattached.
    View viewInflate = LayoutInflater.from(context).inflate(layoutId, root);
    Intrinsics.checkNotNullExpressionValue(viewInflate, "from(this).inflate(layoutId, root)");
    return viewInflate;
  }

  /**
   * Default-argument bridge: when bit 1 of mask is set, root was omitted and null is used.
   */
  public static View inflateLayout$default(Context context, int layoutId, ViewGroup root, int mask, Object obj) {
    if ((mask & 2) != 0) {
      root = null;
    }
    return inflateLayout(context, layoutId, root);
  }

  public static final void tintCompoundDrawables(TextView textView, int color) {
    Intrinsics.checkNotNullParameter(textView, "<this>");
    Drawable[] compoundDrawables = textView.getCompoundDrawables();
    Intrinsics.checkNotNullExpressionValue(compoundDrawables, "this.compoundDrawables");
    int length = compoundDrawables.length;
    int index = 0;
    while (index < length) {
      if (compoundDrawables[index] != null) {
        Drawable drawable = compoundDrawables[index];
        // mutate gives this drawable its own state, so the tint does not spread to other views
        // sharing the same resource.
        Drawable drawableMutate = drawable != null ? drawable.mutate() : null;
        if (drawableMutate != null) {
          // color is a color resource id; SRC_IN replaces the drawable's colours while keeping its
          // alpha shape.
          drawableMutate.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
        }
      }
      index++;
    }
  }

  public static final String getPluralString(Context context, int id, int quantity) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    // quantity picks the plural form for the current locale, for example one versus other in
    // English.
    String quantityString = context.getResources().getQuantityString(id, quantity);
    Intrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityString(id, quantity)");
    return quantityString;
  }
}
