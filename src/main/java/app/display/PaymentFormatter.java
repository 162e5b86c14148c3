/*
 * Produces display text for a payment method: its logo, its shown name and a masked card label.
 * logoUrl and displayName branch on the method type through WhenMappings, which turns the enum
 * ordinal into a case number. A null method or type takes the default branch, and every missing
 * piece gives an empty string rather than null. cardLabel takes the brand and last four digits
 * from the card and passes them to maskNumber with the default two-space separator.
 */
package app.display;

import com.galvito.serviceapi.bean.enterprise.CompanyBean;
import com.galvito.serviceapi.bean.payment.AppBean;
import com.galvito.serviceapi.bean.payment.CardBean;
import com.galvito.serviceapi.bean.payment.MethodType;
import com.galvito.serviceapi.bean.payment.PaymentMethodBean;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentFormatter {
    public static final PaymentFormatter INSTANCE = new PaymentFormatter();
    public static final PaymentFormatter instance = INSTANCE;

    public static String logoUrl(PaymentMethodBean method) {
        String logo;
        MethodType type = method != null ? method.getType() : null;
        // Only APP (case 1) and CARD (case 5) have logos; company-type methods fall through to
        // default and get an empty string.
        switch (type == null ? -1 : WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
                AppBean app = method.getApp();
                if (app == null || (logo = app.getLogo()) == null) {
                    return "";
                }
                return logo;
            case 5:
                CardBean card = method.getCard();
                if (card == null || (logo = card.getLogo()) == null) {
                    return "";
                }
                return logo;
            default:
                return "";
        }
    }

    public static String displayName(PaymentMethodBean method) {
        String name;
        String companyName;
        MethodType type = method != null ? method.getType() : null;
        switch (type == null ? -1 : WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
                AppBean app = method.getApp();
                if (app == null || (name = app.getName()) == null) {
                    return "";
                }
                return name;
            // COMPANY, INDIVIDUAL_BUSINESS and CORPORATE_CARD_USER all show the company's name.
            // CARD has no case here, so a card method gets an empty name.
            case 2:
            case 3:
            case 4:
                CompanyBean company = method.getCompany();
                if (company == null || (companyName = company.getName()) == null) {
                    return "";
                }
                return companyName;
            default:
                return "";
        }
    }

    /**
     * Reads the card from the method once for the brand and again for the last four digits. A null
     * method or card gives null for both, which maskNumber turns into an empty label.
     */
    public static String cardLabel(PaymentMethodBean method) {
        String last4;
        String digits;
        CardBean card = method != null ? method.getCard() : null;
        String brand = card != null ? card.getBrand() : null;
        CardBean digitsCard = method != null ? method.getCard() : null;
        if (digitsCard == null || (last4 = digitsCard.getLast4()) == null) {
            digits = null;
        } else {
            digits = last4;
        }
        return maskNumber$default(INSTANCE, brand, digits, null, 4, null);
    }

    /**
     * Bit 4 marks the separator as not supplied and sets it to two spaces.
     */
    public static String maskNumber$default(PaymentFormatter paymentFormatter, String brand, String last4, String format, int mask, Object marker) {
        if ((mask & 4) != 0) {
            format = "  ";
        }
        return paymentFormatter.maskNumber(brand, last4, format);
    }

    public static String maskNumber(String brand, String last4) {
        return maskNumber(brand, last4, "  ");
    }

    /**
     * format is the separator placed between brand and masked digits, not a pattern. Brand "Brand"
     * with last4 "1234" and the default separator gives "Brand  ****1234", and a null brand gives
     * "  ****1234". Null or empty last4 gives an empty string whatever the brand is.
     */
    public static String maskNumber(String brand, String last4, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if ((last4 != null ? last4.length() : 0) > 0) {
            StringBuilder sb = new StringBuilder();
            if (brand != null) {
                sb.append(brand);
            }
            format = sb.append(format + "****" + last4).toString();
            Intrinsics.checkNotNullExpressionValue(format, "sb.toString()");
        } else {
            format = "";
        }
        return format;
    }

    // Maps MethodType ordinals to the case labels used above.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Enum constants not set here keep 0, which matches no case label and lands in
            // default.
            int[] mapping = new int[MethodType.values().length];
            mapping[MethodType.APP.ordinal()] = 1;
            mapping[MethodType.COMPANY.ordinal()] = 2;
            mapping[MethodType.INDIVIDUAL_BUSINESS.ordinal()] = 3;
            mapping[MethodType.CORPORATE_CARD_USER.ordinal()] = 4;
            mapping[MethodType.CARD.ordinal()] = 5;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
