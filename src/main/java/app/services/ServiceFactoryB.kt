/*
 * Supplies the voucher service from ApiServices when invoked as a function.
 */
package app.services

import api.VoucherService
import app.network.ApiServices

object ServiceFactoryB : () -> VoucherService {

    override fun invoke(): VoucherService {
        return ApiServices.voucherService()
    }
}
