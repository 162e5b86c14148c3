package com.galvito.router.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.galvito.serviceapi.bean.booking.BookingTimePickerBean

/** The booking module's services. */
interface IBookingModuleProvider : IProvider {
    /** The date and time picker of the inventory in [bean], over [activity]. */
    fun showTimePicker(activity: FragmentActivity, bean: BookingTimePickerBean)
}
