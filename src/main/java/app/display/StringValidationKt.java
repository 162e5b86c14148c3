package app.display;

public final class StringValidationKt {
    // True when the text is neither null, the literal "null" nor blank.
    public static final boolean isPresent(String text) {
        boolean present = true;
        if (text == null || kotlin.text.StringsKt.equals(text, "null", true) || kotlin.text.StringsKt.trim(text).toString().length() <= 0) {
            present = false;
        }
        return present;
    }
}
