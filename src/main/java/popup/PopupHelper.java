package popup;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.galvito.serviceapi.bean.notification.AdvertPopupInfo;
import com.galvito.serviceapi.bean.payment.PaymentStatusBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The popups that the main tabs show on their own: the advert of the day and the payment status before check-in. */
public final class PopupHelper {
    public static final PopupHelper INSTANCE = new PopupHelper();

    private PopupHelper() {
    }

    /** The advert: its title, text and button; the button hands over the advert's link. */
    public void showAdvertPopup(Activity activity, AdvertPopupInfo info, Function1<String, Unit> onJump) {
        String button = info.getButtonTitle();
        new AlertDialog.Builder(activity)
                .setTitle(info.getBodyTitle())
                .setMessage(info.getContent())
                .setPositiveButton(button == null || button.isEmpty() ? activity.getString(android.R.string.ok) : button,
                        (dialog, which) -> onJump.invoke(info.getJumpUrl() == null ? "" : info.getJumpUrl()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The payment status with its description; confirming hands the status on (to the check-in sheet). A status with
     *  nothing to tell (payment available) is handed on at once. */
    public void showPaymentStatusPopup(Activity activity, PaymentStatusBean bean, Function1<PaymentStatusBean, Unit> onConfirm) {
        if (TextUtils.isEmpty(bean.getDescription())) {
            onConfirm.invoke(bean);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(bean.getDescription())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke(bean))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
