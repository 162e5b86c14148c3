package com.galvito.appkit.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's bottom sheets (entry pass, check-in, payment...), laid out with the binding SV and driven by the view
 * model VM. Callers hand it its arguments, a listener for its confirm and close actions, and show it on an activity.
 */
public abstract class BaseBottomSheetDialogFragment<SV extends ViewDataBinding, VM extends ViewModel> extends BottomSheetDialogFragment {
    private DialogInterface.OnClickListener onConfirmListener;
    private DialogInterface.OnClickListener onCloseListener;

    public final DialogInterface.OnClickListener getOnConfirmListener() {
        return this.onConfirmListener;
    }

    public final void setOnConfirmListener(DialogInterface.OnClickListener listener) {
        this.onConfirmListener = listener;
    }

    public final DialogInterface.OnClickListener getOnCloseListener() {
        return this.onCloseListener;
    }

    public final void setOnCloseListener(DialogInterface.OnClickListener listener) {
        this.onCloseListener = listener;
    }

    /** Shows the sheet on the activity, once. */
    public final void showIn(FragmentActivity activity) {
        if (activity.getSupportFragmentManager().findFragmentByTag(getClass().getName()) == null) {
            show(activity.getSupportFragmentManager(), getClass().getName());
        }
    }

    /** Shows the sheet when the context is an activity that can hold it. */
    public final void show(Context context) {
        if (context instanceof FragmentActivity) {
            showIn((FragmentActivity) context);
        }
    }
}
