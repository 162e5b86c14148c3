package meapi

import com.galvito.me.model.UserInfo
import com.galvito.serviceapi.bean.nps.RateSwitchBody
import npsmodel.PostInfo

/** The Me module's repository (implemented by app/me/MeImpl.kt). */
interface Me {
    suspend fun updateProfile(profileCreate: Map<String, String>): Void?
    suspend fun submitNps(npssubmitBody: RateSwitchBody)
    suspend fun getUserInfo(): UserInfo
    suspend fun getNpsDetail(): PostInfo
    suspend fun getMyVouchers(status: String): String
}
