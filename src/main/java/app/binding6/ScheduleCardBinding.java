/*
 * Declares the view references of the schedule card layout, twenty-six views that include buttons,
 * images, text fields, a flow layout with a tag group, a time view, dividers and a constraint
 * barrier, plus a SpaceDetailItemModel slot. The static inflate overloads create a tree from
 * LayoutIds.scheduleCard and the bind overloads wrap one that already exists. Every path goes
 * through the data binding library, which builds the concrete subclass and passes each located
 * view to the constructor. Overloads without a component forward to the deprecated forms with
 * DataBindingUtil's default component.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.appkit.component.flowlayout.TagFlowGroup;
import com.galvito.widget.textview.CommonShapeTextView;
import com.galvito.widget.time.ScheduleTimeView;

import app.data.SpaceDetailItemModel;
import app.res.LayoutIds;

public abstract class ScheduleCardBinding extends ViewDataBinding {

    /**
     * Every view field is final and annotated non-null, assigned exactly once in the constructor
     * and kept for the binding's lifetime.
     */
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final ConstraintLayout timeLayout;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final FlowLayout tagFlowLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * A ConstraintLayout Barrier is held like any other view, so code can read it from this
     * binding like the visible views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ScheduleTimeView scheduleTime;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TagFlowGroup tagGroup;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final CommonShapeTextView statusBadge;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView locationText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView capacityText;

    @NonNull
    public final AppCompatTextView remarkText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Starts null, and nothing in this class assigns it, so it holds a model only once a subclass
     * or caller stores one.
     */
    public SpaceDetailItemModel viewModel;

    /**
     * The twenty-six views must be passed in this exact order; a swap between two parameters of
     * the same type compiles but sends a view to the wrong field.
     */
    public ScheduleCardBinding(Object component, View root, int localFieldCount,
                               @NonNull MaterialButton primaryButton,
                               @NonNull MaterialButton secondaryButton,
                               @NonNull MaterialButton tertiaryButton,
                               @NonNull ConstraintLayout timeLayout,
                               @NonNull ConstraintLayout detailLayout,
                               @NonNull View divider,
                               @NonNull FlowLayout tagFlowLayout,
                               @NonNull AppCompatImageView iconView,
                               @NonNull ShapeableImageView coverImage,
                               @NonNull ShapeableImageView avatarImage,
                               @NonNull Barrier barrier,
                               @NonNull ScheduleTimeView scheduleTime,
                               @NonNull Space spacer,
                               @NonNull AppCompatTextView titleText,
                               @NonNull TagFlowGroup tagGroup,
                               @NonNull AppCompatTextView subtitleText,
                               @NonNull AppCompatTextView priceText,
                               @NonNull CommonShapeTextView statusBadge,
                               @NonNull AppCompatTextView dateText,
                               @NonNull AppCompatTextView timeText,
                               @NonNull AppCompatTextView locationText,
                               @NonNull AppCompatTextView durationText,
                               @NonNull AppCompatTextView capacityText,
                               @NonNull AppCompatTextView remarkText,
                               @NonNull View topDivider,
                               @NonNull View bottomDivider) {
        // The base class stores the component and root and sizes its observer slots from
        // localFieldCount before any view field is assigned.
        super(component, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.timeLayout = timeLayout;
        this.detailLayout = detailLayout;
        this.divider = divider;
        this.tagFlowLayout = tagFlowLayout;
        this.iconView = iconView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.barrier = barrier;
        this.scheduleTime = scheduleTime;
        this.spacer = spacer;
        this.titleText = titleText;
        this.tagGroup = tagGroup;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusBadge = statusBadge;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.durationText = durationText;
        this.capacityText = capacityText;
        this.remarkText = remarkText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static ScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the card is added to root; with false, root only provides layout
        // parameters, which matters for list items that are attached by their container later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScheduleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent at all, so the returned card is detached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScheduleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // LayoutIds.scheduleCard selects the binding class through the data binding library, and
        // the result is returned as this type; component may be null.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.scheduleCard, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.scheduleCard, null, false, component);
    }

    public static ScheduleCardBinding bind(@NonNull View view) {
        // Wraps an existing card view using the default component, without inflating anything new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScheduleCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from LayoutIds.scheduleCard, since that
        // id decides which binding class is built before the cast.
        return (ScheduleCardBinding) ViewDataBinding.bind(component, view, LayoutIds.scheduleCard);
    }
}
