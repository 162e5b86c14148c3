/*
 * Renders either a month grid or a single week row of day numbers on a Canvas, and turns taps into
 * a chosen date that is reported through a listener. setDate stores the anchor date and a
 * DateSelector. updateDays then fills the day arrays, the half-open startIndex..endIndex cell
 * range and todayIndex, and onMeasure and onDraw size and paint the view from that state. Drawing
 * and touch share one cell index, where index / 7 is the row and index % 7 the column, and
 * getIndexAt maps touch coordinates back to that index. cellWidth is only computed in onDraw, so
 * hit testing depends on an earlier draw. The DateSelector decides which month dates can be chosen
 * and which date is currently selected.
 */
package com.galvito.widget.calendarview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import calendar.CalendarUtils;
import calendar.DateSelector;

import kotlin.collections.ArraysKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import model.CalendarType;

import resources.R;

import util.ContextExtensionsKt;
import app.util.DateUtils;

/**
 * 月/周两种模式的日历视图，绘制日期并处理点击选择
 */
public final class CalendarView extends View implements View.OnTouchListener {

    /**
     * Switches every layout, drawing and touch branch; it is read from the viewType attribute,
     * where any nonzero value means WEEK.
     */
    public CalendarType viewType;

    /**
     * The anchor date. In month mode only its year and month matter. In week mode onTouch treats
     * cell index n as localDate plus n days.
     */
    public LocalDate localDate = LocalDate.now();

    public DateSelector calendarHelper;

    /**
     * 42 cells are 6 rows of 7. Only indices in startIndex..endIndex are written per month, so
     * cells outside that range may hold stale numbers, but they are never drawn.
     */
    public final int[] dayNumbers = new int[42];      // 用于存储一页日历42个日期
    public final int[] weekDays = new int[7];         // 用于存储周数据

    public float cellWidth;    // 单元格宽
    public float cellHeight;   // 单元格高
    public int weekTextSize;  // 星期几字体大小
    public int dayTextSize;   // 天字体大小
    public int dayTextStyle;  // 天字体样式 0：正常 1：加粗
    public boolean showWeekRow; // 星期几这一行是否显示
    /**
     * Height of the header band in week mode. The date band below it has height monthTitleHeight,
     * and together they set the week-mode view height.
     */
    public int weekTitleHeight = CalendarUtils.INSTANCE.dpToPx(16f); // 周视图中星期行的高度
    public int monthTitleHeight = CalendarUtils.INSTANCE.dpToPx(20f); // 周视图中日期行的高度

    /**
     * -1 means today is not shown. In month mode this is a grid index; in week mode it is today's
     * Sunday-based weekday (0 to 6).
     */
    public int todayIndex = -1;
    /**
     * startIndex is inclusive and endIndex exclusive. isOutOfRange uses them to skip drawing and
     * touches outside the month's days.
     */
    public int startIndex;
    public int endIndex;
    /**
     * Set on ACTION_DOWN so that ACTION_UP selects only when the finger lifts on the same cell; -1
     * means nothing is pressed.
     */
    public int pressedIndex = -1;
    public int selectedIndex = -1;
    public final String[] weekNames = CalendarUtils.INSTANCE.getShortWeekdayNames();

    /**
     * Recomputed on every draw. When true, drawDays highlights the cell whose day number equals
     * the selector's selected day.
     */
    public boolean focusedMonth;
    public boolean focusedWeek;  // 选中日期是否在本周


    public int dayTextColor;        // 天字体颜色
    public int weekTextColor;       // 星期几字体颜色
    public int selectedTextColor;   // 选中字体颜色
    public int titleTextColor;      // "月"或"周"标题字体颜色
    public int otherMonthTextColor; // 不可选择的天字体颜色
    public int backgroundColor;     // 整个视图背景色
    public int selectedBgColor;     // 选中背景色
    public int todayBgColor;        // 今天背景色

    public final Paint dayPaint;
    public final Paint selectedPaint;
    public final Paint weekPaint;
    public final Paint bgPaint;
    public final Paint linePaint;

    public Function1<? super LocalDate, Unit> onDateChangedListener;

    public void setOnDateChangedListener(Function1<? super LocalDate, Unit> listener) {
        onDateChangedListener = listener;
    }

