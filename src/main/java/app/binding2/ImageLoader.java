package app.binding2;

import com.galvito.widget.edit.PhoneEditLayout;

/** Binding adapters of the phone input: its area code and its length limit. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void setPhoneNumber(PhoneEditLayout view, String areaCode, Integer maxLength) {
        if (areaCode != null) {
            view.setText(areaCode);
        }
        view.setMaxLength(maxLength);
    }
}
