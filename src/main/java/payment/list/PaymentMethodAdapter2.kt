/*
 * Shows payment methods as a grouped RecyclerView list in which each group has a header, its child
 * rows and a footer. The group and child counts come straight from groups, and every bind callback
 * reads the same list again. Child rows share one layout that holds both a personal and a business
 * section, and the group's account type picks which one is shown and filled. A click on a row
 * passes its payment method to onItemClick, but only when that method is explicitly not disabled.
 */
package payment.list

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.display.PaymentFormatter
import app.display.UiHelpers
import app.util.ViewExtensionsKt2
import com.galvito.payment.model.CardItem
import com.galvito.serviceapi.bean.payment.MethodType
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import payment.model.AccountType
import payment.model.PaymentGroupModel
import res.CardStateIds
import res.ColorResources
import res.LayoutIds
import res.ViewIds
import com.donkingliang.groupedadapter.holder.BaseViewHolder

/**
 * groups is a var that every count and bind call reads, so replacing it changes what the next
 * layout pass reports.
 */
class PaymentMethodAdapter2(
    context: Context,
    var groups: List<PaymentGroupModel>,
    private val onItemClick: (PaymentMethodBean) -> Unit
) : GroupedRecyclerViewAdapter(context) {
    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        val paymentModel = groups[groupPosition]

        // The cast throws if a group holds any child that is not a CardItem.
        val item = paymentModel.childList[childPosition] as CardItem

        // Both sections live in every child view, and each branch sets both visibilities because a
        // recycled holder may still show the other section.
        val personalRoot = holder?.get<ConstraintLayout>(ViewIds.personalLayout)
        val businessRoot = holder?.get<ConstraintLayout>(ViewIds.businessLayout)

        when (paymentModel.type) {
            AccountType.PERSONAL -> {
                personalRoot?.visibility = View.VISIBLE

                val brandLogo = holder?.get<ImageView>(ViewIds.brandLogo)
                val defaultChip = holder?.get<TextView>(ViewIds.defaultTag)

                businessRoot?.visibility = View.GONE
                when {
                    // App methods show the app's name beside its logo, while cards show the masked
                    // last four digits with no brand, unlike business rows, which pass the brand.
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

                // A null defaultMethod is treated as not default, so the chip is hidden.
                defaultChip?.visibility = if (item.paymentMethod?.defaultMethod == true) View.VISIBLE else View.GONE

            }
            AccountType.BUSINESS -> {
                personalRoot?.visibility = View.GONE
                businessRoot?.visibility = View.VISIBLE

                val brand = item.paymentMethod?.card?.brand
                val last4 = item.paymentMethod?.card?.last4
                val cardNumber = PaymentFormatter.maskNumber(brand, last4)

                val cardNumberView = holder?.get<TextView>(ViewIds.businessCardNumber)
                cardNumberView?.text = cardNumber
                // isEmpty is true for both null and an empty string, so the number view collapses
                // when maskNumber returns either.
                if (TextUtils.isEmpty(cardNumber)) {
                    cardNumberView?.visibility = View.GONE
                } else {
                    cardNumberView?.visibility = View.VISIBLE
                }

                val title = holder?.get<TextView>(ViewIds.companyName)
                title?.text = item.paymentMethod?.company?.name

                // disabled is nullable, and only true selects the disabled colour; null and false
                // both use the normal colours.
                val disabled = item.paymentMethod?.disabled

                holder?.get<TextView>(ViewIds.companyName)?.setTextColor(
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

                // The third drawable slot gets the selected icon only when isSelect is true, and
                // null otherwise, which clears an icon left on a recycled row.
                holder?.get<TextView>(ViewIds.businessSelect)?.let { ViewExtensionsKt2.setCompoundDrawablesRes(
                    it, null, null, if (item.isSelect == true) CardStateIds.selectedIcon else null, null
                ) }
            }
            else -> {}
        }
        // For example, with two groups of three children, child 2 of group 0 hides its divider,
        // while children 0 and 1 show theirs.
        if (groupPosition != groups.size - 1) {
            // hide the divider under the last child of every group but the last one
            val isHide = if (childPosition == groups[groupPosition].childList.size - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

            holder?.get<View>(ViewIds.divider)?.visibility = isHide
        } else {
            // the last group compares against the full child count
            val isHide = if (childPosition == groups[groupPosition].childList.size) {
                View.GONE
            } else {
                View.VISIBLE
            }

            holder?.get<View>(ViewIds.divider)?.visibility = isHide
        }

        // A new listener replaces the old one on each bind, so it always captures this row's item.
        // disabled must be exactly false, so a null value also blocks the click.
        holder?.itemView?.setOnClickListener {
            item.paymentMethod?.also {
                if (it.disabled == false) {
                    onItemClick(it)
                }
            }
        }

    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val bottomLine = holder?.get<View>(ViewIds.bottomLine)
        holder?.get<TextView>(ViewIds.footerText)?.visibility = View.GONE

        // The footer's top margin is forced to zero, and the footer text is hidden, so the footer
        // adds only the bottom line.
        if (bottomLine != null) {
            (bottomLine.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topMargin = 0
                bottomLine.layoutParams = it
            }
        }

        // The bottom line separates groups, so it is shown after every group except the last.
        bottomLine?.visibility = if (groupPosition != groups.size - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

        val groupTitle = holder?.get<AppCompatTextView>(ViewIds.groupTitle)
        // An empty header hides the title instead of leaving a blank row.
        groupTitle?.visibility = if (groups[groupPosition].header.isNotEmpty()) {
            View.VISIBLE
        } else View.GONE
        groupTitle?.text = groups[groupPosition].header
    }

    /**
     * Every group gets both a header and a footer, so each group takes up its child count plus two
     * positions in the flat list.
     */
    override fun hasFooter(groupPosition: Int): Boolean = true

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun getChildLayout(childPosition: Int): Int = LayoutIds.childItem

    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].childList.size

    override fun getHeaderLayout(groupPosition: Int): Int = LayoutIds.groupItem

    override fun getGroupCount(): Int = groups.size

    override fun getFooterLayout(groupPosition: Int): Int {
        return LayoutIds.groupFooter
    }


    /**
     * Hides the logo for a null or empty URL and otherwise loads it into the view. When cardNumber
     * is null, neither the name text nor the select icon is touched.
     */
    private fun logoBinding(brandLogo: ImageView?, holder: BaseViewHolder?,
                            item: CardItem, logo: String?, cardNumber: String?) {

        if (logo.isNullOrEmpty()) {
            brandLogo?.visibility = View.GONE
        } else {
            brandLogo?.visibility = View.VISIBLE
            brandLogo?.let { UiHelpers.loadImage(it, logo, 0, null, null, null) }
        }

        if (cardNumber != null) {
            holder?.setText(ViewIds.methodName, cardNumber)
            holder?.get<TextView>(ViewIds.methodSelect)?.let { ViewExtensionsKt2.setCompoundDrawablesRes(
                it, null, null, if (item.isSelect == true) CardStateIds.selectedIcon else null, null
            ) }
        }
    }
}
