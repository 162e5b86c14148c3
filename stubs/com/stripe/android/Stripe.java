// Stand-in for Stripe's client (stripe-android, not served here), a billing service that never charges: creating a
// payment method checks the card and gives a token that carries its brand, last 4 digits and expiry (the API
// stand-in records the card from it); confirming a payment answers not paid unless a test's own call sets it paid.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public final class Stripe {
    private static boolean paymentsSucceed;
    private static int created;

    /** Only a test's own call sets payments to succeed. */
    public static void setPaymentsSucceed(boolean succeed) {
        paymentsSucceed = succeed;
    }

    public Stripe(android.content.Context context, String publishableKey) {
    }

    public PaymentMethod createPaymentMethod(PaymentMethodCreateParams params) {
        if (params == null) {
            throw new IllegalArgumentException("Your card's details are incomplete.");
        }
        PaymentMethod.Card card = params.toCard();
        String id = String.format("pm_card_%s_%s_%02d%02d_%d", card.brand, card.last4, card.expMonth, card.expYear % 100, ++created);
        return new PaymentMethod(id, card);
    }

    public PaymentIntent confirmPayment(String clientSecret, String paymentMethodId) {
        return new PaymentIntent(clientSecret, new PaymentMethod(paymentMethodId, null),
                paymentsSucceed ? PaymentIntent.Status.Succeeded : PaymentIntent.Status.RequiresPaymentMethod);
    }
}
