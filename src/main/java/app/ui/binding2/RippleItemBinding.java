package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources3.LayoutRes;
import app.resources3.ResId;
import com.galvito.widget.ripple.RippleView;
import i4.a_2;
import i4.b_2;

import java.util.Objects;

public final class RippleItemBinding implements a_2 {
    public final View rootView;
    public final AppCompatTextView actionView;
    public final RippleView rippleView;

    public final AppCompatTextView titleView;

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

    public static RippleItemBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutRes.ripple_item, parent);
        return bind(parent);
    }

    public static @NonNull RippleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResId.titleView;
            AppCompatTextView titleView = (AppCompatTextView) b_2.a(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResId.rippleView;
            RippleView rippleView = (RippleView) b_2.a(rootView, id);
            if (rippleView == null) {
                break missingId;
            }

            id = ResId.actionView;
            AppCompatTextView actionView = (AppCompatTextView) b_2.a(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            return new RippleItemBinding(rootView, titleView, rippleView, actionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
