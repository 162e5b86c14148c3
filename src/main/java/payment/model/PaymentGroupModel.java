/*
 * Immutable section of a payment list: a header and a footer string around a list of CardItem
 * entries, tagged with the AccountType the section belongs to. equals and hashCode cover all four
 * fields, so two groups match only when their card lists are equal element by element.
 */
package payment.model;

import com.galvito.payment.model.CardItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentGroupModel{

    @NotNull
    public final String header;
    @NotNull
    public final AccountType type;
    @NotNull
    public final List<CardItem> childList;
    @NotNull
    public final String footer;
    public PaymentGroupModel(@NotNull String header, @NotNull AccountType type, @NotNull List<CardItem> childList, @NotNull String footer) {
        super();
        this.header = header;
        this.type = type;
        this.childList = childList;
        this.footer = footer;
    }
    @NotNull
    public final List<CardItem> getChildList() {

        return this.childList;
    }
    @NotNull
    public final String getFooter() {

        return this.footer;
    }
    @NotNull
    public final String getHeader() {

        return this.header;
    }
    @NotNull
    public final AccountType getType() {

        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        // 判断是否是相同对象
        if (this == other)
            return true;
        // 判断是否是相同类型
        if (!(other instanceof PaymentGroupModel))
            return false;
        PaymentGroupModel item = (PaymentGroupModel) other;
        // 依次判断对象属性值是否相同

        if (!Intrinsics.areEqual(this.header, item.header))
            return false;
        // Enum constants are singletons, so comparing by identity is exact here.
        if (this.type != item.type)
            return false;
        if (!Intrinsics.areEqual(this.childList, item.childList))
            return false;
        if (!Intrinsics.areEqual(this.footer, item.footer))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // All four fields are hashed without null checks, so none may be null; header, type, list
        // and footer are combined with multiplier 31.
        return ((header.hashCode() * 31 + type.hashCode()) * 31 + childList.hashCode()) * 31 + footer.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is GroupModel rather than the class name.
        return "GroupModel(header=" + header + ", type=" + type + ", childList=" + childList + ", footer=" + footer + ")";
    }
}
