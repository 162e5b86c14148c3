package com.galvito.voucher.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import voucher.VoucherOrderDetail

/** A voucher purchase's order lines: each line's title and content side by side. */
class VoucherOrderDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setOrderDetails(details: List<VoucherOrderDetail>?) {
        removeAllViews()
        details?.forEach { detail ->
            addView(LinearLayout(context).apply {
                // the title takes the row's free width, so the content stands at its end
                addView(TextView(context).apply { text = detail.title }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply { text = detail.content })
            })
        }
    }
}
