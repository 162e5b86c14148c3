package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvito.appkit.component.voucher.SelectVoucherView;
import com.galvito.widget.loading.LoadingView;

import payment.vm.PaymentDialogViewModel;

import resources.LayoutIds;

/**
 * VoucherSelectBinding is an abstract class for data binding in an Android app.
 * It facilitates the binding of UI components in a voucher selection layout to a ViewModel.
 */
public abstract class VoucherSelectBinding extends ViewDataBinding {

    /**
     * Binds the VoucherSelectBinding to a View.
     * <p>
     * @param view The View to bind.
     * @return The VoucherSelectBinding associated with the View.
     */
    public static VoucherSelectBinding bind(View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the VoucherSelectBinding to a View with a specified component.
     * @param view The View to bind.
     * @param component The component for binding.
     * @return The VoucherSelectBinding associated with the View.
     */
    @Deprecated
    public static VoucherSelectBinding bindTo(View view, Object component) {
        return (VoucherSelectBinding) ViewDataBinding.bind(component, view, LayoutIds.voucherSelect);
    }

    /**
     * Inflates the VoucherSelectBinding from a layout.
     * @param inflater LayoutInflater to inflate the layout.
     * @param parent The parent view.
     * @param attachToParent true to attach the inflated view to the parent.
     * @return The VoucherSelectBinding instance associated with the inflated view.
     */
    public static VoucherSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateTo(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the VoucherSelectBinding from a layout with a specified component.
     * @param inflater LayoutInflater to inflate the layout.
     * @param parent The parent view.
     * @param attachToParent true to attach the inflated view to the parent.
     * @param component The component for binding.
     * @return The VoucherSelectBinding instance associated with the inflated view.
     */
    @Deprecated
    public static VoucherSelectBinding inflateTo(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (VoucherSelectBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucherSelect, parent, attachToParent, component);
    }

    /**
     * Inflates the VoucherSelectBinding from a layout without a parent.
     * @param inflater LayoutInflater to inflate the layout.
     * @return The VoucherSelectBinding instance associated with the inflated view.
     */
    public static VoucherSelectBinding inflate(LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the VoucherSelectBinding without a parent using a specified component.
     * @param inflater LayoutInflater to inflate the layout.
     * @param component The component for binding.
     * @return The VoucherSelectBinding instance associated with the inflated view.
     */
    @Deprecated
    public static VoucherSelectBinding inflateNoParent(LayoutInflater inflater, Object component) {
        return (VoucherSelectBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.voucherSelect, null, false, component);
    }

    /**
     * Sets the ViewModel for the VoucherSelectBinding.
     * @param viewModel The PaymentDialogViewModel to be bound.
     */
    public abstract void setViewModel(PaymentDialogViewModel viewModel);

    /**
     * Constructs a VoucherSelectBinding with specified views.
     * @param component The component for binding.
     * @param root The root view.
     * @param index The index for the layout.
     * @param titleText The title text view.
     * @param topDivider The top divider view.
     * @param valueText The value text view.
     * @param bottomDivider The bottom divider view.
     * @param closeIcon The close icon.
     * @param loadingView The loading view.
     * @param emptyView The empty view.
     * @param contentView The content view.
     * @param titleLabel The title label.
     * @param subtitleText The subtitle text view.
     * @param voucherLayout The voucher constraint layout.
     * @param voucherSelectView The voucher selection view.
     * @param voucherGroup The voucher group.
     * @param firstActionText The first action text view.
     * @param secondActionText The second action text view.
     * @param thirdActionText The third action text view.
     * @param fourthActionText The fourth action text view.
     */
    public VoucherSelectBinding(Object component, View root, int index, AppCompatTextView titleText, View topDivider, AppCompatTextView valueText, View bottomDivider, AppCompatTextView closeIcon, LoadingView loadingView, View emptyView, View contentView, AppCompatTextView titleLabel, AppCompatTextView subtitleText, ConstraintLayout voucherLayout, SelectVoucherView voucherSelectView, Group voucherGroup, AppCompatTextView firstActionText, AppCompatTextView secondActionText, AppCompatTextView thirdActionText, AppCompatTextView fourthActionText) {
        super(component, root, index);

        // Initialize the views from the parameters
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.valueText = valueText;
        this.bottomDivider = bottomDivider;
        this.closeIcon = closeIcon;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.titleLabel = titleLabel;
        this.subtitleText = subtitleText;
        this.voucherLayout = voucherLayout;
        this.voucherSelectView = voucherSelectView;
        this.voucherGroup = voucherGroup;
        this.firstActionText = firstActionText;
        this.secondActionText = secondActionText;
        this.thirdActionText = thirdActionText;
        this.fourthActionText = fourthActionText;
    }

    public final AppCompatTextView titleText;

    public final View topDivider;

    public final AppCompatTextView valueText;

    public final View bottomDivider;

    public final AppCompatTextView closeIcon;

    public final LoadingView loadingView;

    public final View emptyView;

    public final View contentView;

    public final AppCompatTextView titleLabel;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout voucherLayout;

    public final SelectVoucherView voucherSelectView;

    public final Group voucherGroup;

    public final AppCompatTextView firstActionText;

    public final AppCompatTextView secondActionText;

    public final AppCompatTextView thirdActionText;

    public final AppCompatTextView fourthActionText;

    public PaymentDialogViewModel viewModel;
}
