/*
 * Wraps four network services behind suspend calls and turns their responses into models for the
 * home screen. Each getter passes the response through unwrapOrThrow before mapping it. A null
 * payload becomes an empty list, zero or null. Country, visit, banner and recommended-space
 * results are rebuilt field by field, with missing strings replaced by empty strings. The only
 * state kept is the service instances, so the calls need no particular order.
 */
package app.bluetooth

import android.text.TextUtils
import api.HomeApi
import api.PaymentApi
import api.SpaceService
import api.VisitService
import app.display.DisplayFormatter
import app.display.UiHelpers
import app.filter.SpaceModel
import app.filter.VisitModel
import app.model.tag.TagModel
import app.network.ApiServices
import app.network.unwrapOrThrow
import app.util.DateTimeUtil
import app.util.NumberFormatUtil
import com.galvito.serviceapi.bean.product.Banner
import com.galvito.appkit.component.country.CountryModel
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.space.InventoryFilterBean
import com.galvito.serviceapi.bean.space.ProfileBody
import com.galvito.serviceapi.bean.visit.VisitPage

class HomeRepository {

    /**
     * Each service is obtained from ApiServices on first access only, so constructing the
     * repository makes no service lookups.
     */
    private val homeApi: HomeApi by lazy {
        ApiServices.homeApi()
    }

    private val inventoryApi: SpaceService by lazy {
        ApiServices.spaceService()
    }

    private val visitApi: VisitService by lazy {
        ApiServices.visitService()
    }

    private val paymentApi: PaymentApi by lazy {
        ApiServices.paymentApi()
    }


    suspend fun getCountryList(userId: String?, keyword: String?, latitude: Double?, longitude: Double?, language: String?): List<CountryModel> {
        // An empty language and a null language are both sent as null.
        val lang = if (TextUtils.isEmpty(language)) null else language
        val countries = homeApi.getCountryList(
                userId, keyword, latitude, longitude, lang
            ).unwrapOrThrow()

        return CountryModel.fromList(countries)
    }
    suspend fun getBookingVisits(history: Boolean?): List<VisitModel> {
        // The page name UPCOMING, the value 2 and a trailing null are fixed here, and only history
        // comes from the caller.
        val visits = visitApi.listVisits(
                VisitPage.UPCOMING.name, history, 2, null
            ).unwrapOrThrow()

        // A missing payload or item list gives an empty list. Otherwise each visit keeps its
        // order, and a missing order id, booking id, space name or time becomes "".
        return visits?.items?.map { visit ->
            VisitModel(
                visit.orderId ?: "",
                visit.bookingId ?: "",
                visit.space?.name ?: "",
                visit.time ?: "",
                DisplayFormatter.INSTANCE.formatDay(visit.date, DateTimeUtil.createDateFormat())
            )
        } ?: mutableListOf()
    }

    suspend fun getBannerList(countryCode: String): List<Banner> {
        val response = homeApi.getBanners(countryCode).unwrapOrThrow()

        // A null response or banner list falls through to the empty list below. Otherwise one
        // Banner is built per entry, in order.
        response?.bannerList?.let { bannerList ->
            val result = mutableListOf<Banner>()
            for (bannerData in bannerList) {
                val banner = Banner(
                    bannerData.bannerImg ?: "",
                    bannerData.bannerUrl ?: "",
                    bannerData.bannerId ?: "",
                    bannerData.actionType ?: "",
                    bannerData.content ?: "",
                    bannerData.buttonType ?: "",
                    bannerData.buttonText ?: "",
                )
                result.add(banner)
            }
            return result
        }

        return arrayListOf()
    }

    suspend fun getInventoryFilter(profileId: String?, profileType: String?, city: String?, country: String?, spaceId: String?): InventoryFilterBean? = inventoryApi.getInventoryFilter(profileId, profileType, city, spaceId, null).unwrapOrThrow()

    suspend fun getLocationsCount(countryCode: String?, latitude: String?, longitude: String?): Long {
        val spaceCount = homeApi.getSpaceCount(countryCode, latitude, longitude).unwrapOrThrow()
        // A null payload or null result is reported as 0.
        return spaceCount?.result ?: 0
    }

    suspend fun getRecommendSpaceList(latitude: String?, longitude: String?, countryCode: String?, offset: Double?, limit: Double?): List<SpaceModel> {
        val spaceItems = homeApi.getRecommendedSpaces(latitude, longitude, countryCode, offset, limit).unwrapOrThrow()
        spaceItems?.items?.let { items ->
            val result = mutableListOf<SpaceModel>()
            for (data in items) {
                // The badge is the name of the first tag flagged badged, and the border is the
                // name of the first tag flagged bordered. Each is "" when no tag matches.
                val badge = data.tags?.firstOrNull { it.badged == true }?.name ?: ""
                val border = data.tags?.firstOrNull { it.bordered == true }?.name ?: ""
                // Only tags with both flags explicitly false are kept. For tags A(badged),
                // B(bordered), C(both false) and D(badged null), the badge is A, the border is B,
                // the list is [C], and D appears nowhere.
                val tags =
                    data.tags?.filter { it.badged == false && it.bordered == false }?.map { tag -> TagModel(tag.id ?: "", tag.name ?: "", tag.style ?: 0) } ?: mutableListOf()
                // A null rating gives 0f. Otherwise the score's text is formatted with precision 1
                // and parsed back to a Float.
                val score = if (data.rating == null) 0f else NumberFormatUtil.INSTANCE.formatWithPrecision(data.rating?.score.toString(), 1).toFloat()
                // The star is shown only when voteCount is positive, and a null count counts as 0.
                val showStar = (data.rating?.voteCount ?: 0) > 0
                val space = SpaceModel(
                    data.id ?: "",
                    data.corporateOwned ?: false,
                    data.name ?: "",
                    data.coverPicture ?: "",
                    data.brand ?: "",
                    score,
                    showStar,
                    data.shortAddress ?: "",
                    data.distance?.let { UiHelpers.formatDistance(it) } ?: "",
                    null,
                    null,
                    badge,
                    border,
                    tags,
                    data.formattedAvailableInventoryTypes ?: mutableListOf()
                )
                result.add(space)
            }
            return result
        }
        return mutableListOf()
    }

    /**
     * The card type and country code are passed on, and the last three arguments are always null.
     */
    suspend fun checkPaymentMethods(cardType: String?, countryCode: String?): PaymentStatusBean? = paymentApi.getPaymentStatus(cardType, countryCode, null, null, null).unwrapOrThrow()

    suspend fun refreshHomeData() {
        // This only asks the home service to delete the default profile, and the response is not
        // examined.
        homeApi.deleteDefaultProfile()
    }

    suspend fun updateProfile(body: ProfileBody) {
        // Unlike the getters, this call's response is not passed through unwrapOrThrow.
        homeApi.setDefaultProfile(body)
    }
}
