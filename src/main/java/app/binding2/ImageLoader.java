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

    /** Binding adapter of an image: its address, placeholder, error image, corner radius and scale type. */
    public static void load(android.widget.ImageView view, Object url, android.graphics.drawable.Drawable placeholder,
                            android.graphics.drawable.Drawable error, Integer cornerRadius, String scaleType) {
        app.display.UiHelpers.loadImage(view, url, cornerRadius == null ? 0 : cornerRadius, placeholder,
                error == null ? placeholder : error, scaleType == null ? "centerCrop" : scaleType);
    }
}
