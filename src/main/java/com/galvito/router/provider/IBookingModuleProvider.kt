package com.galvito.router.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.galvito.serviceapi.bean.booking.BookingTimePickerBean

/** The booking module's services. */
interface IBookingModuleProvider : IProvider {
    /** Shows the date and time picker of the bean's inventory; its pay button books and goes on to the next step. */
    fun showTimePicker(activity: FragmentActivity, bean: BookingTimePickerBean)
}
