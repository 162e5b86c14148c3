/*
 * Holds one payment profile row: name, id, formatted and raw profile type, description, corporate
 * and default flags, and a mutable selected flag that the list adapter toggles. Its companion
 * turns a business profile bean into rows, replacing each null string with "" and each null flag
 * with false, and returns an empty list when the bean has no profiles. equals and hashCode cover
 * all eight fields, selected included.
 */
package payment.filter;

import com.galvito.serviceapi.bean.payment.BusinessProfileBean;
import com.galvito.serviceapi.bean.payment.ProfileBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentModel {
    /**
     * Singleton holder of the bean conversion, used by fromBean.
     */
    public static final Companion Companion = new Companion(null);

    // The companion's conversion as the static that Kotlin callers use
    public static List<PaymentModel> fromBean(BusinessProfileBean bean) {
        return Companion.fromBusinessProfiles(bean);
    }

    public final String name;
    public final String id;
    public final String profileTypeFormatted;
    public final boolean corporateOwned;
    public final String description;
    public final String profileType;
    public final boolean defaultProfile;
    /**
     * The only mutable field; since equals and hashCode include it, toggling it changes a row's
     * hash and equality.
     */
    public boolean selected;

    public PaymentModel(String name, String id, String profileTypeFormatted, boolean
            corporateOwned, String description, String profileType, boolean defaultProfile,
                        boolean selected) {
        // Only name is checked; every other reference field may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.id = id;
        this.profileTypeFormatted = profileTypeFormatted;
        this.corporateOwned = corporateOwned;
        this.description = description;
        this.profileType = profileType;
        this.defaultProfile = defaultProfile;
        this.selected = selected;
    }

    // Each set bit in the mask selects the default value for the matching parameter.
    public PaymentModel(String name, String id, String profileTypeFormatted, boolean corporateOwned, String description, String profileType, boolean defaultProfile, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 106 (2+8+32+64) replaces id and profileType with null and corporateOwned
        // and defaultProfile with false, and keeps the rest as passed. Defaults are "" for name,
        // null for other strings, false for flags.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : profileTypeFormatted, (mask & 8) != 0 ? false : corporateOwned, (mask & 16) != 0 ? null : description, (mask & 32) != 0 ? null : profileType, (mask & 64) != 0 ? false : defaultProfile, (mask & 128) != 0 ? false : selected);
    }

    public final String getName() {
        return this.name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getProfileTypeFormatted() {
        return this.profileTypeFormatted;
    }

    public final boolean getCorporateOwned() {
        return this.corporateOwned;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getProfileType() {
        return this.profileType;
    }

    public final boolean getDefaultProfile() {
        return this.defaultProfile;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public PaymentModel() {
        // Mask 255 sets all eight bits, giving name "" and null or false everywhere else, so name
        // is still never null.
        this(null, null, null, false, null, null, false, false, 255, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentModel)) {
            return false;
        }
        PaymentModel paymentModel = (PaymentModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so rows with the same null fields compare
        // equal.
        if (!Intrinsics.areEqual(this.name, paymentModel.name) || !Intrinsics.areEqual(this.id, paymentModel.id) || !Intrinsics.areEqual(this.profileTypeFormatted, paymentModel.profileTypeFormatted) || this.corporateOwned != paymentModel.corporateOwned || !Intrinsics.areEqual(this.description, paymentModel.description) || !Intrinsics.areEqual(this.profileType, paymentModel.profileType) || this.defaultProfile != paymentModel.defaultProfile || this.selected != paymentModel.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; null strings add 0 and booleans add 1
        // or 0. name needs no null check because the constructor rejects null.
        int result = ((this.name.hashCode() * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31;
        String profileTypeFormatted = this.profileTypeFormatted;
        int result2 = (result + (profileTypeFormatted == null ? 0 : profileTypeFormatted.hashCode())) * 31;
        int corporateOwnedHash = this.corporateOwned ? 1 : 0;
        int result3 = (((result2 + corporateOwnedHash) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31;
        String profileType = this.profileType;
        int result4 = (result3 + (profileType != null ? profileType.hashCode() : 0)) * 31;
        int defaultProfileHash = this.defaultProfile ? 1 : 0;
        int result5 = (result4 + defaultProfileHash) * 31;
        boolean selected = this.selected;
        return result5 + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels "desc" and "isSelected" differ from the field names description and selected.
        return "PaymentModel(name=" + this.name + ", id=" + ((Object) this.id) + ", profileTypeFormatted=" + ((Object) this.profileTypeFormatted) + ", corporateOwned=" + this.corporateOwned + ", desc=" + ((Object) this.description) + ", profileType=" + ((Object) this.profileType) + ", defaultProfile=" + this.defaultProfile + ", isSelected=" + this.selected + ')';
    }

    public static final class Companion {
        /**
         * Builds one row per profile with selected false. The list is presized to the profiles'
         * size, or 10 if the iterable has no known size. Example: a profile with name null,
         * profileId "p1" and corporateOwned null becomes name "", id "p1", corporateOwned false.
         */
        public final List<PaymentModel> fromBusinessProfiles(BusinessProfileBean bean) {
            List<PaymentModel> paymentModels;
            Intrinsics.checkNotNullParameter(bean, "bean");
            Iterable<ProfileBean> businessProfiles = bean.getBusinessProfiles();
            if (businessProfiles != null) {
                ArrayList<PaymentModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(businessProfiles, 10));
                for (ProfileBean profileBean : businessProfiles) {
                    String name = profileBean.getName();
                    if (name == null) {
                        name = "";
                    }
                    String profileId = profileBean.getProfileId();
                    if (profileId == null) {
                        profileId = "";
                    }
                    String profileTypeFormatted = profileBean.getProfileTypeFormatted();
                    if (profileTypeFormatted == null) {
                        profileTypeFormatted = "";
                    }
                    Boolean corporateOwned = profileBean.getCorporateOwned();
                    boolean isCorporateOwned = corporateOwned != null ? corporateOwned.booleanValue() : false;
                    String description = profileBean.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    String profileType = profileBean.getProfileType();
                    if (profileType == null) {
                        profileType = "";
                    }
                    Boolean defaultProfile = profileBean.getDefaultProfile();
                    PaymentModel paymentModel = new PaymentModel(name, profileId, profileTypeFormatted, isCorporateOwned, description, profileType, defaultProfile != null ? defaultProfile.booleanValue() : false, false);
                    arrayList.add(paymentModel);
                }
                // toMutableList returns the rows as a separate mutable list.
                paymentModels = CollectionsKt.toMutableList(arrayList);
            } else {
                paymentModels = null;
            }
            // Only reached as null when the bean's profile list is null; a new empty list is
            // returned instead.
            if (paymentModels == null) {
                return new ArrayList<>();
            }
            return paymentModels;
        }

        public Companion() {
        }

        /**
         * The marker is ignored; this overload only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
