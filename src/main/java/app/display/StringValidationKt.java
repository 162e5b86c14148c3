package app.display;

public final class StringValidationKt {
    // True when the text is neither null, the literal "null" nor blank.
    public static final boolean isPresent(String text) {
        boolean present = true;
        if (text == null || xp.v_2.q(text, "null", true) || xp.w_2.M0(text).toString().length() <= 0) {
            present = false;
        }
        return present;
    }
}