    /**
     * The three-argument constructor passes defStyleAttr 0, so only the attrs and theme defaults
     * apply.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        viewType = CalendarType.MONTH;
        // The TypedArray must be recycled once every attribute has been read, which happens below
        // before the paints are built.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        int viewtypeValue = attributes.getInteger(R.styleable.CalendarView_calendar_viewType, 0);
        viewType = viewtypeValue != 0 ? CalendarType.WEEK : CalendarType.MONTH;
        weekTextSize = attributes.getDimensionPixelOffset(R.styleable.CalendarView_calendar_weekTextSize, CalendarUtils.INSTANCE.spToPx(14));
        dayTextSize = attributes.getDimensionPixelOffset(R.styleable.CalendarView_calendar_dayTextSize, CalendarUtils.INSTANCE.spToPx(16));
        dayTextStyle = attributes.getInt(R.styleable.CalendarView_calendar_dayTextStyle, 0);
        showWeekRow = attributes.getBoolean(R.styleable.CalendarView_calendar_showWeekRow, true);
        dayTextColor = attributes.getColor(R.styleable.CalendarView_calendar_dayTextColor, Color.BLACK);
        weekTextColor = attributes.getColor(R.styleable.CalendarView_calendar_weekTextColor, Color.BLACK);
        selectedTextColor = attributes.getColor(R.styleable.CalendarView_calendar_selectedTextColor, Color.WHITE);
        titleTextColor = attributes.getColor(R.styleable.CalendarView_calendar_titleViewColor, Color.WHITE);
        otherMonthTextColor = attributes.getColor(R.styleable.CalendarView_calendar_otherMonthTextColor, ContextExtensionsKt.resolveColor(context, R.color.calendar_disable_txc1));
        backgroundColor = attributes.getColor(R.styleable.CalendarView_calendar_backgroundColor, Color.WHITE);
        selectedBgColor = attributes.getColor(R.styleable.CalendarView_calendar_selectedBgColor, ContextExtensionsKt.resolveColor(context, R.color.primary_accent_primary));
        todayBgColor = attributes.getColor(R.styleable.CalendarView_calendar_todayBgColor, ContextExtensionsKt.resolveColor(context, R.color.blue_1));
        attributes.recycle();

        // The default cell height is also the height of the weekday header row in month mode, as
        // getCellY and getWeekViewHeight show.
        cellHeight = CalendarUtils.INSTANCE.dpToPx(40);  // 日历cell默认高度
        setBackgroundColor(backgroundColor); // 日历背景色
        // The view listens to its own touches, so onTouch below handles all selection.
        setOnTouchListener(this);

        dayPaint = CalendarUtils.INSTANCE.createTextPaint(dayTextColor);
        dayPaint.setTextSize(dayTextSize);    // 天 字体大小
        dayPaint.setTypeface(dayTextStyle == 0 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD); // 天 字体样式
        // Copied after dayPaint's size and typeface are set, so the selected text keeps the day
        // text size; the bold typeface and selected color then replace the copied values.
        selectedPaint = new Paint(dayPaint);
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);  // 日期加粗
        weekPaint = CalendarUtils.INSTANCE.createTextPaint(weekTextColor); // 星期 字体颜色
        weekPaint.setTextSize(weekTextSize);  // 星期 字体大小

        selectedPaint.setColor(selectedTextColor);   // 选中时 字体颜色
        // Its color is overwritten before each background is drawn, so this color is only a
        // starting value.
        bgPaint = CalendarUtils.INSTANCE.createTextPaint(backgroundColor);  // 单元格 背景色
        linePaint = CalendarUtils.INSTANCE.createTextPaint(R.color.grey_3);
    }

    public int getDayOfMonth() {
        return localDate.getDayOfMonth();
    }

    public int getYear() {
        return localDate.getYear();
    }

    public int getMonth() {
        return localDate.getMonthValue();
    }

    public LocalDate getLocalDate() {
        return localDate;
    }

    /**
     * selectedIndex is cleared because grid indices from the old month or week would point at
     * different dates. requestLayout is needed because the number of month rows, and so the
     * height, can change.
     */
    public void setDate(LocalDate localDate, DateSelector calendarHelper) {
        this.localDate = localDate;
        this.calendarHelper = calendarHelper;
        selectedIndex = -1;
        updateDays();
        requestLayout();
        invalidate();
    }

