package com.galvito.appkit.component.voucher

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.galvito.appkit.R
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean

/** The voucher row of a payment: the picked voucher (tap to pick another) and the redeem action. */
class SelectVoucherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface VoucherSelectionListener {
        fun onRedeemClick(pickedVoucher: VoucherDetailBean)
        fun onSelectClick(pickVoucher: VoucherDetailBean)
    }

    enum class VoucherStyle { ON_GOING }

    var voucherStyle: VoucherStyle? = null
    private var listener: VoucherSelectionListener? = null
    private var voucher: VoucherDetailBean? = null
    private val nameText = TextView(context)
    private val redeemText = TextView(context).apply { setText(R.string.redeem) }

    init {
        addView(nameText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(redeemText)
        nameText.setOnClickListener { voucher?.let { listener?.onSelectClick(it) } }
        redeemText.setOnClickListener { voucher?.let { listener?.onRedeemClick(it) } }
        visibility = GONE
    }

    fun setSelectVoucherListener(listener: VoucherSelectionListener?) {
        this.listener = listener
    }

    fun bindVoucher(voucher: VoucherDetailBean?) {
        this.voucher = voucher
        visibility = if (voucher?.showVoucher == true) VISIBLE else GONE
        nameText.text = voucher?.selected?.name
        nameText.isEnabled = voucher?.showVoucherSelector == true
        redeemText.visibility = if (voucher?.showRedeemButton == true) VISIBLE else GONE
    }
}
