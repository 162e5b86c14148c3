// Stand-in for Stripe's CardValidCallback (stripe-android, not served here): told whether the card input is complete.
package com.stripe.android.view;

import java.util.Set;

public interface CardValidCallback {
    enum Fields { Number, Expiry, Cvc }

    void onInputChanged(boolean isValid, Set<Fields> invalidFields);
}
