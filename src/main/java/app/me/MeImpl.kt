/*
 * Serves the Me interface by calling the remote user, rate and voucher services and converting
 * their nullable responses into module models. Each method makes one call, unwraps it through
 * unwrapOrThrow, and falls back to empty strings, empty lists or defaults for missing fields.
 */
package app.me

import api.RateApi
import api.UserService
import api.VoucherService
import app.modules.VoucherModuleRouter
import app.network.ApiServices
import app.network.unwrapOrThrow
import com.galvito.me.model.UserInfo
import com.galvito.serviceapi.bean.PageBean
import com.galvito.serviceapi.bean.nps.RateSwitchBean
import com.galvito.serviceapi.bean.nps.RateSwitchBody
import com.galvito.serviceapi.bean.payment.VerifyStatus
import com.galvito.serviceapi.bean.user.UserBean
import npsmodel.NpsOption
import npsmodel.PostInfo
import meapi.Me
import app.model.tag.SelectableItem

class MeImpl : Me {

    /**
     * Each client is fetched from ApiServices on first access only, then reused by later calls on
     * this instance.
     */
    private val profileApi: UserService by lazy { ApiServices.userService() }
    private val npsApi: RateApi by lazy { ApiServices.rateApi() }
    private val voucherApi: VoucherService by lazy { ApiServices.voucherService() }

    /**
     * Returns what unwrapOrThrow yields for the update call, typed Void? and so carrying no data.
     */
    override suspend fun updateProfile(profileCreate: Map<String, String>): Void? {
        // 调用 updateUserInfo
        val call = profileApi.updateUserInfo(profileCreate)
        return call.unwrapOrThrow()
    }

    override suspend fun submitNps(npssubmitBody: RateSwitchBody) {
        // 调用 submitNps
        val call = npsApi.submitNps(npssubmitBody)
        call.unwrapOrThrow()
        return
    }

    override suspend fun getUserInfo(): UserInfo {
        // 调用 getUserInfo
        val call = profileApi.getUserInfo()
        // A null body still yields a UserInfo: every text field becomes an empty string and the
        // email status becomes UNVERIFIED.
        val userBean: UserBean? = call.unwrapOrThrow()
        // 将 UserBean 映射到 UserInfo
        return UserInfo(
            userBean?.id ?: "",
            userBean?.avatarUrl ?: "",
            userBean?.nickname ?: "",
            userBean?.fullMobile ?: "",
            userBean?.email ?: "",
            userBean?.emailVerifyStatus ?: VerifyStatus.UNVERIFIED,
            userBean?.firstName ?: "",
            userBean?.lastName ?: "",
        )
    }

    override suspend fun getNpsDetail(): PostInfo {
        // 调用 getNpsMainQuestion
        val call = npsApi.getNpsMainQuestion()
        // question stays nullable, while questionContent and the option list fall back to empty
        // values when the body or fields are missing.
        val nps: RateSwitchBean? = call.unwrapOrThrow()
        // 将 RateSwitchBean 映射到 PostInfo
        return PostInfo(
            question = nps?.question,
            questionContent = nps?.questionContent ?: "",
            option = nps?.option?.map {
                NpsOption(
                    nextQuestion = it.nextQuestion,
                    nextQuestionContent = it.nextQuestionContent ?: "",
                    score = it.score ?: "",
                    rateOption = it.rateOption?.map {
                        // Every rate option starts unselected, and a missing option list becomes
                        // an empty mutable list.
                        SelectableItem(it.option ?: "", it.optionContent ?: "", false)
                    }?.toMutableList() ?: arrayListOf()
                )
            }?.toMutableList() ?: arrayListOf(),
        )
    }

    /**
     * The provider's status, or an empty string without a provider, goes first, with page size
     * fixed at 10; only the total is returned, "0" for a null page.
     */
    override suspend fun getMyVouchers(status: String): String {
        // 调用 listMyVouchers
        val call = voucherApi.listMyVouchers(
            VoucherModuleRouter.instance.voucherProvider?.getStatus() ?: "",
            10,
            null,
            status
        )
        // 获取 VoucherData
        val voucherData: PageBean<*>? = call.unwrapOrThrow()
        // 将 VoucherData 映射到 String 类型
        return voucherData?.total ?: "0"
    }

}
