/*
 * Implements EnterpriseService by calling three lazily created API clients, unwrapping each
 * response with unwrapOrThrow and turning the returned beans into the app's models. The read
 * methods replace every null field, or a null body, with a default: an empty string, an empty
 * list, false, INACTIVATED or UNVERIFIED. This means the caller still gets a model even when the
 * body is missing. The methods that write only unwrap the response and discard the body. The class
 * keeps no mutable state of its own.
 */
package app.enterprise

import app.base.MainApplication
import app.display.PaymentDialogKt
import app.network.unwrapOrThrow
import app.util.NumberFormatUtil
import enterprise.entity.AvailableSpaceModel
import enterprise.entity.BusinessProfile
import enterprise.entity.BusinessScope
import com.galvito.enterprise.model.CompanyModel
import com.galvito.enterprise.model.EntityModel
import com.galvito.enterprise.model.IndividualBusinessProfileModel
import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel
import com.galvito.serviceapi.bean.enterprise.CreateIndividualBusinessProfileBean
import com.galvito.serviceapi.bean.enterprise.ExistedBean
import com.galvito.serviceapi.bean.enterprise.ReceiptOptionsBodyBean
import com.galvito.serviceapi.bean.enterprise.Scope
import com.galvito.serviceapi.bean.payment.ActivatedStatus
import com.galvito.serviceapi.bean.payment.PaymentMethodManagerBean
import com.galvito.serviceapi.bean.payment.VerifyStatus
import enterprise.service.EnterpriseService
import resource.StringRes

class EnterpriseImpl : EnterpriseService {

    /**
     * Each client is built once, by its provider, on first access, so nothing is created until a
     * method first needs that client.
     */
    private val enterpriseApi by lazy(CardApiProvider)
    private val paymentApi by lazy(RecordApiProvider)

    private val profileApi by lazy(UnlockApiProvider)


    /**
     * Reads a join request by id. A null body still yields a BusinessProfile filled with empty
     * strings, an empty country list, no scopes, INACTIVATED and UNVERIFIED. The status text here
     * depends only on emailVerifyStatus.
     */
    override suspend fun fetchAccountDetail(id: String): BusinessProfile {
        val businessBean = enterpriseApi.getJoinRequest(id).unwrapOrThrow()
        return BusinessProfile(
            businessId = businessBean?.id ?: "",
            companyName = businessBean?.name ?: "",
            businessEmail = businessBean?.email ?: "",
            invitationCode = businessBean?.invitationCode ?: "",
            approvalStatus = businessBean?.status ?: ActivatedStatus.INACTIVATED,
            emailVerifyStatus = businessBean?.emailVerifyStatus ?: VerifyStatus.UNVERIFIED,
            countries = businessBean?.countries ?: arrayListOf(),
            businessScopes = businessBean?.scope.mapScopes(),
            expiredTime = businessBean?.expiredTime ?: "",
            businessStatusText = PaymentDialogKt.getVerifyStatusText(businessBean?.emailVerifyStatus),
        )
    }

