/*
 * Fetches booking notice info for the stored country code and publishes it through LiveData, with
 * a loading flag around the request. loadNoticeInfo posts true to firstBooleanLiveData, reads the
 * country preference, calls the lazily built repository, posts the result, then posts false.
 */
package booking.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galvito.serviceapi.bean.booking.NoticeInfoBean

import app.base.BaseViewModel
import app.booking.impl.BookingImpl
import app.booking.repository.BookingRepository
import app.display.OneShot
import app.resid.AppStrings
import app.util.EncryptedPreference
import logging.Logger

/**
 * @说明: 预约成功 Vm
 */
class BookingSuccessfulViewModel(app: Application) : BaseViewModel(app) {

    val app: Application = app

    val noticeInfoLiveData = MutableLiveData<NoticeInfoBean>()
    var countryCode: String = ""
    var language: String = ""

    /**
     * BookingImpl is built on the first read of service, so creating the view model does no
     * repository work.
     */
    private val serviceLazy = lazy {
        BookingImpl()
    }

    private val service: BookingRepository
        get() = serviceLazy.value

    fun loadNoticeInfo() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))


            // Stored country code, falling back to the app's default country
            val countryCode by EncryptedPreference(
                "default_country",
                app.getString(AppStrings.defaultCountry)
            )


            Logger.e("-----\u652f\u4ed8\u6210\u529f ---  countryCode----<${countryCode}>------")


            // The local countryCode shadows the field of the same name, so this request uses the
            // preference value, not the field.
            val data = service.getNoticeInfo(
                countryCode = countryCode
            )


            noticeInfoLiveData.postValue(data)

            // Posted only after getNoticeInfo returns; if it throws, this line is not reached.
            firstBooleanLiveData.postValue(OneShot(false))
        }
    }


}
