package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.R;

/** The invite-attendees screen's header: how many may still be invited and the e-mail to invite. */
public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatEditText emailEdit;

    public ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView countText,
            @NonNull AppCompatEditText emailEdit) {
        this.rootView = rootView;
        this.countText = countText;
        this.emailEdit = emailEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.countText;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.emailEdit;
            AppCompatEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }

            return new ItemHeaderBinding((LinearLayout) rootView, countText, emailEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
