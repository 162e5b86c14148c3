// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters is not served here).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The static adapter that bindings call for android:background. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
