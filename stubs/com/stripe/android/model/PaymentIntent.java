// Stand-in for Stripe's PaymentIntent (stripe-android, not served here): a confirmed payment's method and status.
package com.stripe.android.model;

public final class PaymentIntent {
    public enum Status { Succeeded, RequiresPaymentMethod }

    private final String clientSecret;
    private final PaymentMethod paymentMethod;
    private final Status status;

    public PaymentIntent(String clientSecret, PaymentMethod paymentMethod, Status status) {
        this.clientSecret = clientSecret;
        this.paymentMethod = paymentMethod;
        this.status = status;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public Status getStatus() {
        return status;
    }
}
