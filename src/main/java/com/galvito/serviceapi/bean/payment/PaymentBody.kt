/*
 * Holds a single brand string, such as paypal or stripe.
 */
package com.galvito.serviceapi.bean.payment

data class PaymentBody (
        val brand: String// paypal / stripe

)
