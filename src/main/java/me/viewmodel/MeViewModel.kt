/*
 * Holds the profile screen's state: each action runs in launchOnUi and posts its results to
 * LiveData. Calls go to a lazily built MeImpl, avatar upload also uses the router's main-module
 * provider, and home data is kept in the SavedStateHandle so it survives process death.
 */
package me.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.constants2.StringIds
import app.display.OneShot
import app.me.MeImpl
import meapi.Me
import router.Router
import app.util.EncryptedPreference
import com.galvito.appkit.model.HomeData
import com.galvito.me.model.UserInfo
import com.galvito.router.provider.IMainModuleProvider
import java.io.File

/**
 * [MeViewModel] 是我的页面的数据模型，负责处理用户信息相关的业务逻辑。
 *
 * @param app            Application 实例
 * @param savedStateHandle 支持进程死亡恢复的状态存储
 */
internal class MeViewModel constructor(
    val app: Application,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(app) {

    /** 首页数据，从 [SavedStateHandle] 恢复（支持进程死亡后恢复） */
    val homeData: MutableLiveData<HomeData> = savedStateHandle.getLiveData(KEY_HOME_DATA)

    /** 用户信息 LiveData */
    val userInfoLiveData = MutableLiveData<UserInfo?>(UserInfo())

    /** 我的优惠券总数 LiveData */
    val city = MutableLiveData<String?>()

    internal val repository: Me by lazy {
        MeImpl()
    }
    /**
     * Resolved once, on first use; if it is null, uploadAvatar skips the upload.
     */
    internal val provider by lazy {
        Router.INSTANCE.getProvider(
            "/main/provider"
        ) as IMainModuleProvider?
    }

    /**
     *  上传头像，上传成功后更新头像地址
     */
    fun uploadAvatar(file: File): LiveData<Void> {
        // This gets a value only if the upload yields a result; a null provider or a null upload
        // result leaves it empty, though the OneShot flags still toggle.
        val liveData = MutableLiveData<Void>()
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            provider?.uploadFile(file)?.let {
                liveData.postValue(repository.updateProfile(mapOf(Pair("avatarUrl", it))))

            }
            firstBooleanLiveData.postValue(OneShot(false))
        }
        return liveData
    }
    /**
     *  获取我的优惠券
     */
    fun getMyVouchersTotal() {
        launchOnUi {
            try {
                val defaultCity: String by EncryptedPreference(
                    "default_city", app.getString(
                        StringIds.app_default_city
                    )
                )
                // The preference is read when it is passed here, falling back to the app's default
                // city string; any exception posts an empty string to city.
                val total = repository.getMyVouchers(defaultCity)
                city.postValue(total)
            } catch (e: Exception) {
                city.postValue("")
            }
        }
    }

    /**
     * showDialog only adds the leading OneShot(true); secondBooleanLiveData is flagged after the
     * user info is posted.
     */
    fun getUserInfo(showDialog: Boolean = false) {
        launchOnUi {
            if (showDialog) {
                firstBooleanLiveData.postValue(OneShot(true))
            }
            userInfoLiveData.postValue(repository.getUserInfo());
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

    companion object {
        // SavedStateHandle 存取键名常量
        private const val KEY_HOME_DATA = "home_data"
    }

    /**
     * 设置首页数据，写入 [SavedStateHandle]。
     */
    fun setHomeData(homeData: HomeData) {
        // Writing this key also updates the homeData LiveData obtained from getLiveData with the
        // same key.
        savedStateHandle[KEY_HOME_DATA] = homeData
    }
}
