// Stand-in for Stripe's CardMultilineWidget (stripe-android, not served here): the card number, expiry (MM/YY) and
// CVC inputs; it checks them (the number by its Luhn digit, the expiry not past) and builds the payment-method
// parameters from them.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.Set;

public class CardMultilineWidget extends LinearLayout {
    public final EditText numberInput;
    public final EditText expiryInput;
    public final EditText cvcInput;
    private CardValidCallback callback;

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        numberInput = addInput(context, "Card number");
        expiryInput = addInput(context, "MM/YY");
        cvcInput = addInput(context, "CVC");
    }

    private EditText addInput(Context context, String hint) {
        EditText input = new EditText(context);
        input.setHint(hint);
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                Set<CardValidCallback.Fields> invalid = invalidFields();
                if (input == numberInput) {
                    boolean complete = digits(numberInput).length() >= 16;
                    numberInput.setError(complete && invalid.contains(CardValidCallback.Fields.Number) ? "Your card's number is invalid." : null);
                }
                if (callback != null) {
                    callback.onInputChanged(invalid.isEmpty(), invalid);
                }
            }
        });
        addView(input);
        return input;
    }

    public void setCardValidCallback(CardValidCallback callback) {
        this.callback = callback;
    }

    /** The parameters of the card entered, or null while a field is invalid. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        if (!invalidFields().isEmpty()) {
            return null;
        }
        String[] expiry = expiryInput.getText().toString().split("/");
        return new PaymentMethodCreateParams(digits(numberInput), Integer.parseInt(expiry[0].trim()),
                2000 + Integer.parseInt(expiry[1].trim()), cvcInput.getText().toString().trim());
    }

    private Set<CardValidCallback.Fields> invalidFields() {
        Set<CardValidCallback.Fields> invalid = EnumSet.noneOf(CardValidCallback.Fields.class);
        if (!luhn(digits(numberInput))) invalid.add(CardValidCallback.Fields.Number);
        if (!expiryValid(expiryInput.getText().toString())) invalid.add(CardValidCallback.Fields.Expiry);
        if (!cvcInput.getText().toString().trim().matches("\\d{3,4}")) invalid.add(CardValidCallback.Fields.Cvc);
        return invalid;
    }

    private static String digits(EditText input) {
        return input.getText().toString().replaceAll("[\\s-]", "");
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static boolean expiryValid(String text) {
        if (!text.trim().matches("\\d{1,2}\\s*/\\s*\\d{2}")) return false;
        String[] parts = text.split("/");
        int month = Integer.parseInt(parts[0].trim());
        int year = 2000 + Integer.parseInt(parts[1].trim());
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return month >= 1 && month <= 12 && year * 12 + month >= current;
    }
}
