// Stand-in for Stripe's PaymentConfiguration (stripe-android, not served here): keeps the publishable key.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static String publishableKey;

    public static void init(Context context, String key) {
        publishableKey = key;
    }

    public static String getPublishableKey() {
        return publishableKey;
    }
}
