package com.galvito.widget.ripple

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Rings that grow from the centre and fade, while the animation runs. */
class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x5533AA66 }
    private var dimension = 0
    private var rippleAmount = 1
    private var resumeOnAttach = false
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { invalidate() }
    }

    fun setDimension(dimension: Int) {
        this.dimension = dimension
    }

    fun setRippleAmount(rippleAmount: Int) {
        this.rippleAmount = rippleAmount
    }

    fun isAnimationRunning(): Boolean = animator.isRunning

    fun toggleAnimation() = if (animator.isRunning) animator.cancel() else animator.start()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        if (animator.isRunning) {
            resumeOnAttach = true
            animator.cancel()
        }
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (!animator.isRunning) return
        for (i in 0 until rippleAmount) {
            val progress = ((animator.animatedValue as Float) + i.toFloat() / rippleAmount) % 1f
            paint.alpha = ((1 - progress) * 0x55).toInt()
            canvas.drawCircle(width / 2f, height / 2f, progress * dimension / 2f, paint)
        }
    }
}
