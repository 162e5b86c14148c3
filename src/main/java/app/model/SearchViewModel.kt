/*
 * Builds the list of SearchGroup entries for a search screen and publishes it through resultList.
 * loadLocationNearby fetches location groups for the stored city and homeData, then publishes the
 * home list: recent searches first, then those groups. search replaces any running search, stores
 * its results and publishes them, adding the nearby group when the repository asks for it. Recent
 * queries are kept newest first in an encrypted preference and trimmed to pageSize when read.
 * updateHomeData and refreshLocation copy the current coordinates into homeData, which both
 * repository calls receive.
 */
package app.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.clients.SpaceRepositoryImpl
import app.data.SearchGroup
import app.data.SearchMemberModel
import app.data.SearchSource
import app.display.OneShot
import app.location.LocationProvider
import app.res.StringRes
import app.space.repository.SpaceRepository
import app.util.DimenUtil
import app.util.EncryptedPreference
import com.galvito.appkit.model.HomeData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class SearchViewModel(private val app: Application) : BaseViewModel(app) {
    var homeData: HomeData = HomeData()
        private set
    /**
     * Holds the latest search so that a new query can cancel the previous one.
     */
    private var searchJob: Job? = null
    private val pageSize=15
    /**
     * The repository is created on the first requireRepository call and reused after that.
     */
    private val repositoryLazy = lazy { SpaceRepositoryImpl() }
    private fun requireRepository(): SpaceRepository = repositoryLazy.value
    /**
     * These private holders are caches that the list builders read; resultList is the list exposed
     * for display.
     */
    private var nearbyLocation =  MutableLiveData< SearchGroup>()
    private var locationList  =  MutableLiveData< List<SearchGroup>>()
    private var searchResults =  MutableLiveData< List<SearchGroup>>()
    val resultList =  MutableLiveData< List<SearchGroup>>()


    fun buildHomeList(): List<SearchGroup> {
        val data = arrayListOf<SearchGroup>()
        val recentItem = getRecentSearchItem()
        if (recentItem != null) {
            // getRecentSearchItem puts exactly one member in its group, so this check passes
            // whenever the group is non-null.
            if (recentItem.members.size > 0)
                data.add(recentItem)
        }

        locationList.value?.let { data.addAll(it) }
        return data
    }

    fun getRecentSearchItem(): SearchGroup? {
        var recentSearch by EncryptedPreference<MutableList<String>>(
            "recent_search", mutableListOf()
        )
        // Copying the sublist and writing it back saves the cap. For example, 18 stored entries
        // become the first 15, which are the newest because saveRecentSearch inserts at index 0.
        if (recentSearch.size > pageSize) {
            var list = recentSearch.subList(0, pageSize)
            var newList = mutableListOf<String>()
            newList.addAll(list)
            recentSearch = newList
        }
        if (recentSearch.size > 0)
            // The whole query list is carried in the last argument of a single member, with every
            // other field blank.
            return SearchGroup(
                app.getString(StringRes.recent_search),
                mutableListOf(SearchMemberModel("", "", "", "", "", 0f, false, "", arrayListOf(), "", "", arrayListOf(), "", "", recentSearch)),
                true,
                SearchSource.RECENT_SEARCH.name,
                arrayListOf()
            )
        else
            return null
    }

    private fun buildNearbyListItems(showBottomItem: Boolean): List<SearchGroup> {
        val data = arrayListOf<SearchGroup>()
        // Null results add nothing, but an empty list adds a NO_RESULT placeholder group instead.
        searchResults.value?.let {
            if (it.size > 0)
                data.addAll(it)
            else
                data.add(SearchGroup(
                    "", arrayListOf(), false, SearchSource.NO_RESULT.name, arrayListOf()
                ))
        }
        if (showBottomItem)
            nearbyLocation.value?.let { data.add(it) }
        return data
    }


    fun search(searchContent: String) {
        val city by EncryptedPreference(
            "default_city",
            app.getString(StringRes.default_city)
        )
        searchJob?.cancel()
        searchJob = launchOnUi {
            try {
                val results = requireRepository().loadHomeSection(
                    city,
                    homeData,searchContent
                )
                // This is set before the build because buildNearbyListItems reads searchResults.
                searchResults.value = results.items
                resultList.postValue(buildNearbyListItems(results.showDataFlag))
            } catch (c: CancellationException) {
                throw c
            } catch (t: Exception) {
                errorLiveData.postValue(OneShot(t))
            }
        }
    }

    fun updateHomeData(data: HomeData?) {
        data?.let {
            homeData = it
            val location = requestManager.getLocation(null)
            homeData.latitude = location.latitude
            homeData.longitude = location.longitude
        }
        // Runs even when data is null, reloading with the current homeData.
        loadLocationNearby()
    }

    fun refreshLocation(){
        val location = requestManager.getLocation(null)
        homeData.latitude = location.latitude
        homeData.longitude = location.longitude
    }
    
    fun saveRecentSearch(searchContent: String) {
        if (searchContent.trim().isNotEmpty()) {
            var recentSearch by EncryptedPreference<MutableList<String>>(
                "recent_search", mutableListOf()
            )
            val list = recentSearch
            // Inserting at the front keeps the newest query first, the order that the trim in
            // getRecentSearchItem depends on.
            list.add(0,searchContent)
            recentSearch = DimenUtil.removeDuplicates(list) as MutableList<String>
        }
    }

    fun loadLocationNearby() {
        val city by EncryptedPreference(
            "default_city",
            app.getString(StringRes.default_city)
        )
        launchOnUi {
            try {
                // Signals the start; secondBooleanLiveData is posted on both the success path and
                // the failure path, so each start is matched by one end signal.
                firstBooleanLiveData.postValue(OneShot(true))
                locationList.value = requireRepository().getFilterOptions(
                    city,
                    homeData
                )
                locationList.value?.let {
                    val item = mutableListOf<SearchGroup>()
                    it.forEach { o ->
                        if (o.groupType == SearchSource.LOCATION_NEARBY.name || o.groupType == SearchSource.NEW_LOCATION.name)
                            item.add(o)
                    }
                    if (item.isNotEmpty())
                        // Only the first matching group is kept. For example, with [A as
                        // LOCATION_NEARBY, B as NEW_LOCATION], A is kept; with no match, the
                        // previous value stays.
                        nearbyLocation.value = item[0]
                }
                resultList.postValue(buildHomeList())
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                secondBooleanLiveData.postValue(OneShot(true))
                errorLiveData.postValue(OneShot(e))
            }
        }
    }
}
