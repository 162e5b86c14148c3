// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served here).
package androidx.viewbinding;

import android.view.View;

/** A generated view binding: it holds the views of one layout and hands out its root. */
public interface ViewBinding {
    View getRoot();
}
