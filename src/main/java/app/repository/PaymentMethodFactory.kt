/*
 * Supplies the voucher service from ApiServices each time this no-argument function object is
 * invoked.
 */
package app.repository

import api.VoucherService
import kotlin.jvm.internal.Lambda
import app.network.ApiServices

object PaymentMethodFactory : Lambda<VoucherService>(0), () -> VoucherService {
    override fun invoke(): VoucherService {
        return ApiServices.voucherService()
    }
}
