/*
 * Holds the six text views of the stats item layout under a LinearLayout root, using view binding
 * with no data variables or rebind cycle. inflate always inflates without attaching and then adds
 * the root itself when asked, and both inflate routes end in bind. bind looks the children up by
 * id in a fixed order and fails fast: the first id not found stops the search and goes into a
 * NullPointerException message.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import res.ViewIds;

public final class StatsItemBinding implements ViewBinding {

    /**
     * This is the object getRoot returns. bind casts the given root to LinearLayout, so a root of
     * another type fails with ClassCastException.
     */
    public final LinearLayout rootView;

    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    public final androidx.appcompat.widget.AppCompatTextView thirdText;
    public final androidx.appcompat.widget.AppCompatTextView fourthText;
    public final androidx.appcompat.widget.AppCompatTextView fifthText;
    public final androidx.appcompat.widget.AppCompatTextView sixthText;

    public StatsItemBinding(LinearLayout rootView
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
        , AppCompatTextView fourthText
        , AppCompatTextView fifthText
        , AppCompatTextView sixthText
        ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StatsItemBinding inflate(LayoutInflater inflater) {
        // The tree is returned detached, with no parent layout parameters applied.
        return inflate(inflater, null, false);
    }

    public static StatsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters from the parent
        // without attaching. Attaching then happens by hand below, which throws if attachToParent
        // is true but parent is null.
        View root = inflater.inflate(LayoutIds.statsItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates that all six children exist before any binding is returned.
        return bind(root);
    }

    public static StatsItemBinding bind(View rootView) {
        // id is updated before each lookup, so when the labeled block is left it names the missing
        // child. Because the lookups run first to sixth, only the first missing child is reported.
        int id;missingId: {
            id = ViewIds.first_text;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                id = ViewIds.second_text;
                AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    id = ViewIds.third_text;
                    AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
                    if (thirdText != null) {
                        id = ViewIds.fourth_text;
                        AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
                        if (fourthText != null) {
                            id = ViewIds.fifth_text;
                            AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
                            if (fifthText != null) {
                                id = ViewIds.sixth_text;
                                AppCompatTextView sixthText = ViewBindings.findChildViewById(rootView, id);
                                if (sixthText != null) {
                                    // Reached only when all six lookups return non-null. Any null
                                    // falls through to the break.
                                    return new StatsItemBinding((LinearLayout) rootView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name for the message. An id with
        // no resource entry would raise Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
