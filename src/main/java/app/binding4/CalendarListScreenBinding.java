/*
 * Holds typed references to the views of the calendar_list_screen layout. The inflate overloads
 * inflate that layout and pass the root to bind. bind looks up each required child by id, builds
 * the nested toolbar binding through MainCalendarBinding.bind, and constructs the instance. The
 * first missing view stops the search with a NullPointerException that names its resource. After
 * construction every field is final, and getRoot returns the ConstraintLayout root.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvito.appkit.component.calendarlist.CalendarListView;

public final class CalendarListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CalendarListView calendarList;

    /**
     * Nested binding for the view with id toolbar, so the toolbar's own child views are reached
     * through this object rather than as fields here.
     */
    @NonNull
    public final MainCalendarBinding toolbarBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView detailText;

    /**
     * Stores the views as given without checking them; bind is the path that confirms each one was
     * found before calling this.
     */
    public CalendarListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView iconView, @NonNull CalendarListView calendarList, @NonNull MainCalendarBinding toolbarBinding, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView detailText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.calendarList = calendarList;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root layout_* attributes get no container to
        // apply to until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarListScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent supplies layout
        // params while addView below does the attaching. parent must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(app.resid.LayoutIds.calendar_list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarListScreenBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each step writes id before searching, so a break leaves id naming the view that was not
        // found. The success path returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            id = app.resid.IdRes.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = app.resid.IdRes.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = app.resid.IdRes.calendar_list;
            CalendarListView calendarList = ViewBindings.findChildViewById(rootView, id);
            if (calendarList == null) {
                break missingId;
            }

            id = app.resid.IdRes.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // MainCalendarBinding.bind runs its own required-view checks here. A view missing
            // inside the toolbar therefore throws from there, naming that inner id, before
            // content_layout and the later ids are looked up.
            MainCalendarBinding toolbarBinding = MainCalendarBinding.bind(toolbar);

            id = app.resid.IdRes.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = app.resid.IdRes.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.resid.IdRes.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = app.resid.IdRes.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = app.resid.IdRes.detail_text;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of another type fails with
            // ClassCastException instead of the missing-view error.
            return new CalendarListScreenBinding((ConstraintLayout) rootView, headerLayout, iconView,
                    calendarList, toolbarBinding, contentLayout, titleText, subtitleText, dateText,
                    detailText);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message. For example, a missing title_text yields a message ending in id/title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
