package com.galvito.voucher.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** A voucher card's conditions: the first line always, the others when expanded (a tap on the view toggles them). */
class VoucherExpandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun interface ExpandListener {
        fun onExpandChanged(isExpand: Boolean)
    }

    private val firstText = TextView(context)
    private val secondText = TextView(context)
    private var listener: ExpandListener? = null

    init {
        orientation = VERTICAL
        addView(firstText)
        addView(secondText)
        setOnClickListener {
            val expand = secondText.visibility != View.VISIBLE && !secondText.text.isNullOrEmpty()
            secondText.visibility = if (expand) View.VISIBLE else View.GONE
            listener?.onExpandChanged(expand)
        }
    }

    fun setData(first: String?, second: String?, invalid: Boolean, expanded: Boolean) {
        firstText.text = first
        secondText.text = second
        secondText.visibility = if (expanded && !second.isNullOrEmpty()) View.VISIBLE else View.GONE
        alpha = if (invalid) 0.5f else 1f
    }

    fun setExpandListener(listener: ExpandListener?) {
        this.listener = listener
    }
}
