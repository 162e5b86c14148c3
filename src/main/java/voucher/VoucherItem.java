/*
 * Turns voucher beans from the service API into display rows, and groups those rows into paged
 * results. The Factory, reached through the static Companion field, does the work. fromBean
 * gathers the bean's info texts with collectInfos and splits them into a first text and the rest
 * with joinInfos. It then formats the date, amount and status text from Resources, and takes the
 * invalid flag from the list status the row is shown under. fromPage maps a whole page through
 * fromBean, and fromBeanWithExpiry reuses fromBean and then overwrites several of its choices.
 * Equality and hashing cover every field, including the mutable ones.
 */
package voucher;

import android.content.res.Resources;
import android.text.TextUtils;

import com.galvito.serviceapi.bean.PageBean;
import com.galvito.serviceapi.bean.voucher.DeductType;
import com.galvito.serviceapi.bean.voucher.VoucherBean;
import com.galvito.serviceapi.bean.voucher.VoucherStatus;

import deeplink.VoucherListStatus;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.display.DisplayFormatter;

import app.util.DateTimeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import refresh.PagedResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.StringIds;

/**
 * 代金券视图数据
 */
public final class VoucherItem {

    /**
     * Single shared Factory instance; callers reach fromBean, fromPage and fromBeanWithExpiry
     * through VoucherItem.Companion, and the Factory methods call each other through it too.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * 代金券的 ID
     */
    public final String id;

    /**
     * 代金券名称
     */
    public final String name;

    /**
     * 代金券有效日期
     */
    public String expireDate;

    /**
     * 服务条款链接
     */
    public final String url;

    /**
     * 币种
     */
    public final String currency;

    /**
     * 代金券金额
     */
    public final String amount;

    /**
     * 是否已失效、不可用或已使用
     */
    public final boolean invalid;

    /**
     * 条款是否无效
     */
    public final boolean termsInvalid;

    /**
     * 第一个信息
     */
    public final String firstInfo;

    /**
     * 第二个信息
     */
    public final String secondInfo;

    /**
     * 是否显示第二个信息
     */
    public boolean showSecondInfo;

    /**
     * 是否显示使用按钮
     */
    public boolean showUseNowButton;

    /**
     * 是否显示使用条款
     */
    public boolean showTerms;

    /**
     * 百分比
     */
    public final String percentValue;

    /**
     * 优惠券提示语
     */
    public final String voucherTips;

    /**
     * 优惠券类型
     */
    public final DeductType deductType;

    /**
     * 是否被选中
     */
    public boolean selected;

    /**
     * 代金券编号文本
     */
    public String voucherNumberStr;

    /**
     * 代金券状态文本
     */
    public final String statusFormat;

