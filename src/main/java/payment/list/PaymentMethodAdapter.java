/*
 * Feeds a grouped RecyclerView list of payment methods in which every group gets a header row, its
 * child rows and a footer row. Each child is drawn according to its group's type: personal groups
 * show the card logo, the masked last four digits and a default badge, while business groups show
 * the company name and a status colored by activation. All counts and binds read the shared groups
 * list by position, and setGroups swaps that list and triggers a full refresh.
 */
package payment.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvito.payment.model.CardItem;
import com.galvito.serviceapi.bean.enterprise.CompanyBean;
import com.galvito.serviceapi.bean.payment.ActivatedStatus;
import com.galvito.serviceapi.bean.payment.CardBean;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import app.display.PaymentFormatter;
import app.display.UiHelpers;

import java.util.List;

import payment.model.PaymentGroupModel;

import resources.ColorResources;
import resources.LayoutIds;
import resources.ViewIds;

import app.util.ViewExtensionsKt2;

public final class PaymentMethodAdapter extends com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter {

  public final Context context;
  /**
   * Indexed directly by group and child position in every bind and count; replace it through
   * setGroups so the adapter is notified of the change.
   */
  public List<PaymentGroupModel> groups;

  public PaymentMethodAdapter(Context context, List<PaymentGroupModel> dataList) {
    super(context);
    this.context = context;
    this.groups = dataList;
  }

  public final List<PaymentGroupModel> getGroups() {
    return this.groups;
  }

  public final void setGroups(List<PaymentGroupModel> list) {
    this.groups = list;
    this.notifyDataChanged();
  }

