/*
 * Describes one selectable payment profile: its method type, display name and info, usage scope,
 * optional formatted profile type, and flags for corporate ownership, unlimited quota and usage
 * availability. Every field is final except selected, which setSelected changes after
 * construction. A mask constructor substitutes defaults for the arguments flagged by bits. equals,
 * hashCode and toString cover every field, selected included.
 */
package payment.model;

import com.galvito.serviceapi.bean.payment.MethodType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentProfileModel {
    @NotNull
    public final String name;

    @NotNull
    public final String profileInfo;

    @Nullable
    public final String profileTypeFormatted;

    @NotNull
    public final String scopeOfUsage;

    public final boolean usageAvailable;

    public final boolean corporateOwned;

    public final boolean quotaUnlimited;
    /**
     * type may be null; equals compares it by identity, and hashCode treats null as 0.
     */
    public final MethodType type;

    /**
     * The only mutable field. Because it takes part in equals and hashCode, changing it while the
     * instance sits in a hash-based set or map leaves the instance in the wrong bucket.
     */
    public boolean selected;

    public PaymentProfileModel(MethodType type, @NotNull String name, @NotNull String profileInfo, 
    		@NotNull String scopeOfUsage, @Nullable String profileTypeFormatted, boolean corporateOwned, 
    		boolean quotaUnlimited, boolean usageAvailable, boolean selected) {
        super();
        this.type = type;
        this.name = name;
        this.profileInfo = profileInfo;
        this.scopeOfUsage = scopeOfUsage;
        this.profileTypeFormatted = profileTypeFormatted;
        this.corporateOwned = corporateOwned;
        this.quotaUnlimited = quotaUnlimited;
        this.usageAvailable = usageAvailable;
        this.selected = selected;
    }

    public final void setSelected(boolean mSelected) {
        this.selected = mSelected;
    }

    public final boolean isSelected() {
        return this.selected;
    }



    @NotNull
    public final String getName() {

        return this.name;
    }
    @NotNull
    public final String getProfileInfo() {

        return this.profileInfo;
    }

    @Nullable
    public final String getProfileTypeFormatted() {

        return this.profileTypeFormatted;
    }
    @NotNull
    public final String getScopeOfUsage() {

        return this.scopeOfUsage;
    }
    public final boolean isUsageAvailable() {
        return this.usageAvailable;
    }
    public final boolean isCorporateOwned() {



        return this.corporateOwned;
    }

    // Replaces the arguments flagged in mask with their defaults.
    public PaymentProfileModel(MethodType type, String name, String profileInfo, String scopeOfUsage,
    		String profileTypeFormatted, boolean corporateOwned, boolean quotaUnlimited, boolean usageAvailable,
    		boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bit 0x1 is not consulted, so type is always taken as given. Bits 0x2, 0x4 and 0x8
        // replace name, profileInfo and scopeOfUsage with the empty string, and 0x10 nulls
        // profileTypeFormatted. Bits 0x20, 0x40, 0x80 and 0x100 force corporateOwned,
        // quotaUnlimited, usageAvailable and selected to false. Example: mask 0x102 yields an
        // empty name and selected false, keeping the other arguments.
        this(type, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : profileInfo, (mask & 8) == 0 ? scopeOfUsage : "",
                (mask & 0x10) != 0 ? null : profileTypeFormatted, (mask & 0x20) != 0 ? false : corporateOwned,
                (mask & 0x40) != 0 ? false : quotaUnlimited, (mask & 0x80) != 0 ? false : usageAvailable,
                (mask & 0x100) == 0 ? selected : false);
    }

    @Override
    public boolean equals(Object other) {
        // 判断是否是相同对象
        if (this == other)
            return true;
        // 判断是否是相同类型
        if (!(other instanceof PaymentProfileModel))
            return false;
        PaymentProfileModel item = (PaymentProfileModel) other;
        // 依次判断对象属性值是否相同
        if (this.type != item.type)
            return false;
        if (!Intrinsics.areEqual(this.name, item.name))
            return false;
        if (!Intrinsics.areEqual(this.profileInfo, item.profileInfo))
            return false;
        if (!Intrinsics.areEqual(this.scopeOfUsage, item.scopeOfUsage))
            return false;
        if (!Intrinsics.areEqual(this.profileTypeFormatted, item.profileTypeFormatted))
            return false;
        if (this.corporateOwned != item.corporateOwned)
            return false;
        if (this.quotaUnlimited != item.quotaUnlimited)
            return false;
        if (this.usageAvailable != item.usageAvailable)
            return false;
        if (this.selected != item.selected)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // name, profileInfo and scopeOfUsage are hashed without null checks, so they must not be
        // null; each boolean contributes 1 or 0 before the next multiplication by 31.
        return ((((((((type == null ? 0:type.hashCode()) * 31 + name.hashCode()) * 31 + profileInfo.hashCode()) * 31 + scopeOfUsage.hashCode()) * 31 + (profileTypeFormatted == null ? 0:profileTypeFormatted.hashCode())) * 31 + (corporateOwned ? 1:0)) * 31 + (quotaUnlimited ? 1:0)) * 31 + (usageAvailable ? 1:0)) * 31 + (selected ? 1:0);
    }

    @Override
    public String toString() {
        return "PaymentProfileModel(type=" + type + ", name=" + name + ", profileInfo=" + profileInfo + ", scopeOfUsage=" + scopeOfUsage + ", profileTypeFormatted=" + profileTypeFormatted + ", corporateOwned=" + corporateOwned + ", quotaUnlimited=" + quotaUnlimited + ", usageAvailable=" + usageAvailable + ", isSelected=" + selected + ")";
    }
}
