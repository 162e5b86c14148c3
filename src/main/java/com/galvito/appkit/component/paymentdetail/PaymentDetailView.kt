package com.galvito.appkit.component.paymentdetail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The lines of a payment's breakdown, each its name and amount with its description below. */
class PaymentDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var descColor: Int? = null

    init {
        orientation = VERTICAL
    }

    fun setDescColor(color: Int) {
        descColor = color
    }

    fun setDetails(details: List<PaymentDetail>?) {
        removeAllViews()
        details?.forEach { detail ->
            addView(LinearLayout(context).apply {
                addView(TextView(context).apply { text = detail.name }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply { text = detail.amount; gravity = Gravity.END })
            })
            if (detail.description.isNotEmpty()) {
                addView(TextView(context).apply {
                    text = detail.description
                    descColor?.let { setTextColor(it) }
                })
            }
        }
    }
}
