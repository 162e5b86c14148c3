package payment.list

import adapter.ExpandableAdapter
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.display.PaymentFormatter
import app.display.loadImage
import app.util.setCompoundDrawablesRes
import com.galvito.payment.model.CardItem
import com.galvito.serviceapi.bean.payment.MethodType
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import payment.model.AccountType
import payment.model.PaymentGroupModel
import res.CardStateIds
import res.ColorResources
import res.LayoutIds
import res.ViewIds
import viewholder.ExpandableViewHolder

class PaymentMethodAdapter2(
    context: Context,
    var groups: List<PaymentGroupModel>,
    private val onItemClick: (PaymentMethodBean) -> Unit
) : ExpandableAdapter(context) {
    override fun bindChild(holder: ExpandableViewHolder?, groupPosition: Int, childPosition: Int) {
        val paymentModel = groups[groupPosition]

        val item = paymentModel.childList[childPosition] as CardItem

        val personalRoot = holder?.getView<ConstraintLayout>(ViewIds.personalLayout)
        val businessRoot = holder?.getView<ConstraintLayout>(ViewIds.businessLayout)

        when (paymentModel.type) {
            AccountType.PERSONAL -> {
                personalRoot?.visibility = View.VISIBLE

                val brandLogo = holder?.getView<ImageView>(ViewIds.brandLogo)
                val defaultChip = holder?.getView<TextView>(ViewIds.defaultTag)

                businessRoot?.visibility = View.GONE
                when {
                    item.paymentMethod?.type == MethodType.APP -> {
                        val app = item.paymentMethod.app
                        logoBinding(brandLogo, holder, item, app?.logo, app?.name)
                    }
                    else -> {
                        val card = item.paymentMethod?.card
                        val cardNumber = PaymentFormatter.maskNumber(null, card?.last4)

                        logoBinding(brandLogo, holder, item, card?.logo, cardNumber)
                    }
                }

                defaultChip?.visibility = if (item.paymentMethod?.defaultMethod == true) View.VISIBLE else View.GONE

            }
            AccountType.BUSINESS -> {
                personalRoot?.visibility = View.GONE
                businessRoot?.visibility = View.VISIBLE

                val brand = item.paymentMethod?.card?.brand
                val last4 = item.paymentMethod?.card?.last4
                val cardNumber = PaymentFormatter.maskNumber(brand, last4)

                val cardNumberView = holder?.getView<TextView>(ViewIds.businessCardNumber)
                cardNumberView?.text = cardNumber
                if (TextUtils.isEmpty(cardNumber)) {
                    cardNumberView?.visibility = View.GONE
                } else {
                    cardNumberView?.visibility = View.VISIBLE
                }

                val title = holder?.getView<TextView>(ViewIds.companyName)
                title?.text = item.paymentMethod?.company?.name

                val disabled = item.paymentMethod?.disabled

                holder?.getView<TextView>(ViewIds.companyName)?.setTextColor(
                    when(disabled) {
                        true -> ContextCompat.getColor(context, ColorResources.disabledText)
                        else -> ContextCompat.getColor(context, ColorResources.titleText)
                    }
                )

                cardNumberView?.setTextColor(
                    when(disabled) {
                        true -> ContextCompat.getColor(context, ColorResources.disabledText)
                        else -> ContextCompat.getColor(context, ColorResources.cardNumberText)
                    }
                )

                holder?.getView<TextView>(ViewIds.businessSelect)?.setCompoundDrawablesRes(
                    null, null, if (item.isSelect == true) CardStateIds.selectedIcon else null, null
                )
            }
            else -> {}
        }
        if (groupPosition != groups.size - 1) {
            // hide the divider under the last child of every group but the last one
            val isHide = if (childPosition == groups[groupPosition].childList.size - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

            holder?.getView<View>(ViewIds.divider)?.visibility = isHide
        } else {
            // the last group compares against the full child count
            val isHide = if (childPosition == groups[groupPosition].childList.size) {
                View.GONE
            } else {
                View.VISIBLE
            }

            holder?.getView<View>(ViewIds.divider)?.visibility = isHide
        }

        holder?.itemView?.setOnClickListener {
            item.paymentMethod?.also {
                if (it.disabled == false) {
                    onItemClick(it)
                }
            }
        }

    }

    override fun bindGroupFooter(holder: ExpandableViewHolder?, groupPosition: Int) {
        val bottomLine = holder?.getView<View>(ViewIds.bottomLine)
        holder?.getView<TextView>(ViewIds.footerText)?.visibility = View.GONE

        if (bottomLine != null) {
            (bottomLine.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topMargin = 0
                bottomLine.layoutParams = it
            }
        }

        bottomLine?.visibility = if (groupPosition != groups.size - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun bindGroupTitle(holder: ExpandableViewHolder?, groupPosition: Int) {

        val groupTitle = holder?.getView<AppCompatTextView>(ViewIds.groupTitle)
        groupTitle?.visibility = if (groups[groupPosition].header.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE
        groupTitle?.text = groups[groupPosition].header
    }

    override fun isChildSelectable(childPosition: Int): Boolean = true

    override fun isGroupSelectable(groupPosition: Int): Boolean = true

    override fun getChildViewType(childPosition: Int): Int = LayoutIds.childItem

    override fun getChildCount(groupPosition: Int): Int = groups[groupPosition].childList.size

    override fun getGroupViewType(groupPosition: Int): Int = LayoutIds.groupItem

    override fun getGroupCount(): Int = groups.size

    override fun getGroupFooterViewType(groupPosition: Int): Int {
        return LayoutIds.groupFooter
    }


    private fun logoBinding(brandLogo: ImageView?, holder: ExpandableViewHolder?,
                            item: CardItem, logo: String?, cardNumber: String?) {

        if (logo.isNullOrEmpty()) {
            brandLogo?.visibility = View.GONE
        } else {
            brandLogo?.visibility = View.VISIBLE
            brandLogo?.loadImage(logo)
        }

        if (cardNumber != null) {
            holder?.setText(ViewIds.methodName, cardNumber)
            holder?.getView<TextView>(ViewIds.methodSelect)?.setCompoundDrawablesRes(
                null, null, if (item.isSelect == true) CardStateIds.selectedIcon else null, null
            )
        }
    }
}
