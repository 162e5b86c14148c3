package com.galvito.appkit.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A screen laid out with data binding and no view model: onCreate inflates {@link #getLayoutId()}. */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends BaseActivity {
    private B binding;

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
}
