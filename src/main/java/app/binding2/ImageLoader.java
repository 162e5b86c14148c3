package app.binding2;

import com.galvito.widget.edit.PhoneEditLayout;

/** Binding adapters: the phone input's area code and length limit, images, backgrounds, shape texts, heights and view colours. */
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

    /** Binding adapter of a text's leading image (a payment method's logo) from its address; none when empty. */
    public static void loadImage(android.widget.TextView view, String url, android.graphics.drawable.Drawable placeholder,
                                 android.graphics.drawable.Drawable error, Integer cornerRadius, String scaleType) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(placeholder, null, null, null);
        com.bumptech.glide.request.target.CustomViewTarget<android.widget.TextView, android.graphics.drawable.Drawable> target =
                new com.bumptech.glide.request.target.CustomViewTarget<android.widget.TextView, android.graphics.drawable.Drawable>(view) {
                    @Override
                    public void onResourceReady(android.graphics.drawable.Drawable resource, com.bumptech.glide.request.transition.Transition<? super android.graphics.drawable.Drawable> transition) {
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
                    }

                    @Override
                    public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(android.graphics.drawable.Drawable placeholder) {
                    }
                };
        if (url != null && !url.isEmpty()) {
            com.bumptech.glide.Glide.with(view).load(url)
                    .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                    .into(target);
        } else {
            com.bumptech.glide.Glide.with(view).clear(target);
        }
    }

    /** Binding adapter of a card's background picture: its address, placeholder, error image and corner radius. */
    public static void setCardBackground(android.view.ViewGroup view, String url, android.graphics.drawable.Drawable placeholder,
                                         android.graphics.drawable.Drawable error, Integer cornerRadius, String scaleType) {
        app.display.UiHelpers.loadBackground(view, url, cornerRadius == null ? 0 : cornerRadius, placeholder,
                error == null ? placeholder : error);
    }

    /** Binding adapter of a view's height, in pixels. */
    public static void setHeight(android.view.View view, float height) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    /** Binding adapter of a shape text's leading icon (none when null). */
    public static void setIcon(com.galvito.widget.textview.CommonShapeTextView view, Integer iconRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes == null ? 0 : iconRes, 0, 0, 0);
    }

    /** Binding adapter of a shape text's corner radius, in pixels. */
    public static void setShapeCornerRadius(com.galvito.widget.textview.CommonShapeTextView view, float radius) {
        view.setShapeCornerRadiusDp((int) radius);
        view.refresh();
    }

    /** Binding adapter of a shape text's stroke colour. */
    public static void setShapeStorkColor(com.galvito.widget.textview.CommonShapeTextView view, int color) {
        view.setShapeStorkColor(color);
        view.refresh();
    }

    /** Binding adapter of a view's background colour, given as a colour resource (none when 0). */
    public static void setBackgroundColor(android.view.View view, int colorRes) {
        view.setBackgroundColor(colorRes == 0 ? 0 : app.util.ViewExtensionsKt2.resolveColor(view.getContext(), colorRes));
    }

    /** Binding adapter of a view's background tint, given as a colour. */
    public static void setTintColor(android.view.View view, int color) {
        view.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
    }

    /** A text's size, or another view's width, in pixels. */
    public static void setDimension(android.view.View view, float value) {
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, value);
        } else if (view.getLayoutParams() != null) {
            view.getLayoutParams().width = (int) value;
            view.requestLayout();
        }
    }
}
