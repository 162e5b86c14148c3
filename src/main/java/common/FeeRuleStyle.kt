package common

import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.display.TextStyler
import support.CustomerSupport

/** Shows the fee rule with its highlight in the style; tapping the highlight opens the fee rules page at the link. */
fun applyFeeRuleStyle(textView: TextView, feeRule: String?, highlight: String?, link: String?, styleRes: Int) {
    val styler = TextStyler(textView, feeRule ?: "").applySpans(highlight ?: "", -1, -1, styleRes, false, false)
    val range = styler.findRange(highlight ?: "", false)
    if (link != null && range.first >= 0) {
        styler.builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = CustomerSupport.openPage(widget.context, link)
        }, range.first, range.second, 33)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    styler.render()
}
