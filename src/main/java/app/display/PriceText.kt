package app.display

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/** The price in priceStyle, followed by the original price struck through when it differs. */
fun AppCompatTextView.setPriceText(
    currency: String, amount: String, originalPrice: String,
    priceStyle: Int, originalPriceStyle: Int, originalPriceColor: Int
) {
    val text = SpannableStringBuilder()
    text.append(currency + amount, TextAppearanceSpan(context, priceStyle), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (originalPrice.isNotBlank() && originalPrice != amount) {
        val start = text.length + 1
        text.append(" " + currency + originalPrice)
        text.setSpan(TextAppearanceSpan(context, originalPriceStyle), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, originalPriceColor)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(StrikethroughSpan(), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    setText(text)
}
