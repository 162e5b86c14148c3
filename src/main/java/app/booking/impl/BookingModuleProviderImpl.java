/*
 * Opens a booking date-and-time picker and, when it reports a pay status and extra data, validates
 * a parameter model built from the picker bean. The class is registered with ARouter under
 * "/booking/provider". showTimePicker builds the dialog from the bean, installs a callback that
 * forwards to onTimeSelected with the same activity and bean, then shows it with the tag
 * "TimePicker".
 */
package app.booking.impl;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.booking.model.BookingParamsModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.booking.dialog.DateAndTimePickerDialogFragment;
import com.galvito.router.provider.IBookingModuleProvider;
import com.galvito.serviceapi.bean.booking.BookingTimePickerBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.booking.flow.BookingValidator;
import app.booking.flow.PayStatus;

@Route(path = "/booking/provider")
public final class BookingModuleProviderImpl implements IBookingModuleProvider {
    /**
     * Nothing is set up here; the provider keeps no state of its own.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Copies the voucher id, profile id, profile type and currency from the bean, together with
     * the callback's pay status and extra, into a BookingParamsModel and validates it against the
     * activity; it returns Unit as the Kotlin callback's result.
     */
    public static final Unit onTimeSelected(FragmentActivity fragmentActivity, BookingTimePickerBean bookingTimePickerBean, PayStatus payStatus, Object extra) {
        BookingValidator.validate(fragmentActivity, new BookingParamsModel(payStatus, extra, bookingTimePickerBean.getVoucherId(), bookingTimePickerBean.getProfileId(), bookingTimePickerBean.getProfileType(), bookingTimePickerBean.getCurrency()));
        return Unit.INSTANCE;
    }

    @Override
    public void showTimePicker(final FragmentActivity activity, final BookingTimePickerBean bean) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bean, "bean");
        DateAndTimePickerDialogFragment pickerFragment = DateAndTimePickerDialogFragment.Companion.newInstance(bean);
        pickerFragment.setCallBack(new Function2() {
            @Override
            public final Object invoke(Object payStatus, Object extra) {
                return BookingModuleProviderImpl.onTimeSelected(activity, bean, (PayStatus) payStatus, extra);
            }
        });
        pickerFragment.show(activity.getSupportFragmentManager(), "TimePicker");
    }
}
