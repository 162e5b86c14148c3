/*
 * Wraps the root ConstraintLayout of the empty-state layout as a plain view binding with no other
 * view references, built either from an existing view or by inflating LayoutIds.emptyState.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import app.res.LayoutIds;

public final class EmptyStateBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public EmptyStateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static EmptyStateBinding bind(@NonNull final View view) {
        // A null view throws NullPointerException with the message "rootView", and a view that is
        // not a ConstraintLayout fails the cast.
        Objects.requireNonNull(view, "rootView");
        return new EmptyStateBinding((ConstraintLayout) view);
    }

    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root, then attaches by
        // hand; attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(LayoutIds.emptyState, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
