// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (databinding-adapters is not served here).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** The static adapter that bindings call for android:checked; it leaves an equal state alone. */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
