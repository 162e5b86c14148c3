package com.galvito.appkit.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A screen laid out with data binding from {@link #getLayoutId()}, with a loading indicator over its content. */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends BaseActivity {
    private B binding;
    private View loadingView;

    public abstract int getLayoutId();

    public final B getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        this.binding.setLifecycleOwner(this);
        initStatusBar();
    }

    public final void finishActivity() {
        finish();
    }

    public final void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(this);
            ViewGroup content = findViewById(android.R.id.content);
            content.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public final void hideLoading() {
        if (loadingView != null) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            loadingView = null;
        }
    }
}
