package filter;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets an amount field take at most two digits after the decimal point and a single point. */
public final class AmountInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > 2)) {
            return "";
        }
        return null;
    }
}