    /**
     * Returns the header height that hit testing must skip. It is 0 in week mode, so touch rows
     * start right at the top padding.
     */
    private final float getWeekViewHeight() {
        return viewType == CalendarType.MONTH && showWeekRow ? cellHeight : 0f;
    }

    public final float getCellX(int index) {
        int column = index % 7 + 1;
        // 单元格左边 x = (列 - 1) * 单元格宽 + 左边距
        return (column - 1) * cellWidth + getPaddingStart();
    }

    /**
     * For example, with showWeekRow on, cellHeight 40 and paddingTop 0, index 9 is row 2, giving y
     * = 40 + 40 = 80.
     */
    public final float getCellY(int index) {
        int row = index / 7 + 1;
        float weekViewHeight = showWeekRow ? cellHeight : 0;   // 星期这行是否展示
        return (weekViewHeight) + (row - 1) * cellHeight + getPaddingTop();
    }

    /**
     * In month mode bottom is taken as a height and added to the cell's top. In week mode the
     * rectangle runs from 0 to the full measured height, so a selected day's background covers
     * both the header and the date band.
     */
    public final RectF getCellRect(int index, float bottom) {
        float left = getCellX(index);
        float top = viewType == CalendarType.MONTH ? getCellY(index) : 0f;
        float right = left + cellWidth;
        bottom = viewType == CalendarType.MONTH ? bottom + top
                : getPaddingTop() + weekTitleHeight + monthTitleHeight + getPaddingBottom();
        return new RectF(left, top, right, bottom);
    }

    /**
     * For example, with padding 0, cellWidth 100, cellHeight 40 and a 40-pixel header, x = 250 and
     * y = 130 give column floor(2.5) + 1 = 3 and row floor(90 / 40) + 1 = 3, so index = 14 + 2 =
     * 16.
     */
    public final int getIndexAt(float x, float y) {
        float weekViewHeight = getWeekViewHeight();
        float x2 = x - getPaddingStart();
        float x3 = (float) Math.floor((double) (x2 / this.cellWidth)) + 1;
        int column = (int) x3;
        float y2 = (y - getPaddingTop()) - weekViewHeight;   // y2 表示去除"星期几"这行高度后的 Y值
        y2 = (float) Math.floor((double) (y2 / this.cellHeight)) + 1;
        int row = (int) y2;
        return (row - 1) * 7 + column - 1;
    }

    public final boolean isOutOfRange(int index) {
        return index < startIndex || index >= endIndex;
    }

    public final boolean isInRange(int index) {
        return !isOutOfRange(index);
    }

    /**
     * In week mode getWeekViewHeight is 0, so any touch below the top padding counts. The header
     * and date bands together are shorter than one cellHeight, so touches inside them fall in row
     * 1.
     */
    public final boolean isBelowWeekRow(float y) {
        return y > getPaddingTop() + getWeekViewHeight();
    }

    /**
     * The month row count is the full rows after the first partial week, plus 1 for any leftover
     * days, plus 1 for the header, plus 1 for the first partial week. For a 31-day month starting
     * at marker 3: daysOne = 31 - 4 = 27, and rows = 3 + 1 + 1 + 1 = 6, which is 5 date rows and a
     * header. A marker of 7 makes daysOne equal days, so no partial first row is added.
     */
    public final int getContentHeight() {
        int totalHeight = 0;

        if (viewType == CalendarType.MONTH) {
            int marker = DateUtils.INSTANCE.firstWeekdayOfMonth(localDate); // 这个月第一个 日期在 星期几 上
            int days = localDate.lengthOfMonth();
            int daysOne = days - (7 - marker);
            int rows = daysOne / 7 + (daysOne % 7 != 0 ? 1 : 0) + (showWeekRow ? 1 : 0) + (daysOne != days ? 1 : 0);
            totalHeight = (int) (rows * cellHeight) + getPaddingTop();   // 需要展示的行*单元格高度
            totalHeight += getPaddingBottom();    // 高度 = 包裹内容高度+上下padding高
        } else if (viewType == CalendarType.WEEK) {
            totalHeight += getPaddingTop() + weekTitleHeight + monthTitleHeight;
            totalHeight += getPaddingBottom();
        }

        return totalHeight;
    }

