package visit.viewmodel

import android.app.Application
import app.base.BaseViewModel
import com.galvito.visit.model.ReceiptInfo

/** The receipt-sent page: the e-mail address that the receipt went to. */
class DetailViewModel(app: Application) : BaseViewModel(app) {
    var subtitle: String? = null
        private set

    fun hasSubtitle(): Boolean = !subtitle.isNullOrBlank()

    fun bindReceiptInfo(receiptInfo: ReceiptInfo) {
        subtitle = receiptInfo.email
    }
}
