/*
 * Turns a price and a charge model into display text. A null price becomes an empty string. Hourly
 * charges are computed from a per-minute amount, and every other model goes through the money
 * formatter.
 */
package app.ui.list;

import category.filter.ChargeModel;

import java.math.BigDecimal;

import app.util.DecimalUtils;
import app.util.NumberFormatUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * 价格格式化工具
 */
public final class PriceFormatter {

    public static final String formatPrice(ChargeModel priceUnit, BigDecimal price) {
        Intrinsics.checkNotNullParameter(priceUnit, "priceUnit");

        if (price == null) {
            // Lets callers pass optional amounts without checking them, and they get empty text
            // back.
            return "";
        }

        if (priceUnit == ChargeModel.PER_HR) {
            // Hourly price: the per-minute price times 60
            BigDecimal perMinutePrice = price;
            // For example, 0.5 per minute gives the product 30 per hour, formatted by
            // formatProduct.
            String productResult = DecimalUtils.INSTANCE.formatProduct(perMinutePrice, "60");
            return productResult;
        } else {
            return NumberFormatUtil.INSTANCE.formatMoney(price);
        }
    }
}
