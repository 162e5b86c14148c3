package com.galvito.voucher.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.galvito.app.R

/** A voucher's terms and conditions, one line each, and a link to the full terms (the more click). */
class VoucherTermsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val termsLayout = LinearLayout(context).apply { orientation = VERTICAL }
    private val moreText = TextView(context).apply { setText(R.string.voucher_terms_more) }
    private var moreClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(termsLayout)
        addView(moreText)
        moreText.setOnClickListener { moreClick?.invoke() }
    }

    fun setTerms(terms: List<String>?) {
        termsLayout.removeAllViews()
        terms?.forEach { termsLayout.addView(TextView(context).apply { text = it }) }
    }

    fun setMoreClick(click: () -> Unit) {
        moreClick = click
    }
}
