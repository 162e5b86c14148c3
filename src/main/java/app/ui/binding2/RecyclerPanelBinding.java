/*
 * Binds a panel layout holding a title, a divider and a recycler view under a ConstraintLayout
 * root. inflate passes the new root to bind, which looks up those three children by id and throws
 * naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutRes;
import app.resources3.ResId;

public final class RecyclerPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final View divider;

    /**
     * Not a separate child: bind fills it with the root view, so content and root always refer to
     * the same object.
     */
    public final ConstraintLayout content;

    public final RecyclerView recyclerView;

    public RecyclerPanelBinding(ConstraintLayout rootView, AppCompatTextView titleText,
            View divider, ConstraintLayout content, RecyclerView recyclerView) {
        this.root = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.content = content;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so bind gets the panel's root; a true attachToParent then needs a
        // non-null parent for addView.
        View root = inflater.inflate(LayoutRes.recycler_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResId.panel_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResId.panel_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root doubles as the content view, so no id lookup happens; this cast runs after
            // the title and divider are found and before the recycler lookup, throwing
            // ClassCastException for a non-ConstraintLayout root.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = ResId.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RecyclerPanelBinding((ConstraintLayout) rootView, titleText, divider, content, recyclerView);
        }
        // getResourceName converts the numeric id of the missing view into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
