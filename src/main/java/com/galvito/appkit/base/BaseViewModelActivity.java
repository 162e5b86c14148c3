package com.galvito.appkit.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen laid out with data binding and driven by a view model. onCreate inflates {@link #getLayoutId()}, creates
 * the view model of the class's second type argument, then calls {@link #initFromIntent()},
 * {@link #bindViewModel()}, {@link #initStatusBar()} and {@link #initViews()}.
 */
public abstract class BaseViewModelActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity {
    private B binding;
    private VM viewModel;

    public abstract int getLayoutId();

    public final B getBinding() {
        return this.binding;
    }

    public final VM getViewModel() {
        return this.viewModel;
    }

    public final void attachViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public void initFromIntent() {
    }

    /** Hands the view model to the binding's variables. */
    public void bindViewModel() {
    }

    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        this.binding.setLifecycleOwner(this);
        this.viewModel = createViewModel(this, getClass());
        initFromIntent();
        bindViewModel();
        initStatusBar();
        initViews();
    }

    /** The view model of the second type argument that the screen class gives its base class, kept by the owner. */
    @SuppressWarnings("unchecked")
    static <VM extends ViewModel> VM createViewModel(ViewModelStoreOwner owner, Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Type model = ((ParameterizedType) type).getActualTypeArguments()[1];
        return new ViewModelProvider(owner).get((Class<VM>) model);
    }
}
