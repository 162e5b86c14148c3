/*
 * Zero-argument function that inflates a fresh time spinner dialog binding from the stored context
 * each time it is invoked.
 */
package ui.timepicker;

import android.content.Context;
import android.view.LayoutInflater;

import app.databinding.TimeSpinnerDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda<TimeSpinnerDialogBinding> implements Function0<TimeSpinnerDialogBinding> {
    public final Context context;
    public BindingInflater(Context context) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    public final TimeSpinnerDialogBinding invoke() {
        // Inflated without a parent, so the root gets no layout params from a container.
        TimeSpinnerDialogBinding inflate = TimeSpinnerDialogBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        return inflate;
    }
}
