// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (databinding-adapters is not served here).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The static adapter that bindings call for android:src with a drawable. */
public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