  @Override
  public void onBindChildViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition, int childPosition) {
    // The holder may be null, so each view lookup below is guarded and a missing view simply skips
    // its step.
    ConstraintLayout personalObj = null;
    ConstraintLayout businessObj = null;
    ImageView logoObj = null;
    TextView defaultObj = null;
    PaymentGroupModel group = this.groups.get(groupPosition);
    // Every child must be a CardItem, otherwise this cast throws; the payment method and card
    // inside it may be null.
    CardItem item = (CardItem) group.getChildList().get(childPosition);
    // Groups of any other type hit default and set nothing, so a recycled row keeps whatever its
    // previous bind left.
    switch (group.getType()) {
      case PERSONAL: {
        // Both sub-layouts share one child layout, so each branch shows one and hides the other;
        // skipping either would let a recycled row show both.
        personalObj = holder != null ? (ConstraintLayout) holder.get(ViewIds.personalGroup) : null;
        businessObj = holder != null ? (ConstraintLayout) holder.get(ViewIds.businessGroup) : null;
        if (personalObj != null) {
          personalObj.setVisibility(View.VISIBLE);
        }
        if (businessObj != null) {
          businessObj.setVisibility(View.GONE);
        }
        logoObj = holder != null ? (ImageView) holder.get(ViewIds.cardLogo) : null;
        defaultObj = holder != null ? (TextView) holder.get(ViewIds.defaultBadge) : null;
        PaymentMethodBean paymentMethod = item.getPaymentMethod();
        CardBean card = paymentMethod != null ? paymentMethod.getCard() : null;
        CharSequence logo = card != null ? card.getLogo() : null;
        // A null or empty logo string counts as no logo and hides the image view.
        boolean hasLogo = logo != null && logo.length() != 0;
        if (hasLogo) {
          if (logoObj != null) {
            logoObj.setVisibility(View.VISIBLE);
          }
          if (logoObj != null) {
            // Loads the logo into the image view with fitCenter scaling, leaving the other
            // arguments at their defaults.
            UiHelpers.loadImage$default(logoObj, card != null ? card.getLogo() : null, 0, null, null, "fitCenter", 14, null);
          }
        } else {
          if (logoObj != null) {
            logoObj.setVisibility(View.GONE);
          }
        }
        if (holder != null) {
          int resId = ViewIds.cardNumber;
          PaymentFormatter paymentFormatter = PaymentFormatter.INSTANCE;
          PaymentMethodBean paymentMethod2 = item.getPaymentMethod();
          CardBean card2 = paymentMethod2 != null ? paymentMethod2.getCard() : null;
          // The last four digits are null when there is no payment method or card, and the
          // formatter then receives null.
          holder.setText(resId, PaymentFormatter.maskNumber$default(paymentFormatter, null, card2 != null ? card2.getLast4() : null, null, 4, null));
        }
        if (defaultObj != null) {
          TextView textView = defaultObj;
          PaymentMethodBean paymentMethod3 = item.getPaymentMethod();
          Boolean defaultMethod = paymentMethod3 != null ? paymentMethod3.getDefaultMethod() : null;
          // 0 is View.VISIBLE and 8 is View.GONE; a missing or null default flag hides the badge,
          // and only true shows it.
          int visibility = (defaultMethod != null ? defaultMethod.booleanValue() : false) ? 0 : 8;
          textView.setVisibility(visibility);
        }
        if (holder != null) {
          holder.setText(ViewIds.cardHolder, "");
        }
        break;
      }
      case BUSINESS: {
        personalObj = holder != null ? (ConstraintLayout) holder.get(ViewIds.personalGroup) : null;
        businessObj = holder != null ? (ConstraintLayout) holder.get(ViewIds.businessGroup) : null;
        if (personalObj != null) {
          personalObj.setVisibility(View.GONE);
        }
        if (businessObj != null) {
          businessObj.setVisibility(View.VISIBLE);
        }
        if (holder != null) {
          TextView obj = (TextView) holder.get(ViewIds.companyName);
          if (obj != null) {
            PaymentMethodBean paymentMethod = item.getPaymentMethod();
            CompanyBean company = paymentMethod != null ? paymentMethod.getCompany() : null;
            obj.setText(company != null ? company.getName() : null);
          }
        }
        if (holder != null) {
          int resId = ViewIds.companyStatus;
          PaymentMethodBean paymentMethod4 = item.getPaymentMethod();
          CompanyBean company2 = paymentMethod4 != null ? paymentMethod4.getCompany() : null;
          // Only ACTIVATED uses the active color; any other status, or a missing company, uses the
          // inactive color.
          holder.setTextColor(resId, (company2 != null ? company2.getStatus() : null) == ActivatedStatus.ACTIVATED ? ViewExtensionsKt2.resolveColor(this.context, ColorResources.activeStatus) : ViewExtensionsKt2.resolveColor(this.context, ColorResources.inactiveStatus));
        }
        if (holder != null) {
          int resId = ViewIds.companyStatus;
          PaymentMethodBean paymentMethod5 = item.getPaymentMethod();
          CompanyBean company3 = paymentMethod5 != null ? paymentMethod5.getCompany() : null;
          holder.setText(resId, company3 != null ? company3.getStatusText() : null);
        }
        break;
      }
      default: {
        break;
      }
    }
  }

  @Override
  public void onBindFooterViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {
    TextView obj = holder != null ? (TextView) holder.get(ViewIds.footerText) : null;
    // The footer string must be non-null since length() is called on it; an empty footer hides the
    // text view and leaves its old text in place.
    boolean isNull = this.groups.get(groupPosition).getFooter().length() == 0;
    if (isNull) {
      if (obj != null) {
        obj.setVisibility(View.GONE);
      }
    } else {
      if (obj != null) {
        obj.setVisibility(View.VISIBLE);
      }
      if (obj != null) {
        obj.setText(this.groups.get(groupPosition).getFooter());
      }
    }
    // For example, with three groups the divider is hidden only under group 2 when it has at least
    // one child; group 2 with no children, and groups 0 and 1, show it.
    View divider = holder != null ? holder.get(ViewIds.footerDivider) : null;
    if (divider != null) {
      // No divider under the last group when it has children
      int visibility = groupPosition == this.groups.size() - 1 && this.groups.get(groupPosition).getChildList().isEmpty() == false ? 8 : 0;
      divider.setVisibility(visibility);
    }
  }

  @Override
  public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {
    AppCompatTextView obj = holder != null ? (AppCompatTextView) holder.get(ViewIds.headerText) : null;
    if (obj != null) {
      // An empty header hides the text view; the text is set in both cases.
      int visibility = this.groups.get(groupPosition).getHeader().length() > 0 ? 0 : 8;
      obj.setVisibility(visibility);
    }
    if (obj != null) {
      obj.setText(this.groups.get(groupPosition).getHeader());
    }
  }

  /**
   * Every group reports a header and a footer, so each always takes those two rows even when their
   * text is empty and hidden.
   */
  @Override
  public boolean hasHeader(int groupPosition) {
    return true;
  }

  @Override
  public boolean hasFooter(int groupPosition) {
    return true;
  }

  /**
   * All groups share the same header, footer and child layouts regardless of type.
   */
  @Override
  public int getHeaderLayout(int groupPosition) {
    return LayoutIds.groupHeader;
  }

  @Override
  public int getFooterLayout(int groupPosition) {
    return LayoutIds.groupFooter;
  }

  @Override
  public int getChildLayout(int groupPosition) {
    return LayoutIds.childItem;
  }

  @Override
  public int getGroupCount() {
    return this.groups.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return this.groups.get(groupPosition).getChildList().size();
  }
}
