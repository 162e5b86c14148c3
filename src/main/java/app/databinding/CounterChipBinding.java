/*
 * Binds a layout of one counter edit field, three text views and a chip to typed fields, with no
 * data binding expressions. The inflate overloads inflate LayoutIds.layoutCounterChip detached,
 * optionally add it to the parent, then pass the root to bind. bind looks up each child by ID and
 * either builds the binding or throws naming the first ID it could not find. Callers reach the
 * views through the public final fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.galvito.widget.edit.CounterEditText;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CounterChipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CounterEditText counterEdit;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Chip chip;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Only stores references and does no lookup or checking; bind is the path that first confirms
     * each view was found.
     */
    public CounterChipBinding(@NonNull LinearLayout rootView,
            @NonNull CounterEditText counterEdit, @NonNull AppCompatTextView titleText,
            @NonNull Chip chip, @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView hintText) {
        this.rootView = rootView;
        this.counterEdit = counterEdit;
        this.titleText = titleText;
        this.chip = chip;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CounterChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CounterChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent, which bind needs; the parent still supplies layout params. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.layoutCounterChip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CounterChipBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id holds the
        // last ID tried, so the exception names the first missing view in lookup order.
        missingId: {
            id = ViewIds.counterEdit;
            CounterEditText counterEdit = ViewBindings.findChildViewById(rootView, id);
            if (counterEdit == null) {
                break missingId;
            }

            id = ViewIds.counterTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.counterChip;
            Chip chip = ViewBindings.findChildViewById(rootView, id);
            if (chip == null) {
                break missingId;
            }

            id = ViewIds.counterLabelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.counterHintText;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new CounterChipBinding((LinearLayout) rootView, counterEdit, titleText, chip,
                    labelText, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
