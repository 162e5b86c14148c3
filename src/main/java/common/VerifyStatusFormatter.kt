package common

import com.galvito.serviceapi.bean.payment.VerifyStatus

/** The text of the e-mail's verification badge on the edit profile screen. */
object VerifyStatusFormatter {
    @JvmStatic
    fun getVerifyStatusText(status: VerifyStatus?): String = if (status == VerifyStatus.VERIFIED) "Verified" else "Unverified"
}
