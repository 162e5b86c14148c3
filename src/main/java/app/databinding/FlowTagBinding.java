/*
 * Binds a layout holding a tag flow layout, a constraint Group and four text views to typed
 * fields, with no data binding expressions. inflate inflates LayoutIds.layoutFlowTag detached,
 * optionally adds it to the parent, and passes the root to bind. bind looks up all six children by
 * ID before building the binding. If any lookup fails, bind throws naming that ID instead of
 * returning a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvito.widget.flowLayout.TagFlowLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FlowTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final Group summaryGroup;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;

    /**
     * Only stores references; bind is what checks that each view exists before calling this.
     */
    public FlowTagBinding(@NonNull ConstraintLayout rootView,
            @NonNull TagFlowLayout tagLayout, @NonNull Group summaryGroup,
            @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
            @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText) {
        this.rootView = rootView;
        this.tagLayout = tagLayout;
        this.summaryGroup = summaryGroup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlowTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root for bind rather than
        // the parent, while the parent is still used for layout params. Passing attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layoutFlowTag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowTagBinding bind(@NonNull View rootView) {
        int id;
        // Each step updates id before searching, so on break the exception names the view being
        // looked up. Lookups run in field order and only the first missing one is reported: if
        // both the Group and the fourth text are absent, the Group's ID is named.
        missingId: {
            id = ViewIds.flowTagLayout;
            TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = ViewIds.flowSummaryGroup;
            Group summaryGroup = ViewBindings.findChildViewById(rootView, id);
            if (summaryGroup == null) {
                break missingId;
            }

            id = ViewIds.flowFirstText;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.flowSecondText;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.flowThirdText;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = ViewIds.flowFourthText;
            AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or the cast throws ClassCastException.
            return new FlowTagBinding((ConstraintLayout) rootView, tagLayout, summaryGroup,
                    firstText, secondText, thirdText, fourthText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
