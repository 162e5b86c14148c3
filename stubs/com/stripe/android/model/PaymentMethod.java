// Stand-in for Stripe's PaymentMethod (stripe-android, not served here): its id and card.
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;
    public final Card card;

    public PaymentMethod(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public static final class Card {
        public final String brand;
        public final String last4;
        public final int expMonth;
        public final int expYear;

        public Card(String brand, String last4, int expMonth, int expYear) {
            this.brand = brand;
            this.last4 = last4;
            this.expMonth = expMonth;
            this.expYear = expYear;
        }
    }
}
