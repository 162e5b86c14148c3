package com.galvito.voucher

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.display.ViewUtils
import app.services.VoucherImpl
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.appkit.base.BaseActivity
import com.galvito.appkit.model.BookingPreview
import com.galvito.serviceapi.bean.voucher.RedeemRequestBean
import kotlinx.coroutines.launch
import router.Router
import java.util.TimeZone

/**
 * /voucher/enterPromoCode: the promo code typed is redeemed (VoucherImpl.redeem, for the order or booking of the
 * extras when there is one); the voucher list then opens on the tab the server names (change_tab), else the
 * server's message shows.
 */
@Route(path = "/voucher/enterPromoCode")
class EnterPromoCodeActivity : BaseActivity() {

    override fun getPageName() = "redeemvoucher"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_promo_code)
        ViewUtils.setupToolbar(findViewById(R.id.toolBar), this, R.string.redeem)
        findViewById<View>(R.id.actionButton).setOnClickListener { redeem() }
    }

    private fun redeem() {
        val code = findViewById<EditText>(R.id.promoCodeInput).text.toString().trim()
        val preview = intent.getParcelableExtra<BookingPreview>("bookingPreview")
        val request = RedeemRequestBean(code, intent.getStringExtra("orderId"), preview?.bookingRequest?.inventoryId, TimeZone.getDefault().id)
        lifecycleScope.launch {
            try {
                val extras = intent.extras ?: Bundle()
                extras.putString("change_tab", VoucherImpl().redeem(request))
                Router.INSTANCE.navigate(this@EnterPromoCodeActivity, extras, null, "/voucher/voucherList")
                finish()
            } catch (e: Exception) {
                handleErrorToast(e)
            }
        }
    }
}