    public final void setType(CalendarType type) {
        viewType = type;
    }

    public final void setSelectedDayBgColor(int selectedBgColor) {
        this.selectedBgColor = selectedBgColor;
    }

    public final void setSelectedDayTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public final void setCalendarTextColor(int day) {
        this.dayPaint.setColor(day);
    }

    public final void setWeekTextColor(int week) {
        this.weekTextColor = week;
    }

    public final void setTodayBgColor(int today) {
        this.todayBgColor = today;
    }

    public final boolean getFocusedMonth() {
        return focusedMonth;
    }

    public final boolean getFocusedWeek() {
        return focusedWeek;
    }

    public final void setFocusedMonth(boolean focusedMonth) {
        this.focusedMonth = focusedMonth;
    }

    public final void setFocusedWeek(boolean focusedWeek) {
        this.focusedWeek = focusedWeek;
    }

    /**
     * Must run after localDate or viewType changes and before drawing, since drawDays,
     * drawSelectedBg and onTouch all read the range and arrays set here.
     */
    public final void updateDays() {
        int maker = DateUtils.INSTANCE.firstWeekdayOfMonth(localDate);
        if (viewType == CalendarType.MONTH) {
            // A marker of 7 (Sunday) becomes column 0, so the grid starts on Sunday. For example,
            // marker 3 with 31 days gives startIndex 3, cells 3..33 holding 1..31, and endIndex
            // 34.
            if (maker == 7) {
                maker = 0;   // 周日处理
            }
            int offsetIndex = maker;
            startIndex = offsetIndex;
            dayNumbers[offsetIndex] = 1;
            int days = localDate.lengthOfMonth();
            for (int i = 1; i < days; i++) {
                dayNumbers[offsetIndex + i] = i + 1;
            }
            endIndex = offsetIndex + days;
        } else if (viewType == CalendarType.WEEK) {
            startIndex = 0;
            endIndex = 7;
            // Only the first 7 values are copied, so the helper must return at least 7 entries.
            int[] weeks = DateUtils.INSTANCE.weekDayOfMonthDates(localDate);
            System.arraycopy(weeks, 0, weekDays, 0, weekDays.length);
        }

        // In week mode the marker passed here is ignored, because getTodayIndex does not use the
        // offset there.
        todayIndex = getTodayIndex(maker);
    }

    /**
     * In month mode today's index is day + offset - 1, so today on the 15th with offset 3 gives
     * 17. In week mode today counts only if localDate is not after today and fewer than 7 days
     * before it, and the index is then today's Sunday-based weekday.
     */
    public final int getTodayIndex(int offsetIndex) {
        LocalDate today = LocalDate.now();
        return viewType == CalendarType.MONTH ? (DateUtils.INSTANCE.isSameYearAndMonth(localDate, today) ? today.getDayOfMonth() + offsetIndex - 1 : -1) // 返回今天在当月中的Index
                : (!localDate.isAfter(today) && ChronoUnit.DAYS.between(localDate, today) < 7) ? (today.getDayOfWeek().getValue() == 7 ? 0 : today.getDayOfWeek().getValue())
                : -1;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on every draw so that width changes take effect; getCellX, getIndexAt and the
        // header layout all read this value.
        cellWidth = (getWidth() - getPaddingStart() - getPaddingEnd()) / 7f;  // 单元宽 = (宽-左右边距) / 7天

        if (viewType == CalendarType.MONTH) {
            // A null selector passes a null selected date to the same-month check.
            focusedMonth = DateUtils.INSTANCE.isSameYearAndMonth(localDate, calendarHelper != null ? calendarHelper.getSelectedDate() : null); // 判断选中日期是否在本月
            if (showWeekRow) drawWeekHeader(canvas, cellHeight);   // 画:星期日、星期一、星期二.....
            drawDays(canvas);  // 画 日期：1、2、3.....
        } else if (viewType == CalendarType.WEEK) {
            focusedWeek = DateUtils.INSTANCE.isDateInWeek(localDate, calendarHelper != null ? calendarHelper.getSelectedDate() : null); // 判断选中日期是否在本周
            drawWeekHeader(canvas, weekTitleHeight); // 画:今天或周几
            drawDays(canvas); // 画 日期：1、2、3.....
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is not consulted: the view is always as tall as its content, and only
        // the width follows the parent.
        int heightSize = getContentHeight();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize);
    }