    /**
     * Primary constructor taking all nineteen values in field order. id, name, deductType,
     * voucherNumberStr and statusFormat may be null; the other eight strings are checked below,
     * and a null one throws before any field is set.
     */
    public VoucherItem(
            String id,
            String name,
            String expireDate,
            String url,
            String currency,
            String amount,
            boolean invalid,
            boolean termsInvalid,
            String firstInfo,
            String secondInfo,
            boolean showSecondInfo,
            boolean showUseNowButton,
            boolean showTerms,
            String percentValue,
            String voucherTips,
            DeductType deductType,
            boolean selected,
            String voucherNumberStr,
            String statusFormat
    ) {
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(firstInfo, "firstInfo");
        Intrinsics.checkNotNullParameter(secondInfo, "secondInfo");
        Intrinsics.checkNotNullParameter(percentValue, "percentValue");
        Intrinsics.checkNotNullParameter(voucherTips, "voucherTips");
        this.id = id;
        this.name = name;
        this.expireDate = expireDate;
        this.url = url;
        this.currency = currency;
        this.amount = amount;
        this.invalid = invalid;
        this.termsInvalid = termsInvalid;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.showSecondInfo = showSecondInfo;
        this.showUseNowButton = showUseNowButton;
        this.showTerms = showTerms;
        this.percentValue = percentValue;
        this.voucherTips = voucherTips;
        this.deductType = deductType;
        this.selected = selected;
        this.voucherNumberStr = voucherNumberStr;
        this.statusFormat = statusFormat;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getExpireDate() {
        return this.expireDate;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final boolean getInvalid() {
        return this.invalid;
    }

    public final boolean getTermsInvalid() {
        return this.termsInvalid;
    }

    public final String getFirstInfo() {
        return this.firstInfo;
    }

    public final String getSecondInfo() {
        return this.secondInfo;
    }

    public final boolean getShowSecondInfo() {
        return this.showSecondInfo;
    }

    public final boolean getShowUseNowButton() {
        return this.showUseNowButton;
    }

    public final boolean getShowTerms() {
        return this.showTerms;
    }

    public final String getPercentValue() {
        return this.percentValue;
    }

    public final String getVoucherTips() {
        return this.voucherTips;
    }

    public final DeductType getDeductType() {
        return this.deductType;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getVoucherNumberStr() {
        return this.voucherNumberStr;
    }

    public final String getStatusFormat() {
        return this.statusFormat;
    }

    /**
     * Unlike setVoucherNumberStr, this rejects null, which keeps expireDate non-null so hashCode
     * can call expireDate.hashCode() without a check.
     */
    public final void setExpireDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.expireDate = str;
    }

    public final void setShowSecondInfo(boolean z) {
        this.showSecondInfo = z;
    }

    public final void setShowUseNowButton(boolean z) {
        this.showUseNowButton = z;
    }

    public final void setShowTerms(boolean z) {
        this.showTerms = z;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public final void setVoucherNumberStr(String str) {
        this.voucherNumberStr = str;
    }

    /**
     * Defaulting constructor: a set bit in the mask replaces the matching argument with null. Only
     * bit 17 (131072, voucherNumberStr) and bit 18 (262144, statusFormat) are read; other bits and
     * the marker argument are ignored. For example fromBean passes 131072, so voucherNumberStr
     * becomes null while statusFormat keeps the value passed in.
     */
    public VoucherItem(String str, String str2, String str3, String str4, String str5, String str6, boolean z, boolean z2, String str7, String str8, boolean z3, boolean z4, boolean z5, String str9, String str10, DeductType deductType, boolean z6, String str11, String str12, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, str3, str4, str5, str6, z, z2, str7, str8, z3, z4, z5, str9, str10, deductType, z6, (i & 131072) != 0 ? null : str11, (i & 262144) != 0 ? null : str12);
    }

    /**
     * Compares all nineteen fields; strings go through Intrinsics.areEqual so two nulls match, and
     * deductType is compared by identity. The mutable flags take part too, so toggling selected
     * makes an item unequal to an earlier copy of itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherItem)) {
            return false;
        }
        VoucherItem voucherItem = (VoucherItem) obj;
        if (!Intrinsics.areEqual(this.id, voucherItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, voucherItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireDate, voucherItem.expireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, voucherItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, voucherItem.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, voucherItem.amount)) {
            return false;
        }
        if (this.invalid != voucherItem.invalid) {
            return false;
        }
        if (this.termsInvalid != voucherItem.termsInvalid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstInfo, voucherItem.firstInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondInfo, voucherItem.secondInfo)) {
            return false;
        }
        if (this.showSecondInfo != voucherItem.showSecondInfo) {
            return false;
        }
        if (this.showUseNowButton != voucherItem.showUseNowButton) {
            return false;
        }
        if (this.showTerms != voucherItem.showTerms) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percentValue, voucherItem.percentValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherTips, voucherItem.voucherTips)) {
            return false;
        }
        if (this.deductType != voucherItem.deductType) {
            return false;
        }
        if (this.selected != voucherItem.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherNumberStr, voucherItem.voucherNumberStr)) {
            return false;
        }
        return Intrinsics.areEqual(this.statusFormat, voucherItem.statusFormat);
    }

    /**
     * Folds the same fields as equals, in the same order, with multiplier 31; booleans add 1 or 0.
     * Only the nullable fields (id, name, deductType, voucherNumberStr, statusFormat) are
     * null-checked, a null adding 0. Because the mutable fields are included, changing one after
     * an item is put in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        String str = this.id;
        int iHashCode = (((((((((str == null ? 0 : str.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + this.expireDate.hashCode()) * 31) + this.url.hashCode()) * 31) + this.currency.hashCode()) * 31;
        int iHashCode2 = (iHashCode + this.amount.hashCode()) * 31;
        int i = this.invalid ? 1 : 0;
        int i2 = (iHashCode2 + i) * 31;
        int i3 = this.termsInvalid ? 1 : 0;
        int iHashCode3 = (((i2 + i3) * 31) + this.firstInfo.hashCode()) * 31;
        int iHashCode4 = (iHashCode3 + this.secondInfo.hashCode()) * 31;
        int i4 = this.showSecondInfo ? 1 : 0;
        int i5 = (iHashCode4 + i4) * 31;
        int i6 = this.showUseNowButton ? 1 : 0;
        int i7 = (i5 + i6) * 31;
        int i8 = this.showTerms ? 1 : 0;
        int iHashCode5 = (((((i7 + i8) * 31) + this.percentValue.hashCode()) * 31) + this.voucherTips.hashCode()) * 31;
        DeductType deductType = this.deductType;
        int iHashCode6 = (iHashCode5 + (deductType == null ? 0 : deductType.hashCode())) * 31;
        int i9 = this.selected ? 1 : 0;
        int iHashCode7 = (iHashCode6 + i9) * 31;
        String str4 = this.voucherNumberStr;
        int iHashCode8 = (iHashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.statusFormat;
        return iHashCode8 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VoucherList(id=" + this.id + ", name=" + this.name + ", expireDate=" + this.expireDate + ", url=" + this.url + ", currency=" + this.currency + ", amount=" + this.amount + ", invalid=" + this.invalid + ", termsInvalid=" + this.termsInvalid + ", firstInfo=" + this.firstInfo + ", secondInfo=" + this.secondInfo + ", isShowSecondInfo=" + this.showSecondInfo + ", showUseNowButton=" + this.showUseNowButton + ", showTerms=" + this.showTerms + ", percentValue=" + this.percentValue + ", voucherTips=" + this.voucherTips + ", deductType=" + this.deductType + ", isSelected=" + this.selected + ", voucherNumberStr=" + this.voucherNumberStr + ", statusFormat=" + this.statusFormat + ")";
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Gathers up to three texts in fixed order: first-visit info, inventory, applicable
         * location. TextUtils.isEmpty is true for null and for "", so each absent value is skipped
         * rather than leaving a gap. A bean with only a location yields a one-element list holding
         * that location. This order decides which text fromBean shows as firstInfo.
         */
        public final List<String> collectInfos(VoucherBean voucherBean) {
            List<String> arrayList = new ArrayList<>();
            if (!TextUtils.isEmpty(voucherBean.getFirstVisitInfo())) {
                String firstVisitInfo = voucherBean.getFirstVisitInfo();
                Intrinsics.checkNotNull(firstVisitInfo);
                arrayList.add(firstVisitInfo);
            }
            if (!TextUtils.isEmpty(voucherBean.getInventorys())) {
                String inventorys = voucherBean.getInventorys();
                Intrinsics.checkNotNull(inventorys);
                arrayList.add(inventorys);
            }
            if (!TextUtils.isEmpty(voucherBean.getApplicableLocation())) {
                String applicableLocation = voucherBean.getApplicableLocation();
                Intrinsics.checkNotNull(applicableLocation);
                arrayList.add(applicableLocation);
            }
            return arrayList;
        }

        // Joins every entry after the first one, one per line
        public final String joinInfos(List<String> list) {
            String strV;
            // Lists of zero or one entry have nothing past the first. For example a single
            // first-visit text gives firstInfo that text and secondInfo "".
            if (list.size() < 2) {
                return "";
            }
            ArrayList arrayList = new ArrayList();
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // Guards the running index against int overflow before it is used as a position.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String str = (String) obj;
                // Index 0 is skipped because fromBean shows that entry separately as firstInfo.
                if ((i > 0 ? 1 : 0) != 0) {
                    arrayList.add(obj);
                }
                i = i2;
            }
            // Limit -1 means no truncation, so the "..." marker is never added; ["A","B","C"]
            // becomes "B\nC".
            strV = CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
            return strV;
        }

        /**
         * Builds one display row from a bean. The list status decides invalid, while the bean's
         * own status decides only statusFormat, so an expired bean listed under AVAILABLE has
         * invalid false but still gets status text. termsInvalid and showSecondInfo are always
         * false, showTerms is always true and voucherNumberStr is always null here.
         */
        public final VoucherItem fromBean(Resources resources, VoucherBean voucherBean, VoucherListStatus voucherListStatus) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            Intrinsics.checkNotNullParameter(voucherBean, "bean");
            String string;
            List<String> listCollectInfos = collectInfos(voucherBean);
            // Only EXPIRED and USED get a status label; any other status, or null, leaves
            // statusFormat null.
            VoucherStatus status = voucherBean.getStatus();
            if (status == VoucherStatus.EXPIRED) {
                string = resources.getString(StringIds.statusExpired);
            } else {
                string = status == VoucherStatus.USED ? resources.getString(StringIds.statusUsed) : null;
            }
            String id = voucherBean.getId();
            String name = voucherBean.getName();
            // Puts the localized label and a space before the expire time, reformatted by
            // DateTimeUtil with a medium date format and an ISO format.
            String expired = resources.getString(StringIds.expireDateLabel) + " " + DateTimeUtil.reformatDate(DateTimeUtil.createMediumDateFormat(), DateTimeUtil.createIsoFormat(), voucherBean.getExpireTime());
            String termsUrl = voucherBean.getTermsUrl();
            if (termsUrl == null) {
                termsUrl = "";
            }
            String currencySign = DisplayFormatter.INSTANCE.nullToEmpty(voucherBean.getCurrencySign());
            BigDecimal amount = voucherBean.getAmount();
            // stripTrailingZeros drops insignificant zeros and toPlainString avoids exponent
            // notation. So 10.50 becomes "10.5" and 100.00 becomes "100" rather than "1E+2"; a
            // missing amount becomes "".
            String plainString = amount != null ? amount.stripTrailingZeros().toPlainString() : null;
            if (plainString == null) {
                plainString = "";
            }
            // Rows listed under the expired, non-applicable or used statuses are marked invalid,
            // regardless of the bean's own status.
            boolean z = voucherListStatus == VoucherListStatus.EXPIRED || voucherListStatus == VoucherListStatus.NON_APPLICABLE || voucherListStatus == VoucherListStatus.USED;
            // firstInfo is the first collected text, or "" when none was collected.
            String strO = CollectionsKt.firstOrNull(listCollectInfos);
            if (strO == null) {
                strO = "";
            }
            String secondInfo = joinInfos(listCollectInfos);

            Boolean showUseNowButton = voucherBean.getShowUseNowButton();
            boolean showUseNow = showUseNowButton != null ? showUseNowButton.booleanValue() : false;

            String percentValue = voucherBean.getPercentValue();
            if (percentValue == null) {
                percentValue = "";
            }

            // The minimum-spend tip wins over the max-amount-off tip. Only a null tip falls
            // through, so an empty minimum-spend tip is kept as "".
            String voucherTips = voucherBean.getMinimumSpendTips();
            if (voucherTips == null) {
                voucherTips = voucherBean.getMaxAmountOffTips();
                if (voucherTips == null) {
                    voucherTips = "";
                }
            }

            DeductType deductType = voucherBean.getDeductType();
            Boolean selected = voucherBean.getSelected();
            boolean isSelected = selected != null ? selected.booleanValue() : false;

            // Arguments follow the primary constructor's order; mask 131072 nulls
            // voucherNumberStr, which fromBeanWithExpiry may set later.
            return new VoucherItem(id, name, expired, termsUrl, currencySign, plainString, z, false, strO, secondInfo, false, showUseNow, true, percentValue, voucherTips, deductType, isSelected, null, string, 131072, null);
        }

