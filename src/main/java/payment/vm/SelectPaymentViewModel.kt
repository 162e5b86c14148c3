/*
 * Loads a booking's payment methods into personal and business groups and applies the method the
 * user picks. init must run first, because both public methods read the booking, preview, company,
 * user and entry-point fields it stores. getSelectPaymentMethods posts the grouped list to
 * paymentMethodGroups. setPaymentMethod routes the pick by pendingAction: it either returns it
 * unchanged, re-previews the booking, or updates the booking's method through the service. Both
 * methods run inside launchOnUi and post true on firstBooleanLiveData before their work and false
 * after it.
 */
package payment.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.modules.PaymentModuleRouter
import com.galvito.appkit.model.BookingPreview
import com.galvito.payment.model.CardItem
import com.galvito.serviceapi.bean.payment.MethodType
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import payment.R
import app.login.di.LoginDependencies
import payment.model.AccountType
import payment.model.PaymentGroupModel

class SelectPaymentViewModel(val app: Application) : BaseViewModel(app) {
    var bookingId: String? = null
        private set
    var bookingPreview: BookingPreview? = null
    var selectedPaymentMethod: PaymentMethodBean? = null
        private set
    var pendingAction: PaymentModuleRouter.PaymentEntryPoint? = null
        private set
    var companyId: String? = null
        private set
    var userId: String? = null
        private set
    val paymentMethodGroups: MutableLiveData<List<PaymentGroupModel>> = MutableLiveData()
    val paymentMethodResult: MutableLiveData<OneShot<PaymentMethodBean>> = MutableLiveData()
    val bookingPreviewResult: MutableLiveData<OneShot<BookingPreview?>> = MutableLiveData()
    /**
     * The repository is built lazily, on the first service call from either public method.
     */
    private val paymentService by lazy { LoginDependencies().createRepository() }

    /**
     * Only stores its arguments; it calls no service. bookingPreview stays publicly writable
     * afterwards, so callers can replace it between calls.
     */
    fun init(
        id: String?,
        preview: BookingPreview?,
        selected: PaymentMethodBean?,
        cid: String?,
        uid: String?,
        action: PaymentModuleRouter.PaymentEntryPoint?
    ) {
        bookingId = id
        bookingPreview = preview
        companyId = cid
        userId = uid
        selectedPaymentMethod = selected
        pendingAction = action
    }

    fun setPaymentMethod(method: PaymentMethodBean?) {
        // A null method is ignored: nothing is launched or posted.
        if (method != null) {
            launchOnUi {
                firstBooleanLiveData.postValue(OneShot(true))
                // A null pendingAction has no branch of its own, so it falls through to the else
                // branch.
                when (pendingAction) {
                        PaymentModuleRouter.PaymentEntryPoint.PURCHASE_VOUCHER -> {
                            paymentMethodResult.postValue(OneShot(method))
                        }
                        PaymentModuleRouter.PaymentEntryPoint.CONFIRM_BOOKING -> {
                            // The voucher is cleared when a company method is involved on either side
                            when {
                                selectedPaymentMethod                                    ?.type ==                                         MethodType.COMPANY ||                                     selectedPaymentMethod                                        ?.type ==                                         MethodType                                            .CORPORATE_CARD_USER                                    -> {
                                    bookingPreview?.voucherId = null
                                }

                                method.type ==                                     MethodType                                        .COMPANY || method.type == MethodType.CORPORATE_CARD_USER                                -> {
                                    bookingPreview?.voucherId = null
                                }
                            }
                            bookingPreview?.method = method
                            // The service result replaces the stored preview, so later calls build
                            // on the re-priced booking. A null result is still posted, and it also
                            // wipes the stored preview.
                            bookingPreview =
                                paymentService.previewBooking(bookingPreview)
                            bookingPreviewResult.postValue(OneShot(bookingPreview))
                        }
                        else -> {
                            // The company id is chosen from the previously selected method, not
                            // the new one. A previous COMPANY method switched to a personal card
                            // still sends companyId, while the reverse sends null.
                            val paymentId =
                                if (
                                    selectedPaymentMethod                                        ?.type ==                                         MethodType.COMPANY ||                                         selectedPaymentMethod                                            ?.type ==                                         MethodType                                            .CORPORATE_CARD_USER
                                ) {
                                    companyId
                                } else {
                                    null
                                }
                            paymentMethodResult.postValue(
                                OneShot(
                                    paymentService.updatePaymentMethod(
                                        bookingId                                            !!, method, paymentId
                                    )
                                )
                            )
                        }
                    }
                firstBooleanLiveData.postValue(OneShot(false))
            }
        }
    }

    fun getSelectPaymentMethods() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            val paymentMethodGroups =
                mutableListOf<PaymentGroupModel>()
            // The third argument is always passed as null, and the inventory id comes from the
            // preview's booking request when one is present.
            val item =
                this@SelectPaymentViewModel
                    .paymentService                     .getPaymentMethods(
                        bookingPreview?.bookingRequest?.inventoryId, bookingId, null, companyId, userId
                    )
            val groups = item?.companyMethods
            // A missing response or method list becomes an empty list, so the personal group is
            // simply skipped.
            val personalAccounts =
                (item?.paymentMethods)?.map {
                    CardItem(
                        it, when {
                            // A personal method counts as selected only when its id, profileId and
                            // profileType all match the current selection.
                            it.id == selectedPaymentMethod?.id && it.profileId == selectedPaymentMethod?.profileId && it.profileType == selectedPaymentMethod?.profileType -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }, null
                    )
                }?.toList()
                    ?: run {
                        mutableListOf()
                    }
            if (personalAccounts.isNotEmpty()) {
                paymentMethodGroups.add(
                    PaymentGroupModel(
                        if ((groups?.size ?: 0) == 0) "" else                             app.getString(
                                R.string                                 .payment_personal
                            ), AccountType                            .PERSONAL, personalAccounts, ""
                    )
                )
            }
            val businessAccounts =
                groups?.map {
                    CardItem(
                        it, when {
                            // Business methods match on profileId and profileType only, so every
                            // company method sharing the selected profile is marked selected.
                            it.profileId == selectedPaymentMethod?.profileId && it.profileType == selectedPaymentMethod?.profileType -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }, null
                    )
                }?.toList()
                    ?: run {
                        mutableListOf()
                    }
            if (businessAccounts.isNotEmpty()) {
                paymentMethodGroups.add(
                    PaymentGroupModel(
                        app.getString(
                            R.string.payment_business
                        ), AccountType.BUSINESS, businessAccounts, ""
                    )
                )
            }
            // An empty list is still posted when both groups are empty, and personal always comes
            // before business.
            this@SelectPaymentViewModel
                .paymentMethodGroups.postValue(
                    paymentMethodGroups
                )
            firstBooleanLiveData.postValue(OneShot(false))
        }
    }
}