    public final void drawWeekHeader(Canvas canvas, float rowHeight) {
        // One baseline is shared by all seven titles, centered in the band from the top padding
        // down by rowHeight.
        float headerY = CalendarUtils.INSTANCE.centerTextVertically(getPaddingTop(), getPaddingTop() + rowHeight, weekPaint);
        for (int i = 0; i < 7; i++) {
            String titleText = weekNames[i];
            // 对"周"标题的背景色处理
            boolean selected = i == selectedIndex
                    || (i == DateUtils.INSTANCE.getSundayBasedDayOfWeek(calendarHelper != null ? calendarHelper.getSelectedDate() : null) && focusedWeek);
            if (selected) {
                bgPaint.setColor(selectedBgColor);
                drawSelectedBg(canvas, i, rowHeight, selectedBgColor);
            }
            // 今天的标题显示为"今天"
            if (i == todayIndex) {
                titleText = getContext().getString(R.string.wemeet_appt_detail_select_time_today);
            }
            float headerX = CalendarUtils.INSTANCE.centerTextHorizontally(i * cellWidth + cellWidth * 0.5f, weekPaint, titleText);
            // 周视图中选中项的文字为白色
            weekPaint.setColor((selected && viewType == CalendarType.WEEK) ? Color.WHITE : weekTextColor);
            canvas.drawText(titleText, headerX + getPaddingStart(), headerY, weekPaint);
        }
    }

    public final void drawDays(Canvas canvas) {
        for (int i = startIndex; i < endIndex; i++) {
            Paint targetPaint = dayPaint;
            String text = viewType == CalendarType.MONTH ? String.valueOf(dayNumbers[i]) : String.valueOf(weekDays[i]);
            LocalDate selectedDate = calendarHelper != null ? calendarHelper.getSelectedDate() : null;
            // With no selected date this becomes the string "null", which never equals a day
            // number, so the day-match conditions below fail.
            String selectedDay = String.valueOf(selectedDate != null ? selectedDate.getDayOfMonth() : null);
            // 选中绘制
            if (i == selectedIndex || (text.equals(selectedDay) && focusedWeek) || (text.equals(selectedDay) && focusedMonth)) {
                if (viewType == CalendarType.MONTH) {
                    drawSelectedBg(canvas, i, cellHeight, selectedBgColor);
                }
                drawDayText(canvas, i, text, selectedPaint);
            } else if (i == todayIndex && viewType == CalendarType.MONTH && calendarHelper == null) {
                // This branch runs only without a selector, so the condition always gives
                // todayBgColor.
                drawSelectedBg(canvas, i, cellHeight, calendarHelper != null && calendarHelper.isHighlighted(localDate.withDayOfMonth(Integer.parseInt(text))) ? selectedBgColor : todayBgColor);
                drawDayText(canvas, i, text, selectedPaint);
            } else if (i == todayIndex && viewType == CalendarType.MONTH && !( calendarHelper.getSelectedDate() != null )) {
                // 今天且没有选中日期：可选时作为选中项
                if (calendarHelper.isHighlighted(localDate.withDayOfMonth(Integer.parseInt(text)))) {
                    // Marks today as the selection during drawing, so later draws take the first
                    // branch for it until a touch or setDate clears selectedIndex.
                    selectedIndex = i;
                }
                drawSelectedBg(canvas, i, cellHeight, calendarHelper != null && calendarHelper.isHighlighted(localDate.withDayOfMonth(Integer.parseInt(text))) ? selectedBgColor : todayBgColor);
                drawDayText(canvas, i, text, selectedPaint);
            } else {
                // dayPaint is shared across cells, so its color is set for each cell. Week days
                // before today use weekTextColor; in month mode the next step overrides this with
                // dayTextColor for selectable dates and otherMonthTextColor otherwise.
                targetPaint.setColor((i < todayIndex) && (viewType == CalendarType.WEEK) ? weekTextColor : dayTextColor);
                // 处理不可选择状态的样式
                if (viewType == CalendarType.MONTH) {
                    targetPaint.setColor(calendarHelper != null && calendarHelper.isHighlighted(localDate.withDayOfMonth(Integer.parseInt(text))) ? dayTextColor : otherMonthTextColor);
                }
                drawDayText(canvas, i, text, targetPaint);
            }
        }
    }