    override suspend fun fetchStatus(id: String): BusinessProfile {
        val businessBean = enterpriseApi.getBusinessProfile(id).unwrapOrThrow()
        val monthlyQuota = businessBean?.monthlyQuota
        // With no quota the text is the localized "not set" string, or "" if
        // MainApplication.resources is null. Otherwise currency "USD" and quota q become "USD " +
        // formatTwoDecimals(q) + " " + the per-month string.
        val monthlyQuotaValue = if (monthlyQuota == null) {
            MainApplication.resources?.getString(StringRes.quotaNotSet).orEmpty()
        } else {
            val currency = businessBean?.currency ?: ""
            val perMonth = MainApplication.resources?.getString(StringRes.perMonth).orEmpty()
            "$currency ${NumberFormatUtil.INSTANCE.formatTwoDecimals(monthlyQuota)} $perMonth"
        }
        val currency = businessBean?.currency ?: ""
        // Built even when remainingQuota is null, so formatTwoDecimals receives the null. A
        // missing currency leaves the text starting with a space.
        val remainingQuota = "$currency ${NumberFormatUtil.INSTANCE.formatTwoDecimals(businessBean?.remainingQuota)}"

        return BusinessProfile(
            businessId = businessBean?.id ?: "",
            companyName = businessBean?.name ?: "",
            businessEmail = businessBean?.email ?: "",
            invitationCode = businessBean?.invitationCode ?: "",
            approvalStatus = businessBean?.status ?: ActivatedStatus.INACTIVATED,
            emailVerifyStatus = businessBean?.emailVerifyStatus ?: VerifyStatus.UNVERIFIED,
            countries = businessBean?.countries ?: arrayListOf(),
            businessScopes = businessBean?.scope.mapScopes(),
            expiredTime = businessBean?.expiredTime ?: "",
            businessStatusText = PaymentDialogKt.getPaymentStatusText(businessBean?.status, businessBean?.emailVerifyStatus),
            monthlyQuota = monthlyQuota,
            monthlyQuotaText = monthlyQuotaValue,
            remainingQuotaText = remainingQuota,
        )
    }

    override suspend fun fetchCompany(
        invitationCode: String,
    ): CompanyModel {
        // The invitation code is sent as a single-entry map under the key "invitationCode".
        val map = hashMapOf("invitationCode" to invitationCode)

        val businessModel = enterpriseApi.verifyInvitation(map).unwrapOrThrow()
        // Builds a two-level tree. Each legal entity holds its business units as child
        // EntityModels, and those children have empty child lists. Every node is created with the
        // final flag false, and a null id or name becomes "".
        val legalEntities: List<EntityModel> = businessModel?.legalEntities?.map { legalModel ->
            EntityModel(
                legalModel.businessUnits?.map { unitModel ->
                    EntityModel(arrayListOf(), unitModel.id ?: "", unitModel.name ?: "", false)
                }?.toMutableList() ?: arrayListOf(),
                legalModel.id ?: "",
                legalModel.name ?: "",
                false,
            )
        }?.toMutableList() ?: arrayListOf()

        // Arguments are positional and several are Strings, so their order must follow
        // CompanyModel's constructor. Swapping the last and first names would still compile.
        return CompanyModel(
            businessModel?.emailDomain ?: "",
            businessModel?.enableEmailVerify ?: false,
            businessModel?.enableFullNameVerify ?: false,
            businessModel?.userLastName ?: "",
            businessModel?.userFirstName ?: "",
            businessModel?.invitationCode ?: "",
            legalEntities,
        )
    }

    /**
     * The non-null assertion on the unwrapped body turns a null body into a NullPointerException
     * rather than a default model.
     */
    override suspend fun selectPaymentMethod(
        businessId: String,
        scene: String,
        channel: String,
    ): PaymentMethodManagerBean {
        // The remaining filters keep the API's defaults
        return paymentApi.getPaymentMethods(channel, null, null, businessId, scene, null, null).unwrapOrThrow()!!
    }

    override suspend fun checkExisted(): ExistedBean {
        // Like selectPaymentMethod, a null body throws NullPointerException here instead of being
        // replaced.
        return enterpriseApi.getPaymentProfileExists().unwrapOrThrow()!!
    }

    override suspend fun removeItem(id: String) {
        enterpriseApi.removePaymentProfile(id).unwrapOrThrow()
    }

    override suspend fun listReceiptOptions(): List<ReceiveReceiptsOptionsModel> {
        // A null body gives an empty list. frequencyType and status are passed through unchanged,
        // and only frequencyName is defaulted to "".
        return enterpriseApi.getReceiptFrequencyOptions().unwrapOrThrow()?.map { optionsBean ->
            ReceiveReceiptsOptionsModel(
                frequencyTypeField = optionsBean.frequencyType,
                frequencyNameField = optionsBean.frequencyName ?: "",
                statusField = optionsBean.status,
            )
        }?.toMutableList() ?: arrayListOf()
    }

