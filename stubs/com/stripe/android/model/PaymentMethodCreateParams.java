// Stand-in for Stripe's PaymentMethodCreateParams (stripe-android, not served here): the card's number, expiry and CVC.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    public final String number;
    public final int expMonth;
    public final int expYear;
    public final String cvc;

    public PaymentMethodCreateParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public PaymentMethod.Card toCard() {
        String brand = number.startsWith("4") ? "visa" : number.matches("5[1-5].*") ? "mastercard"
                : number.matches("3[47].*") ? "amex" : "unknown";
        return new PaymentMethod.Card(brand, number.substring(number.length() - 4), expMonth, expYear);
    }
}
