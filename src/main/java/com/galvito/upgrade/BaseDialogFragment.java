package com.galvito.upgrade;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A dialog laid out from {@link #getLayoutId()}, set up in {@link #initView(View)} and placed at its position. */
public abstract class BaseDialogFragment extends DialogFragment {
    public enum Position {
        CENTER, BOTTOM
    }

    private Position position = Position.CENTER;

    public abstract int getLayoutId();

    public abstract void initView(View root);

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public final void setPosition(Position position) {
        this.position = position;
    }

    public final void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setGravity(position == Position.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
            }
        }
    }
}
