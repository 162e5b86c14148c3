/*
 * Labeled input row whose inflated child views hold a title, a subtitle line, a counter edit
 * field, a chip and a plain label, and which shows a subset of them by type. The binding is
 * inflated into this layout on the first getBinding call and reused after that. XML attributes set
 * the title, type, hint and subtitle at construction. Callers then read the typed text, set
 * content per type, and set the currency prefix, suffix and their color.
 */
package com.galvito.visit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.chip.Chip;
import com.galvito.widget.edit.CounterEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.resources3.AppColors;
import app.resources3.ResourceIds;

import app.databinding.CounterChipBinding;

import app.util.ViewExtensionsKt;
import app.util.AttributesKt;
import app.util.ViewExtensionsKt2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function1;

import filter.AmountInputFilter;

import kotlin.text.StringsKt;

/**
 * Custom text input label layout for visit flow
 */
public final class InputLabelLayout extends LinearLayout {

    public static final Companion Companion = new Companion(null);

    /**
     * Created before the attributes are read, because applying them goes through getBinding.
     */
    public final Lazy bindingLazy;

    public InputLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        bindingLazy = LazyKt.lazy(new BindingInflater(context, this));

        if (attrs != null) {
            AttributesKt.withStyledAttributes(attrs, context, ResourceIds.InputLabelLayout, new Function1<TypedArray, Unit>() {
                @Override
                public final Unit invoke(TypedArray typedArray) {
                    // An absent attribute yields id 0, which is still passed to getStringOrNull
                    // for the title.
                    int labelRes = typedArray.getResourceId(ResourceIds.InputLabelLayout_title, 0);
                    getBinding().titleText.setText(ViewExtensionsKt.getStringOrNull(context, labelRes));

                    // -1 marks an absent type and leaves every child's visibility as the layout
                    // inflated it.
                    int labelType = typedArray.getInt(ResourceIds.InputLabelLayout_type, -1);
                    if (labelType >= 0) {
                        InputLabelLayout.this.setLabelType(labelType);
                    }

                    int hintRes = typedArray.getResourceId(ResourceIds.InputLabelLayout_hint, 0);
                    String hintOrTitle = ViewExtensionsKt.getStringOrNull(context, hintRes);
                    // Called even when the type is absent; then labelType is -1 and a hint goes to
                    // the edit field rather than the chip.
                    setHintOrTitle(hintOrTitle, labelType);

                    int titleRes = typedArray.getResourceId(ResourceIds.InputLabelLayout_subtitle, 0);
                    // Unlike the title, the subtitle line stays hidden unless a real resource id
                    // is given.
                    if (titleRes > 0) {
                        getBinding().hintText.setVisibility(View.VISIBLE);
                        getBinding().hintText.setText(titleRes);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private final CounterChipBinding getBinding() {
        return (CounterChipBinding) bindingLazy.getValue();
    }

    public final void setHintOrTitle(String str, int labelType) {
        // Null or blank text is ignored, so any existing hint or chip text is kept.
        if (str == null || StringsKt.isBlank(str)) {
            return;
        }
        if (labelType == 3) {
            // For a chip-only row the hint becomes the chip's text, drawn in the secondary color
            // because specialColor is true.
            setSpinnerText(str, true);
        } else {
            getBinding().counterEdit.setHintText(str);
        }
    }

    private final void setLabelType(int labelType) {
        // Types 0 and 2 both cap the field at one line: 0 takes plain text, while 2 accepts only
        // digits and dots, further limited by AmountInputFilter. Type 1 shows the counter with a
        // 500-character limit. Values outside 0 to 4 change nothing.
        if (labelType == 0) {
            setInputVisible(true);
            getInputEditText().setInputType(InputType.TYPE_CLASS_TEXT);
            setSingleLine();
        } else if (labelType == 1) {
            setInputVisible(true);
            getBinding().counterEdit.setShowCounter(true);
            getBinding().counterEdit.setMaxLength(500);
        } else if (labelType == 2) {
            setInputVisible(true);
            getInputEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            getInputEditText().setFilters(new AmountInputFilter[] {new AmountInputFilter()});
            setSingleLine();
        } else if (labelType == 3) {
            setInputVisible(false);
        } else if (labelType == 4) {
            // Type 4 hides both the chip and the input, leaving only the read-only label.
            getBinding().chip.setVisibility(View.GONE);
            getBinding().counterEdit.setVisibility(View.GONE);
            getBinding().labelText.setVisibility(View.VISIBLE);
            setSingleLine();
        }
    }

    private final void setInputVisible(boolean visible) {
        View spinnerLabel = getBinding().chip;
        // Chip and input are mutually exclusive: one is VISIBLE whenever the other is GONE.
        spinnerLabel.setVisibility(visible ? View.GONE : View.VISIBLE);
        View etInput = getBinding().counterEdit;
        etInput.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    
    public final boolean isInputLegal() {
        return getCountInputText().getInputIsLegal();
    }
    
    public final CounterEditText getCountInputText() {
        CounterEditText counterEditText = getBinding().counterEdit;
        return counterEditText;
    }

    public final String getInputContent() {
        Editable text = getInputEditText().getText();
        // String.valueOf turns a null Editable into the text "null" rather than returning null.
        return String.valueOf(text);
    }

    public final AppCompatEditText getInputEditText() {
        return getCountInputText().getEditText();
    }

    public final void setSingleLine() {
        getBinding().counterEdit.getEditText().setMaxLines(1);
    }

    public final Chip getSpinnerView() {
        Chip spinnerLabel = getBinding().chip;
        return spinnerLabel;
    }

    public final void setTextByType(int labelType, String content) {
        // Only types 1, 3 and 4 take content; for 0, 2 and any other value the call does nothing.
        // Type 3 chip text is drawn in the primary color.
        if (labelType == 1) {
            getBinding().counterEdit.setText(content);
        } else if (labelType == 3) {
            setSpinnerTextOrDefault$default(this, content, false, 2, null);
        } else {
            if (labelType == 4) {
                getBinding().labelText.setText(content);
            }
        }
    }

    public static void setSpinnerTextOrDefault$default(InputLabelLayout inputLabelLayout, String str, boolean z, int i, Object obj) {
        // Bit 2 of the mask means specialColor was not supplied, so it falls back to false.
        inputLabelLayout.setSpinnerText(str, (i & 2) != 0 ? false : z);
    }

    public final void setSpinnerText(String content, boolean specialColor) {
        CheckBox checkBox = getBinding().chip;
        Context context = getContext();
        int color = ViewExtensionsKt2.resolveColor(context, specialColor ? AppColors.textSecondary : AppColors.textPrimary);
        checkBox.setTextColor(color);
        getBinding().chip.setText(content);
    }

    public final void setCurrencySignText(String content) {
        if (content != null) {
            getBinding().counterEdit.setStartText(content);
        }
    }

    public final void setCurrencyColor(boolean specialColor) {
        // The mapping is the reverse of setSpinnerText: true picks textPrimary for the prefix and
        // suffix, false picks textSecondary.
        getBinding().counterEdit.setStartEndTextColor(specialColor ? AppColors.textPrimary : AppColors.textSecondary);
    }

    public final void setCurrencyText(String content) {
        if (content != null) {
            getBinding().counterEdit.setEndText(content);
        }
    }

    public final void setDetailText(String content) {
        if (content != null) {
            setTextByType(4, content);
        }
    }

    public final void setInputTitle(String title) {
        getBinding().titleText.setText(title);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