        /**
         * Converts one page of beans under a single list status. A null page or a null item list
         * yields an empty mutable list, hasNext false, offset "0" and total "0", so callers always
         * receive a usable PagedResult.
         */
        public final PagedResult<VoucherItem> fromPage(Resources resources, PageBean<VoucherBean> pageBean, VoucherListStatus voucherListStatus) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            Intrinsics.checkNotNullParameter(voucherListStatus, "status");

            List<VoucherItem> list;
            List<VoucherBean> items = pageBean != null ? pageBean.getItems() : null;
            if (items != null) {
                // Presizes the list to the item count (10 when the size is unknown) and maps each
                // bean through fromBean in order. A null bean fails fromBean's null check and
                // aborts the whole page.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (VoucherBean voucherBean2 : items) {
                    list.add(VoucherItem.Companion.fromBean(resources, voucherBean2, voucherListStatus));
                }
            } else {
                list = null;
            }

            if (list != null) {
                // Copies into a fresh mutable list; when items was null, the fallback below
                // supplies an empty ArrayList instead.
                list = CollectionsKt.toMutableList(list);
            }
            if (list == null) {
                list = new ArrayList<>();
            }

            Boolean hasNextValue = pageBean != null ? pageBean.getHasNext() : null;
            boolean hasNext = hasNextValue != null ? hasNextValue.booleanValue() : false;

            Object offsetValue = pageBean != null ? pageBean.getOffset() : null;
            if (offsetValue == null) {
                offsetValue = 0;
            }

            // The offset can be any object from the bean and is turned into text with toString; a
            // missing offset becomes "0".
            String offset = offsetValue.toString();
            String total = pageBean != null ? pageBean.getTotal() : null;
            if (total == null) {
                total = "0";
            }

            return new PagedResult<>(list, hasNext, offset, total);
        }

        /**
         * Builds a row for a single voucher that carries its own expire day. A null bean returns
         * null. Otherwise the row is built as AVAILABLE, so invalid is false. The setters that
         * follow must run after fromBean, because fromBean always sets showTerms true and writes
         * the labelled expire date.
         */
        public final VoucherItem fromBeanWithExpiry(Resources resources, VoucherBean voucherBean) {
            String expireDay;
            VoucherItem voucherItemFromBean;
            Intrinsics.checkNotNullParameter(resources, "resources");
            if (voucherBean == null) {
                voucherItemFromBean = null;
            } else {
                voucherItemFromBean = VoucherItem.Companion.fromBean(resources, voucherBean, VoucherListStatus.AVAILABLE);

                voucherItemFromBean.setShowTerms(false);
                voucherItemFromBean.setShowUseNowButton(false);

                expireDay = voucherBean.getExpireDay();
                // Replaces the labelled, formatted date with the bean's expire day text as given,
                // or "" when it is absent.
                voucherItemFromBean.setExpireDate(expireDay == null ? "" : expireDay);

                String voucherNumber = voucherBean.getVoucherNumber();
                // May be null, which leaves the value fromBean gave it.
                voucherItemFromBean.setVoucherNumberStr(voucherNumber);
            }

            return voucherItemFromBean;
        }
    }
}