    /**
     * This and the following write methods ignore the body. Whatever unwrapOrThrow raises on
     * failure reaches the caller unchanged.
     */
    override suspend fun cancelApplication(businessId: String) {
        enterpriseApi.deleteBusinessProfile(businessId).unwrapOrThrow()
    }

    override suspend fun submitForm(formData: Map<String, String>) {
        // This is the only call that goes through profileApi. Every other method uses
        // enterpriseApi or paymentApi.
        profileApi.updateUserInfo(formData).unwrapOrThrow()
    }

    override suspend fun submitOrderInfo(orderInfos: Map<String, String>) {
        enterpriseApi.createBusinessProfile(orderInfos).unwrapOrThrow()
    }

    override suspend fun deleteProfile(id: String) {
        enterpriseApi.deleteJoinRequest(id).unwrapOrThrow()
    }

    override suspend fun submitPayment(id: String, profileData: Map<String, String>) {
        enterpriseApi.updateBusinessProfile(id, profileData).unwrapOrThrow()
    }

    override suspend fun submitRefund(id: String, profileData: Map<String, String>) {
        // Sends profileData to the join-request update endpoint, keyed by id.
        enterpriseApi.updateJoinRequest(id, profileData).unwrapOrThrow()

    }

    override suspend fun updateInfo(id: String, body: Map<String, String>) {
        enterpriseApi.updatePaymentProfileFields(id, body).unwrapOrThrow()
    }

    override suspend fun fetchIndividualProfile(id: String): IndividualBusinessProfileModel {
        val createIndividualBusinessProfileBean = enterpriseApi.getPaymentProfile(id).unwrapOrThrow()
        // A null body yields a default-constructed IndividualBusinessProfileModel. Otherwise the
        // conversion is left to fromBean.
        return createIndividualBusinessProfileBean?.let { IndividualBusinessProfileModel.fromBean(it) } ?: IndividualBusinessProfileModel()
    }

    override suspend fun createIndividualProfile(bean: CreateIndividualBusinessProfileBean): CreateIndividualBusinessProfileBean {
        // Returns the body the server sends back. A null body throws NullPointerException.
        return enterpriseApi.createPaymentProfile(bean).unwrapOrThrow()!!
    }

    override suspend fun updateReceiptOptions(id: String, body: ReceiptOptionsBodyBean) {
        enterpriseApi.updatePaymentProfile(id, body).unwrapOrThrow()
    }

    override suspend fun fetchPaymentMethod(id: String, status: String, verifyStatus: String): PaymentMethodManagerBean {
        // The status and verifyStatus strings are forwarded as given, and a null body throws.
        return enterpriseApi.getPaymentCards(id, status, verifyStatus).unwrapOrThrow()!!
    }

    override suspend fun fetchMessageList(businessId: String): MutableList<AvailableSpaceModel> {
        val avlList = enterpriseApi.getAvailableLocations(businessId).unwrapOrThrow()
        // Each location bean becomes one AvailableSpaceModel with null text fields set to "" and
        // the final positional flag false. A null list gives an empty mutable list.
        return avlList?.map { spaceBean ->
            AvailableSpaceModel(
                nameField = spaceBean.name ?: "",
                typeField = spaceBean.type ?: "",
                typeFormattedField = spaceBean.typeFormatted ?: "",
                cityFormattedField = spaceBean.cityFormatted ?: "",
                addressField = spaceBean.address ?: "",
                brandField = spaceBean.brand ?: "",
                false,
            )
        }?.toMutableList() ?: arrayListOf()
    }


    /**
     * Keeps the scopes in their original order and maps a null name to "". A null receiver yields
     * an empty list rather than null, which lets both profile builders call it on a possibly null
     * scope list.
     */
    private fun List<Scope>?.mapScopes(): List<BusinessScope> {
        val result = mutableListOf<BusinessScope>()
        if (this != null) {
            for (item in this) {
                result.add(
                    BusinessScope(
                        name = item.name ?: "",
                    )
                )
            }
        }
        return result
    }
}
