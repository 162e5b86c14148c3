package com.galvito.appkit.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.base.BaseViewModel;
import app.widget2.StateLayout;
import toast.ToastUtil;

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

    /** Puts a status page over the view, under the given id. */
    public final void attachView(View view, int id) {
        StateLayout statusView = new StateLayout.Builder(this).attachTo(view).build();
        statusView.setId(id);
        statusView.setOnRetryListener(this::onReload);
    }

    /** The status page's retry: the screen loads its data again. */
    public void onReload() {
    }

    /** Shows the layout in the view's place until the view model's data is ready. */
    public final void attachLayout(View view, int layoutId) {
        ViewGroup parent = (ViewGroup) view.getParent();
        View placeholder = getLayoutInflater().inflate(layoutId, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (parent instanceof ConstraintLayout) {
            // A ConstraintLayout keeps each child's place in the child's own params: the placeholder's lie over the view
            ConstraintLayout.LayoutParams over = new ConstraintLayout.LayoutParams(0, 0);
            over.topToTop = over.bottomToBottom = over.startToStart = over.endToEnd = view.getId();
            params = over;
        }
        parent.addView(placeholder, parent.indexOfChild(view) + 1, params);
        view.setVisibility(View.INVISIBLE);
        ((BaseViewModel) viewModel).getSecondBooleanLiveData().observe(this, ready -> {
            parent.removeView(placeholder);
            view.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        this.binding.setLifecycleOwner(this);
        this.viewModel = createViewModel(this, getClass());
        if (viewModel instanceof BaseViewModel) {
            BaseViewModel model = (BaseViewModel) viewModel;
            model.getBackLiveData().observe(this, back -> onBackPressed());
            // As a fragment's view model does (BaseFragment): close, error and message events
            model.getLoadingLiveData().observe(this, close -> {
                if (close.take() != null) onBackPressed();
            });
            model.getErrorLiveData().observe(this, error -> {
                Throwable throwable = error.take();
                if (throwable != null) handleErrorToast(throwable);
            });
            model.getTitleLiveData().observe(this, title -> {
                String message = title.take();
                if (message != null) ToastUtil.INSTANCE.show(message);
            });
        }
        initFromIntent();
        bindViewModel();
        initStatusBar();
        initViews();
    }

    /** The view model reloads what the screen shows when it comes back (BaseViewModel.onResume). */
    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).onResume();
        }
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
