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
)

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
)
