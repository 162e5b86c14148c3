package com.galvito.appkit.component.support

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A list of support links (help, contact); tapping one hands it to the listener. */
class SupportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface OnItemClickListener {
        fun onSupportSelected(support: Support)
    }

    fun interface OnSupportSelectedListener : OnItemClickListener

    private var listener: OnItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setSupports(supports: List<Support>?) {
        removeAllViews()
        supports?.forEach { support ->
            addView(TextView(context).apply {
                text = support.title
                setOnClickListener { listener?.onSupportSelected(support) }
            })
        }
    }

    fun showSupport(show: Boolean) {
        visibility = if (show) VISIBLE else GONE
    }
}
