/*
 * Looks up the title text, ripple view and action text of the ripple_item layout and holds them
 * together with the root view. inflate adds the layout's views directly into a required parent and
 * then binds that parent, so getRoot returns the parent. bind checks the three ids in order, stops
 * at the first one with no view and reports its resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources3.LayoutRes;
import app.resources3.ResId;
import com.galvito.widget.ripple.RippleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class RippleItemBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView actionView;
    public final RippleView rippleView;

    public final AppCompatTextView titleView;

    /**
     * titleView and actionView share a type, so swapping those two arguments compiles but binds
     * the wrong views.
     */
    public RippleItemBinding(
        @NonNull View rootView, 
        @NonNull AppCompatTextView titleView, 
        @NonNull RippleView rippleView, 
        @NonNull AppCompatTextView actionView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.rippleView = rippleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static RippleItemBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
        // parent.
        inflater.inflate(LayoutRes.ripple_item, parent);
        return bind(parent);
    }

    public static @NonNull RippleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the view that was not found.
            id = ResId.titleView;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResId.rippleView;
            RippleView rippleView = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (rippleView == null) {
                break missingId;
            }

            id = ResId.actionView;
            AppCompatTextView actionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            return new RippleItemBinding(rootView, titleView, rippleView, actionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
