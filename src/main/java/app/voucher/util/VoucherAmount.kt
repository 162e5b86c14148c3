@file:JvmName("VoucherAmountKt")

package app.voucher.util

import android.widget.TextView
import com.galvito.serviceapi.bean.voucher.DeductType
import voucher.VoucherItem

/** A voucher's value on its card: the percentage off, or the currency and amount taken off. */
fun bindAmount(view: TextView, item: VoucherItem) {
    view.text = if (item.deductType == DeductType.PERCENT) item.percentValue + "%" else item.currency + item.amount
}
