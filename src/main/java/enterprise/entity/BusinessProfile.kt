package enterprise.entity

import com.galvito.serviceapi.bean.payment.ActivatedStatus
import com.galvito.serviceapi.bean.payment.VerifyStatus
import java.math.BigDecimal

/** A company business profile (or a join request) as the profile screen shows it. */
data class BusinessProfile(
    val businessId: String = "",
    val companyName: String = "",
    val businessEmail: String = "",
    val invitationCode: String = "",
    val approvalStatus: ActivatedStatus = ActivatedStatus.INACTIVATED,
    val emailVerifyStatus: VerifyStatus = VerifyStatus.UNVERIFIED,
    val countries: List<String> = arrayListOf(),
    val businessScopes: List<BusinessScope> = arrayListOf(),
    val expiredTime: String = "",
    val businessStatusText: String = "",
    val monthlyQuota: BigDecimal? = null,
    val monthlyQuotaText: String = "",
    val remainingQuotaText: String = "",
) {
    // The names that the company profile's screen (BusinessProfileActivity) and its binding (PaymentDetailBinding) read
    val title get() = companyName
    val email get() = businessEmail
    val verifyTarget get() = businessEmail
    val verifyStatus get() = emailVerifyStatus
    val activatedStatus get() = approvalStatus
    val activationText get() = businessStatusText
    val summary get() = monthlyQuotaText
    val note get() = remainingQuotaText
    val scopeText get() = expiredTime
    val scopeDetail get() = expiredTime.ifEmpty { null }
    val addresses get() = countries
    val entries get() = countries
    val scopes get() = businessScopes
}

data class BusinessScope(val name: String = "")

/** A location that a business profile may book. */
data class AvailableSpaceModel(
    val nameField: String = "",
    val typeField: String = "",
    val typeFormattedField: String = "",
    val cityFormattedField: String = "",
    val addressField: String = "",
    val brandField: String = "",
    var selected: Boolean = false,
) {
    // The names that the available locations' view model and row binding (ItemTextBinding) read: grouped by city
    val groupName get() = cityFormattedField
    var isFirstInGroup = false
    val title get() = nameField
    val subtitle get() = typeFormattedField
    val description get() = addressField
    val label get() = brandField
    val isDividerHidden get() = isFirstInGroup
}
