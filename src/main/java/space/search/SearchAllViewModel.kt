/*
 * Runs a paged space search. initSearch stores the query in searchParams, copies the device
 * location into homeData and calls refreshData. refreshData builds a pager and posts each
 * PagingData it emits to pages. For each page, the fetch lambda writes offset and limit into the
 * SearchParams object held in searchParams, and fetchPage calls one of two endpoints and maps the
 * results through toSpaceItems. If initSearch has not set searchParams, refreshData loads nothing.
 */
package space.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import api.SpaceService
import app.base.BaseViewModel
import app.data.ResultGroup
import app.data.SearchGroup
import app.data.SearchMemberModel
import app.data.SearchParams
import app.display.UiHelpers
import app.location.LocationProvider
import app.network.ApiServices
import app.util.EncryptedPreference
import app.util.NumberFormatUtil
import com.galvito.appkit.model.HomeData
import com.galvito.serviceapi.bean.PageBean
import com.galvito.serviceapi.bean.space.SpaceBean
import refresh.PagedResult
import app.res.StringRes
import widget.paging.pager

class SearchAllViewModel(private val app: Application) : BaseViewModel(app) {
    /**
     * The service is created on the first read of api, not when the view model is built.
     */
    private val apiLazy: Lazy<SpaceService> = lazy { ApiServices.spaceService() }
    val api: SpaceService get() = apiLazy.value

    var homeData: HomeData = HomeData()
    val searchParams = MutableLiveData<SearchParams>()
    val pages = MutableLiveData<PagingData<SearchMemberModel>>()

    /**
     * 将 API 返回的 SpaceBean 列表转换为 SearchMemberModel 列表
     */
    fun toSpaceItems(list: List<SpaceBean>?): List<SearchMemberModel> {
        // A null list gives an empty result instead of failing.
        list ?: return arrayListOf()
        return list.map { item ->
            val rating = item.rating?.let {
                // The score is formatted to one decimal place and parsed back to a Float, and a
                // missing rating gives 0f.
                NumberFormatUtil.INSTANCE.formatWithPrecision(it.score.toString(), 1).toFloat()
            } ?: 0f
            // This is true only when voteCount is above zero, and a null count counts as zero.
            val hasVotes = (item.rating?.voteCount ?: 0) > 0
            // The first badged tag and the first bordered tag each become a single label. Only
            // tags with both flags explicitly false become tag items, so tags with a null flag
            // land in neither group. Missing strings become empty.
            SearchMemberModel(
                item.id ?: "",
                item.shortAddress ?: "",
                item.distance?.let { UiHelpers.formatDistance(it) } ?: "",
                item.name ?: "",
                item.brand ?: "",
                rating,
                hasVotes,
                item.coverPicture ?: "",
                item.formattedAvailableInventoryTypes ?: arrayListOf(),
                item.tags?.firstOrNull { it.badged == true }?.name ?: "",
                item.tags?.firstOrNull { it.bordered == true }?.name ?: "",
                SearchGroup.Factory.toTagItems(
                    item.tags?.filter { it.badged == false && it.bordered == false }
                ),
                item.spaceProviderName ?: "",
                item.stationName ?: "",
                arrayListOf()
            )
        }
    }

    /**
     * 初始化搜索参数并基于参数发起分页刷新。
     */
    fun initSearch(
        mHomeData: HomeData?,
        searchContent: String,
        categoryType: String,
        locationType: String,
        sort: String?,
        isOwned: Boolean
    ) {
        mHomeData?.let { homeData = it }
        // The city is read through the EncryptedPreference delegate under "default_city" and falls
        // back to the default_city string resource.
        var city: String by EncryptedPreference("default_city", app.getString(StringRes.default_city))
        // Offset starts empty and limit at 10, and the pager overwrites both for every page it
        // fetches.
        searchParams.value = SearchParams(
            city,
            homeData,
            searchContent,
            categoryType,
            locationType,
            "",
            10,
            sort,
            isOwned
        )
        // The location is applied after the params are built but before the first fetch runs.
        applyLocation()
        refreshData()
    }

    /**
     * 应用定位数据：获取经纬度并更新到 homeData 中。
     */
    fun applyLocation() {
        val gps = requestManager.getLocation(null)
        homeData.latitude = gps.latitude
        homeData.longitude = gps.longitude
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        launchOnUi {
            try {
                // Each fetch rewrites the offset and limit on the shared params0. For example,
                // page 3 with limit 10 sets offset "20", and a page number below 1 falls back to
                // "0".
                searchParams.value?.let { params0 ->
                    this@SearchAllViewModel.pager(
                        fetch = { p, lm ->
                            // pages are numbered from 1; the offset is the count of items before page p
                            params0.offset = when (p) {
                                in 1..Int.MAX_VALUE -> ((p - 1) * lm).toString()
                                else -> 0.toString()
                            }
                            params0.limit = lm
                            fetchPage(params0)
                        }
                    ).collect { pager ->
                        pages.postValue(pager)
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only printed, and pages keeps whatever value it last held.
                e.printStackTrace()
            }
        }
    }

    private suspend fun fetchPage(params: SearchParams): PagedResult<SearchMemberModel> {
        // When locationType equals the OWN_OFFICES name, the call goes to searchOwnOffices, which
        // takes no searchContent. Any other value uses searchAllSpaces.
        val response = when (params.locationType != ResultGroup.OWN_OFFICES.name) {
            true -> api.searchAllSpaces(
                params.city,
                params.homeData.profileId,
                params.homeData.profileType,
                params.homeData.longitude,
                params.homeData.latitude,
                params.searchContent,
                params.sort,
                params.limit,
                params.offset,
                params.category,
                params.corporateOwned
            )
            else -> api.searchOwnOffices(
                params.city,
                params.homeData.profileId,
                params.homeData.profileType,
                params.homeData.longitude,
                params.homeData.latitude,
                params.sort,
                params.limit,
                params.offset,
                params.category,
                params.corporateOwned
            )
        }
        // A null body gives an empty page with hasNext false and empty offset and total strings.
        val body: PageBean<SpaceBean>? = response.body()
        val list = body?.items ?: arrayListOf()
        val items = toSpaceItems(list)
        val hasNext = body?.hasNext ?: false
        val offset = body?.offset ?: ""
        val total = body?.total ?: ""
        return PagedResult(items, hasNext, offset, total)
    }
}