    public final void drawSelectedBg(Canvas canvas, int index, float bottom, int bgColor) {
        if (isOutOfRange(index)) {
            return;
        }
        bgPaint.setColor(bgColor);
        RectF cellRect = getCellRect(index, bottom);
        // The corners use a fixed 4dp radius.
        canvas.drawRoundRect(cellRect, CalendarUtils.INSTANCE.dpToPx(4), CalendarUtils.INSTANCE.dpToPx(4), bgPaint);
    }

    public final void drawDayText(Canvas canvas, int index, String text, Paint textPaint) {
        if (isOutOfRange(index)) {
            return;
        }
        float centerX = getCellX(index);
        // 最终计算出行的开始高度值
           float startY = viewType == CalendarType.MONTH ? getCellY(index) : (float) (getPaddingTop() + weekTitleHeight);
        float bottomY = viewType == CalendarType.MONTH ? (float) startY + cellHeight : (float) startY + monthTitleHeight;
        float y = CalendarUtils.INSTANCE.centerTextVertically(startY, bottomY, textPaint);
        float x = CalendarUtils.INSTANCE.centerTextHorizontally(centerX + cellWidth * 0.5f, textPaint, text);
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float actionDownY = event.getY();
        float actionDownX = event.getX();

        int actionUpIndex;
        // The view always returns true so that it keeps getting the event stream; without
        // consuming ACTION_DOWN it would not receive ACTION_UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isBelowWeekRow(actionDownY)) {
                    actionUpIndex = getIndexAt(actionDownX, actionDownY);
                    if (!isInRange(actionUpIndex)) {
                        return true;
                    }
                    // In week mode, days before today cannot be pressed. The same check is
                    // repeated on ACTION_UP.
                    if (actionUpIndex < todayIndex && viewType == CalendarType.WEEK) {
                        return true;
                    }
                    pressedIndex = actionUpIndex;
                    // Clears the old selection when a press starts, but without invalidate the old
                    // highlight stays on screen until the next redraw.
                    selectedIndex = -1;
                }
                return true;

            case MotionEvent.ACTION_UP:
                if (isBelowWeekRow(actionDownY)) {
                    // These coordinates are taken from this ACTION_UP event, so the index is
                    // compared with the cell recorded at ACTION_DOWN.
                    actionUpIndex = getIndexAt(actionDownX, actionDownY);
                    if (isInRange(actionUpIndex)) {
                        if (actionUpIndex < todayIndex && viewType == CalendarType.WEEK) {
                            return true;
                        }
                        if (pressedIndex == actionUpIndex) {  // 如果手指抬起时的点和按下时的点是同一个，则选中这个点
                            // In month mode a date must be marked highlighted by the selector to
                            // be chosen. A null selector blocks every month selection.
                            if (viewType == CalendarType.MONTH && !(calendarHelper != null && calendarHelper.isHighlighted(localDate.withDayOfMonth(dayNumbers[actionUpIndex])))) {   // 不可选择的日期直接返回
                                return true;
                            }
                            LocalDate currentDate = viewType == CalendarType.MONTH ? localDate.withDayOfMonth(dayNumbers[actionUpIndex]) : localDate.plusDays(actionUpIndex);
                            if (onDateChangedListener != null) {
                                // The listener runs before selectedIndex changes, so while it runs
                                // this view still holds the old selection.
                                onDateChangedListener.invoke(currentDate);
                            }
                            selectedIndex = actionUpIndex;
                            pressedIndex = -1;
                            invalidate();
                        }
                    }
                    return true;
                }
        }

        return true;
    }

}
