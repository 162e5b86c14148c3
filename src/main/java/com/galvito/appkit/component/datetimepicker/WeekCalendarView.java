/*
 * Shows a pager of weeks from today to three months ahead, with left and right arrows and a title
 * that always shows one date. The constructor builds the week list and the adapter, and wires the
 * arrows. The adapter shares one DateSelection with this view. Tapping a day selects it, tells the
 * listener and sets the title. A page callback is registered only while the view is attached to a
 * window. It records the current page, chooses the title and greys out an arrow at either end, so
 * arrow bounds and titles follow paging only during that time.
 */
package com.galvito.appkit.component.datetimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import core.app.kit.R;
import core.app.kit.widget.calendar.WeekPagerAdapter;
import core.app.kit.databinding.WeekCalendarBinding;
import core.app.kit.util.ColorUtils;
import core.app.common.DateFormatters;
import core.app.common.WeekHelper;
import core.app.picker.model.state.DateSelection;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeekCalendarView extends ConstraintLayout {
    public WeekCalendarView(Context context, AttributeSet attrs) {
        // Mask 4 makes the chained constructor pass a defStyleAttr of 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent inflates the layout straight into this view, so the pager,
        // arrows and title are its children.
        WeekCalendarBinding txtBinding = WeekCalendarBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(txtBinding, "inflate(LayoutInflater.from(context), this)");
        this.binding = txtBinding;
        this.dates = new ArrayList<>();
        this.pageCallback = new PageChangeCallback();
        this.dateSelection = new DateSelection();
        // The list, selection and today must exist before initAdapter, which reads all three;
        // today stays fixed for the life of the view.
        this.today = LocalDate.now();
        this.initAdapter();
        this.bindClicks();
    }

    /**
     * Adds one entry per 7-day step from today while the step is before today plus three months.
     * Three months spans 89 to 92 days: 91 days gives steps 0, 7, …, 84, which is 13 pages, and 92
     * days adds step 91 for 14. Each entry is what WeekHelper.toWeek returns for that step.
     */
    public final void initAdapter() {
        // one entry per week, covering the next three months
        LocalDate endDate = this.today.plusMonths(3L);
        LocalDate date = today;
        // Today is always before the end date, so the loop runs at least once and dates is never
        // empty.
        while (date.compareTo(endDate) < 0) {
            List<LocalDate> weeks = this.dates;
            WeekHelper weekHelper = WeekHelper.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(date, "weekDate");
            weeks.add(weekHelper.toWeek(date));
            date = date.plusWeeks(1L);
        }

        // A tapped day becomes the shared selection, then goes to the listener if one is set, and
        // then becomes the title.
        Function1<LocalDate, Unit> onDateClick = new Function1<LocalDate, Unit>() {
            @Override
            public Unit invoke(LocalDate it) {
                Intrinsics.checkNotNullParameter(it, "it");
                dateSelection.select(it);
                Function1<? super LocalDate, Unit> listener = WeekCalendarView.this.onDateChangedListener;
                if (listener != null) {
                    listener.invoke(it);
                }

                WeekCalendarView.this.setTitle(it);
                return Unit.INSTANCE;
            }
        };
        // The adapter gets the same list and DateSelection objects, so it sees selection changes
        // made here once it is notified.
        this.adapter = new WeekPagerAdapter(this.dates, this.dateSelection, onDateClick);

        ViewPager2 pager = this.binding.pager;
        pager.setAdapter(this.adapter);
    }

    public final void bindClicks() {
        this.binding.imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onPrevClick(WeekCalendarView.this, it);
            }
        });
        this.binding.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onNextClick(WeekCalendarView.this, it);
            }
        });
    }

    /**
     * currentPage is only updated by the page callback, so this bound assumes the callback has
     * been registered.
     */
    public static final void onPrevClick(WeekCalendarView view, View it) {
        if (view.currentPage != 0) {
            view.binding.pager.setCurrentItem(view.currentPage - 1);
        }

    }

    public static final void onNextClick(WeekCalendarView view, View it) {
        // The last index is dates.size() - 1, so paging stops on the final week; dates is never
        // empty, so this is at least 0.
        if (view.currentPage != view.dates.size() - 1) {
            view.binding.pager.setCurrentItem(view.currentPage + 1);
        }

    }

    private final void setTitle(LocalDate localDate) {
        this.binding.titleView.setText(DateFormatters.INSTANCE.getTitleFormatter().format(localDate));
    }

    /**
     * Sets the title and the selection, then redraws the pages so the new selection shows. It then
     * jumps, without animation, to the first week that isSameWeek matches. A date outside the
     * three-month range leaves the pager where it is.
     */
    public final void selectDate(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "localDate");
        this.setTitle(localDate);
        this.dateSelection.select(localDate);
        WeekPagerAdapter pagerAdapter = this.adapter;
        // The constructor always sets adapter, so this only throws if that wiring changes.
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        pagerAdapter.notifyDataSetChanged();
        Iterator<LocalDate> iterator = this.dates.iterator();

        for (int index = 0; iterator.hasNext(); ++index) {
            LocalDate date = iterator.next();
            if (WeekHelper.INSTANCE.isSameWeek(date, localDate)) {
                this.binding.pager.setCurrentItem(index, false);
                break;
            }
        }

    }

    /**
     * Clears the selection and returns to page 0 with a title from a fresh clock read, not from
     * the stored today. The refresh redraws the pages with no selection.
     */
    public final void resetToToday() {
        this.dateSelection.clear();
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        this.setTitle(now);
        this.binding.pager.setCurrentItem(0, false);
        WeekPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered here and removed on detach, so the callback is never held by the pager after
        // the view leaves the window.
        this.binding.pager.registerOnPageChangeCallback((ViewPager2.OnPageChangeCallback) this.pageCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.binding.pager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) this.pageCallback);
    }

    public final void setOnDateChangedListener(Function1<? super LocalDate, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onDateChangedListener = listener;
    }

    public WeekCalendarBinding binding;
    public Function1<? super LocalDate, Unit> onDateChangedListener;
    public final List<LocalDate> dates;
    public WeekPagerAdapter adapter;
    public final PageChangeCallback pageCallback;
    /**
     * Last position reported by the page callback; starts at 0, which matches the pager's first
     * page.
     */
    public int currentPage;
    public final DateSelection dateSelection;
    public final LocalDate today;

    public WeekCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops attrs to null and bit 4 drops defStyleAttr to 0; the two-argument
        // constructor sets only bit 4.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Runs on every page change while attached and keeps currentPage, the title and both arrow
     * tints in step with the pager.
     */
    public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            LocalDate date = dates.get(position);
            // If the selected day falls in this page's week, that day is the title. Otherwise page
            // 0 shows today and later pages show their own week entry.
            if (WeekHelper.INSTANCE.isSameWeek(date, dateSelection.getSelected())) {
                LocalDate otherDate = dateSelection.getSelected();
                if (otherDate != null) {
                    setTitle(otherDate);
                }
            } else {
                if (position == 0) {
                    LocalDate localDate = today;
                    Intrinsics.checkNotNullExpressionValue(localDate, "localDate");
                    setTitle(localDate);
                } else {
                    setTitle(dates.get(position));
                }
            }

            currentPage = position;
            ImageView arrow = binding.imgLeft;
            Intrinsics.checkNotNullExpressionValue(arrow, "binding.imgLeft");
            // An arrow that cannot move any further, the left one on page 0 or the right one on
            // the last page, is tinted with the hint colour; every other position gets black.
            ColorUtils.tint((View) arrow, binding.imgLeft.getDrawable(), position == 0 ? R.color.colorHint : R.color.colorBlack);

            arrow = binding.imgRight;
            Intrinsics.checkNotNullExpressionValue(arrow, "binding.imgRight");
            ColorUtils.tint((View) arrow, binding.imgRight.getDrawable(), position == dates.size() - 1 ? R.color.colorHint : R.color.colorBlack);
        }
    }
}
