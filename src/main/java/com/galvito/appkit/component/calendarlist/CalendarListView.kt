/*
 * A ConstraintLayout that shows a date title above a calendar panel that slides down from behind
 * it. Tapping the title toggles the panel through animatePanel, which recolors and rotates the
 * title's end drawable and translates the container. A translationY of 0 means the panel is shown
 * and minus its height means it is hidden. setCalendarData attaches the DateSelector and adapter.
 * Picks from the list or the today text go through selectDate, which collapses the panel, updates
 * the title and notifies the item listener.
 */
package com.galvito.appkit.component.calendarlist

import app.analytics.Analytics
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import calendar.DateSelector
import app.binding2.CalendarPageBinding
import datelist.CalendarAdapter
import calendar.decoration.CalendarHeaderDecoration
import calendar.decoration.MonthItem
import datetime.today
import interpolator.BezierInterpolator
import theme.ColorIds
import app.util.DateTimeUtil
import app.util.resolveColor
import util.tintDrawableWithAttr
import java.time.format.DateTimeFormatter
import java.time.LocalDate

class CalendarListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding = CalendarPageBinding.inflateInto(LayoutInflater.from(context), this)

    /**
     * Null until setCalendarData runs; selectDate still updates the title then, because null !=
     * date, but stores nothing.
     */
    private var calendarHelper: DateSelector? = null
    /**
     * Changed only through updateDateText's isExpand argument, not by expand or collapse; it picks
     * the full or weekday pattern.
     */
    private var isExpanded: Boolean = false
    private var itemClickListener: ((LocalDate, Boolean) -> Unit)? = null
    private var expandStateListener: ((Boolean) -> Unit)? = null
    /**
     * True from the start of the container slide until it ends or is cancelled; onDateClick
     * ignores taps while it is set.
     */
    private var isAnimating = false

    init {
        // 初始化控件
        initViews()
        // 绑定事件
        bindClickListeners()
    }

    /**
     * The item listener fires even when the date is already selected; isClick is true only for the
     * today tap.
     */
    fun selectDate(date: LocalDate, isClick: Boolean = false) {
        collapse()// 折叠布局
        binding.subtitleText.visibility = GONE
        // Reselecting the current day only collapses the panel and notifies the listener, leaving
        // the title alone.
        if (calendarHelper?.selectedDate != date) {
            updateDateText(date)
            calendarHelper?.selectedDate = date
        }
        itemClickListener?.invoke(date, isClick)
    }

    fun collapse() {
        // Offsets by the container height read now, so before layout the height is 0 and the panel
        // does not move off-screen.
        animatePanel(
            ColorIds.collapsedText,
            -binding.containerLayout.height.toFloat(),
            -180f,
            0f
        )
    }

    fun expand() {
        animatePanel(
            ColorIds.expandedText,
            0f,
            0f,
            -180f
        )
    }

    fun bindClickListeners() {
        binding.titleText.setOnClickListener {
            onDateClick(it)
        }
        binding.subtitleText.setOnClickListener {
            onTodayClick(it)
        }
    }

    fun initViews() {
        binding.recyclerView.addItemDecoration(CalendarHeaderDecoration(context))
        // Posting waits for layout so getHeight returns the measured height instead of 0.
        binding.root.post {
            hideCalendarPanel()
        }
    }

    fun setCalendarData(dateList: MutableList<MonthItem>, calendarHelper: DateSelector) {
        this.calendarHelper = calendarHelper
        // List picks pass isClick as false, then log the picked date as a string.
        binding.recyclerView.adapter = CalendarAdapter(dateList, calendarHelper) {
            selectDate(it)
            Analytics.trackEvent("invdetaildate_click_date", mapOf("datevalue" to it.toString()))
        }
    }

    /**
     * A translationY of 0 is treated as expanding. The title's end compound drawable (index 2)
     * must be a RotateDrawable or the cast throws. Animating its level from 0 to 10000 over 400 ms
     * sweeps it from fromDegrees to toDegrees.
     */
    fun animatePanel(
        collapseColor: Int,
        translationY: Float,
        fromDegrees: Float,
        toDegrees: Float
    ) {
        binding.titleText.setTextColor(
            context.resolveColor(
                collapseColor
            )
        )
        val compoundDrawables = binding.titleText.compoundDrawables
        val rotateDrawable = compoundDrawables[2] as RotateDrawable
        tintDrawableWithAttr(binding.titleText, rotateDrawable, collapseColor)
        rotateDrawable.fromDegrees = fromDegrees
        rotateDrawable.toDegrees = toDegrees
        val expandAnim = ObjectAnimator.ofInt(rotateDrawable, "level", 0, 10000)
        expandAnim?.duration = 400

        expandAnim?.start()
        // expand passes 0f, so isExpand is true and the container becomes visible as it slides in;
        // collapse passes -height, so it becomes GONE after the slide ends or is cancelled.
        val isExpand = translationY == 0f
        binding.containerLayout.animate()
            .translationY(translationY)
            .setInterpolator(BezierInterpolator.create(0.77f, 0f, 0.33f, 1f))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                    if (isExpand)
                        binding.containerLayout.visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    if (!isExpand)
                        binding.containerLayout.visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                    if (!isExpand)
                        binding.containerLayout.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            .setDuration(400)
    }

    fun updateDateText(
        localDate: LocalDate,
        isExpand: Boolean? = null
    ) {
        // 根据当前状态决定显示内容
        if (isExpand != null) {
            isExpanded = isExpand
        }
        if (isExpanded) {
            binding.titleText.text = DateTimeFormatter.ofPattern(DateTimeUtil.createFullDateFormat().toPattern()).format(localDate)
        } else {
            binding.titleText.text = DateTimeFormatter.ofPattern(DateTimeUtil.createWeekdayDateFormat().toPattern()).format(localDate)
        }

    }

    fun setOnExpandStateListener(listener: (Boolean) -> Unit) {
        expandStateListener = listener
    }

    fun setOnItemClickListener(listener: (LocalDate, Boolean) -> Unit) {
        itemClickListener = listener
    }

    // 事件处理方法
    private fun onDateClick(view: View) {
        // The current state is read from the container translation, not isExpanded. A value of 0
        // means open, so this tap collapses. The today text appears only while opening, and the
        // listener receives the new state, !isExpand.
        if (isAnimating) return

        // 切换状态
        val isExpand = binding.containerLayout.translationY == 0f
        binding.subtitleText.visibility = if (isExpand) GONE else VISIBLE
        if (isExpand) {
            collapse()
        } else {
            expand()
        }
        expandStateListener?.invoke(!isExpand)
    }

    private fun onTodayClick(view: View) {
        // Today is selected with isClick true, so listeners can tell it from list picks.
        binding.subtitleText.visibility = GONE
        selectDate(today(), true)
    }

    private fun hideCalendarPanel() {
        // Sets the offset directly with no animation and leaves visibility unchanged.
        binding.containerLayout.translationY = -binding.containerLayout.getHeight().toFloat()
    }
}
