package model

import androidx.fragment.app.Fragment
import deeplink.VoucherListStatus

/** A tab of the voucher list: its title, its page and the vouchers' status it lists. */
data class VoucherTab(val title: String, val fragment: Fragment, val status: VoucherListStatus)
