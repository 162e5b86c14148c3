package com.galvito.appkit.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.galvito.app.R;

/**
 * The app's bottom sheets (entry pass, check-in, payment...), laid out with the binding SV and driven by the view
 * model VM. Callers hand it its arguments, a listener for its confirm and close actions, and show it on an activity.
 */
public abstract class BaseBottomSheetDialogFragment<SV extends ViewDataBinding, VM extends ViewModel> extends BottomSheetDialogFragment {
    private DialogInterface.OnClickListener onConfirmListener;
    private DialogInterface.OnClickListener onCloseListener;
    private SV binding;
    private VM viewModel;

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

    public abstract int getLayoutId();

    /** Hands the view model to the binding. */
    public abstract void bindViewModel();

    /** The prefix of the sheet's analytics events, or null. */
    public String getTrackingName() {
        return null;
    }

    public String getEventPrefix() {
        return getTrackingName();
    }

    /** A sheet that opens at full height. */
    public boolean isFullScreen() {
        return false;
    }

    public boolean isDialogCancelable() {
        return true;
    }

    public final SV getBinding() {
        return binding;
    }

    public final VM getViewModel() {
        return viewModel;
    }

    public final void attachViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    /** Creates the view model, of the class named by the sheet's second type argument. */
    @SuppressWarnings("unchecked")
    public void init() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getActualTypeArguments().length < 2) {
            type = ((Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type)).getGenericSuperclass();
        }
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        attachViewModel(new ViewModelProvider(this).get(modelClass));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(isDialogCancelable());
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindViewModel();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFullScreen() && getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onCloseListener != null) {
            onCloseListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    public final void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /** The sheet's title, subtitle and action texts, when its layout has them. */
    public AppCompatTextView getTitleTextView() {
        return findText(R.id.titleText);
    }

    public AppCompatTextView getSubtitleView() {
        return findText(R.id.subtitleText);
    }

    public AppCompatTextView getActionTextView() {
        return findText(R.id.actionText);
    }

    private AppCompatTextView findText(int id) {
        View view = getView() == null ? null : getView().findViewById(id);
        return view instanceof AppCompatTextView ? (AppCompatTextView) view : null;
    }
}
