/*
 * Turns space and payment API responses into the UI models the app shows: space detail, inventory
 * lists, search results, filter options and space counts. Each method makes one call on spaceApi
 * or paymentApi and then maps the returned bean field by field, putting empty strings for missing
 * text, false for missing flags and zero for missing numbers. Some calls pass the response through
 * unwrapOrThrow, while others read body() directly and hand a body that may be null to a model
 * factory. The shared helpers mapTags and toChargeModel convert tags and per-minute charges the
 * same way in every list, and occupancy labels come from MainApplication.app resources.
 */
package app.clients

import android.content.res.Resources
import api.PaymentApi
import api.SpaceService
import app.base.MainApplication
import com.galvito.appkit.component.amenity.Amenity
import com.galvito.appkit.component.banner.BannerBean
import com.galvito.appkit.component.support.Support
import com.galvito.appkit.model.HomeData
import com.galvito.serviceapi.bean.common.ChargeBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.space.CrowType
import com.galvito.serviceapi.bean.space.DistrictTransitBean
import com.galvito.serviceapi.bean.space.FiltersBean
import com.galvito.serviceapi.bean.space.SearchResultItem
import com.galvito.serviceapi.bean.space.SpaceBean
import com.galvito.serviceapi.bean.space.SpaceStatus
import com.galvito.serviceapi.bean.space.SpaceType
import com.galvito.serviceapi.bean.space.TagBean
import com.galvito.space.data.DateParams
import com.galvito.space.data.FilterData
import com.galvito.space.data.FilterFiltersData
import com.galvito.space.data.FilterInventoryData
import com.galvito.space.model.InventoryFilterModel
import app.display.UiHelpers
import app.space.repository.SpaceRepository
import app.location.LocationDetail
import location.LocationParams
import app.data.DailyCap
import app.data.DistrictTransitModel
import app.data.FilterModel
import app.data.FiltersModel
import app.data.OpeningHours
import app.data.PerMinuteChargeModel
import app.data.RatingInfo
import app.data.SearchGroup
import app.data.SearchResultModel
import app.data.SpaceDetail
import app.data.SpaceDetailItemModel
import app.data.SpaceInfo
import app.data.SpaceItemModel
import app.data.SpaceModel
import app.data.SpaceViewType
import app.network.unwrapOrThrow
import res.ColorRes
import app.res.StringRes
import retrofit2.Response
import app.model.tag.TagModel
import timeslot.TimeSlotModel
import app.util.NumberFormatUtil
import app.util.NumberParser
import java.time.LocalTime

/**
 * The only state it holds is the two lazily created API clients, so its methods can be called in
 * any order and repeatedly.
 */
class SpaceRepositoryImpl : SpaceRepository {

    /**
     * The lazy delegate calls ClientFactorySecond as its initializer on the first access and
     * reuses the result for every space call afterwards.
     */
    val spaceApi: SpaceService by lazy(ClientFactorySecond)

    /**
     * Created the same way on first access, with ClientFactoryFirst as the initializer; only
     * getPaymentStatus uses it.
     */
    val paymentApi: PaymentApi by lazy(ClientFactoryFirst)

    /**
     * A null list gives an empty list. A tag with no id or name gets an empty string, and one with
     * no style gets style 0.
     */
    fun mapTags(tags: List<TagBean>?): List<TagModel> {
        return tags?.map { TagModel(it.id ?: "", it.name ?: "", it.style ?: 0) }
            ?.toMutableList()
            ?: arrayListOf()
    }

    /**
     * Unlike getAddressFromLocation, this does not go through unwrapOrThrow. For a non-2xx
     * response Retrofit's body() is null, and DistrictTransitModel's factory receives that null.
     */
    suspend fun getDistrictTransit(spaceId: String): DistrictTransitModel {

        val response: Response<DistrictTransitBean> = spaceApi.getDistrictTransit(spaceId)

        return DistrictTransitModel.Companion().create(response.body())
    }

    override suspend fun getAddressFromLocation(
        resources: Resources,
        spaceId: String,
        latitude: Double?,
        longitude: Double?
    ): SpaceDetail {
        val response: Response<SpaceBean> =
            spaceApi.getSpace(spaceId, latitude, longitude)

        // Every later read uses safe calls on bean, so a null result still produces a SpaceDetail
        // whose fields are empty strings, zeros and empty lists.
        val bean = response.unwrapOrThrow()

        val parkingInfos: ArrayList<SpaceInfo> = arrayListOf()

        bean?.parkingInfos?.forEach {

            parkingInfos.add(
                SpaceInfo(it.name ?: "", it.address ?: "", it.icon)
            )
        }

        val navigations: ArrayList<SpaceInfo> = arrayListOf()

        bean?.navigations?.forEach {

            navigations.add(
                SpaceInfo(it.name ?: "", it.description ?: "", it.icon)
            )
        }

        val supports: ArrayList<Support> = arrayListOf()

        bean?.supports?.forEach {

            supports.add(
                Support(
                    id = it.id ?: "",
                    title = it.title ?: "",
                    link = it.link ?: "",
                    icon = it.icon,
                )
            )
        }

        // When the rating is absent, score stays 0f and ratingInfo is null.
        val rating = bean?.rating

        val score = if (rating != null) {
            // The score is passed as text with precision 1, and the returned text is parsed back
            // with toFloat. That parse throws NumberFormatException if the text is not numeric.
            NumberFormatUtil.INSTANCE.formatWithPrecision(rating.score.toString(), 1).toFloat()
        } else {
            0f
        }

        // Each label joins a localized string with a raw value. For example, voteCount 12 gives
        // "12 " followed by the ratingVotes text, and a missing voteCount shows 0.
        val ratingInfo =
            if (rating == null)
                null
            else
                RatingInfo(
                    score,
                    rating.voteCount ?: 0,
                    "${rating.voteCount ?: 0} ${resources.getString(StringRes.ratingVotes)}",
                    "${resources.getString(StringRes.ratingCleanliness)}: ${rating.cleanlinessScore}",
                    "${resources.getString(StringRes.ratingService)}: ${rating.serviceScore}",
                    "${resources.getString(StringRes.ratingBooth)}: ${rating.boothScore}"
                )

        // The entries are added in a fixed order of booth, service and then overall score. Readers
        // of otherRating depend on that index order.
        val otherRating = arrayListOf<String>()

        otherRating.add(ratingInfo?.boothScore.toString())
        otherRating.add(ratingInfo?.serviceScore.toString())
        otherRating.add(ratingInfo?.score.toString())

        // A missing distance becomes an empty string in the SpaceDetail below.
        val distance = bean?.distance?.let { UiHelpers.formatDistance(it) }

        // The arguments are positional, so their order must match SpaceDetail's constructor. Each
        // picture becomes a BannerBean with an empty second argument. The open flag is true only
        // for SpaceStatus.OPEN, and missing coordinates fall back to 0.0.
        return SpaceDetail(
            bean?.id ?: "",
            bean?.brand ?: "",
            bean?.name ?: "",
            ratingInfo,
            otherRating,
            bean?.pictures?.map { BannerBean(it, "") }?.toMutableList() ?: arrayListOf(),
            bean?.address ?: "",
            distance ?: "",
            OpeningHours(
                bean?.id ?: "",
                bean?.todayOpeningHours,
                bean?.regularOpeningHours,
                bean?.regularFrontDeskHours,
                bean?.regularACHours,
                bean?.status == SpaceStatus.OPEN
            ),
            bean?.temporaryClose ?: "",
            Amenity.fromList(bean?.amenities),
            bean?.about ?: "",
            parkingInfos,
            navigations,
            bean?.latitude ?: 0.0,
            bean?.longitude ?: 0.0,
            supports,
            bean?.shareLink ?: "",
            mapTags(bean?.tags)
        )
    }

    /**
     * Reads body() directly, so an unsuccessful response gives FiltersModel's factory a null bean.
     */
    suspend fun getSpaceFilter(spaceId: String): FiltersModel {
        val filtersBean: FiltersBean? = spaceApi.getFilters(spaceId).body()
        return FiltersModel.Companion().fromBean(filtersBean)
    }

    /**
     * Sends the sorting, tags, amenities, community and space id to the inventory-filter endpoint,
     * then builds a FilterModel from the unwrapped bean.
     */
    override suspend fun fetchSpaceDetail(
        sorting: String?,
        tags: String?,
        amenities: String?,
        community: String?,
        spaceId: String?
    ): FilterModel {
        val inventoryFilterBean = spaceApi.getInventoryFilter(
            sorting,
            tags,
            amenities,
            community,
            spaceId
        ).unwrapOrThrow()

        return FilterModel.Companion().fromBean(inventoryFilterBean)
    }

    override suspend fun getPaymentStatus(
        spaceId: String,
        inventoryId: String,
        type: String
    ): PaymentStatusBean? {
        // The third and fifth arguments of getPaymentStatus are always null here, and the
        // unwrapped bean is returned unmapped.
        return paymentApi.getPaymentStatus(spaceId, inventoryId, null, type, null).unwrapOrThrow()
    }

    /**
     * Searches with the keyword, profile identity and profile position; the longitude is passed
     * before the latitude. A null body goes to SearchGroup.Factory as it is.
     */
    override suspend fun loadHomeSection(
        keyword: String,
        profile: HomeData,
        type: String
    ): SearchResultModel {
        val searchResult: SearchResultItem? = spaceApi.searchSpaces(
            keyword,
            profile.profileId,
            profile.profileType,
            profile.longitude,
            profile.latitude,
            type
        ).body()

        return SearchGroup.Factory.toSearchResult(searchResult)
    }

    /**
     * Uses the same argument order as loadHomeSection but without a type, and groups the
     * other-location results through SearchGroup.Factory.
     */
    override suspend fun getFilterOptions(keyword: String, profile: HomeData): List<SearchGroup> {
        val locations = spaceApi.searchOtherLocation(
            keyword,
            profile.profileId,
            profile.profileType,
            profile.longitude,
            profile.latitude
        ).body()

        return SearchGroup.Factory.toSearchGroups(locations)
    }

    /**
     * Lists a space's inventories for the given guest, type and check-in filters. It maps each one
     * to a SpaceDetailItemModel with an occupancy label and colour, at most two amenity names,
     * labelled time slots and the tags split out by flag.
     */
    suspend fun getInventories(
        spaceId: String,
        guestId: String?,
        guestType: String?,
        type: String?,
        categoryType: String?,
        inventoryType: String?,
        checkIn: String?,
        amenities: String?,
        tags: String?,
        sort: Boolean,
        desc: Boolean?,
    ): SpaceItemModel<SpaceDetailItemModel> {
        val spaceItem = spaceApi.listInventories(
            spaceId,
            guestId,
            guestType,
            type,
            categoryType,
            inventoryType,
            checkIn,
            amenities,
            tags,
            sort,
            desc
        ).unwrapOrThrow()

        // A null response or null item list gives an empty mutable list.
        val items = spaceItem?.items?.map {
            // The pair holds the colour resource first and the label second. The label is empty
            // when MainApplication.app is null.
            val occupancy = when (it.occupancy) {
                CrowType.MANY_SEATS -> {
                    Pair(
                        ColorRes.occupancyMany,
                        MainApplication.app?.getString(StringRes.occupancyMany) ?: ""
                    )
                }

                CrowType.SOME_SEATS -> {
                    Pair(
                        ColorRes.occupancySome,
                        MainApplication.app?.getString(StringRes.occupancySome) ?: ""
                    )
                }

                CrowType.FULL -> {
                    Pair(
                        ColorRes.occupancyFull,
                        MainApplication.app?.getString(StringRes.occupancyFull) ?: ""
                    )
                }

                else -> {
                    // Any other occupancy, including null, gets colour 0 and no label.
                    Pair(0, "")
                }
            }

            // Only the first two amenities are kept. Five amenities become the first two, and a
            // list of two or fewer passes through unchanged.
            var amenityLists = Amenity.fromList(it.amenities)
            if (amenityLists.size > 2) {
                amenityLists = amenityLists.slice(0..1).toMutableList()
            }

            SpaceDetailItemModel(
                it.id ?: "",
                it.name ?: "",
                it.type,
                it.status,
                it.coverPicture ?: "",
                it.wayFinding ?: "",
                it.walkIn ?: false,
                it.booking ?: false,
                it.perMinuteCharge.toChargeModel(),
                it.originalPerMinuteCharge.toChargeModel(),
                it.todayOpeningHours ?: "",
                it.status == SpaceStatus.OPEN,
                it.multiplePricing ?: false,
                it.occupied,
                occupancy.second,
                occupancy.first,
                amenityLists.map { dd -> dd.name }.toMutableList(),
                it.timeSlots?.mapIndexed { index, t ->
                    // Only every other slot gets a label; whole hours show just the hour
                    var localTime = ""
                    // Worked example: slot 0 at "09:00" gets formatTwoDigits(9), slot 1 gets "",
                    // and slot 2 at "10:30" keeps "10:30". A slot with a null or empty time always
                    // gets "".
                    if (t.time?.isNotEmpty() == true && index % 2 == 0) {
                        // LocalTime.parse expects ISO text such as "HH:mm" and throws
                        // DateTimeParseException for anything else, which ends the whole call.
                        val time = LocalTime.parse(t.time)
                        localTime = if (time.minute == 0) {
                            NumberParser.formatTwoDigits(time.hour)
                        } else {
                            t.time ?: ""
                        }
                    }
                    TimeSlotModel(
                        t.date ?: "",
                        localTime,
                        t.available ?: false
                    )
                } ?: arrayListOf(),
                it.timezone ?: "",
                it.ableConfirmBooking,
                it.corporateOwned,
                it.displayCommunityTag,
                it.displayUseNow ?: false,
                if (it.dailyCap == null)
                    null
                else
                    DailyCap(
                        NumberFormatUtil.INSTANCE.formatTwoDecimals(it.dailyCap?.amount),
                        it.dailyCap?.currency ?: "",
                        it.dailyCap?.currencySign ?: ""
                    ),
                it.tags?.firstOrNull { item -> item.bordered == true }?.name ?: "",
                mapTags(it.tags?.filter { item -> item.badged == false && item.bordered == false })
            )
        }?.toMutableList() ?: arrayListOf()

        // The offset is sent as text, with "0" when it is missing, and the total comes from the
        // response or is 0.
        return SpaceItemModel(
            items,
            spaceItem?.hasNext ?: false,
            (spaceItem?.offset ?: 0).toString(),
            spaceItem?.total ?: 0
        )
    }

    /**
     * Builds the space list query from the selected inventory, date, area, sort, map bounds and
     * corporate settings, then maps each space into a SpaceModel row.
     */
    override suspend fun getSpaceList(
        filter: InventoryFilterModel?,
        fieldsets: String?,
        profile: HomeData,
        filterData: FilterData,
        location: LocationDetail?,
        screenType: String?,
        limit: Int?,
        orderReverse: Boolean?,
        coordinate: LocationParams?
    ): SpaceItemModel<SpaceModel> {

        // The selected inventory is narrowed by the filter's tag filter. With no selection,
        // inventories is null, and every value derived from it below is sent as null.
        val inventories: FilterInventoryData? = filterData.getSelectedInventory()
            ?.filterByTags(filter?.getTagFilter())

        val dateParams: DateParams? = inventories?.getDateParams()
        // The confirm-booking flag is sent only when the filter asks for spaces available now;
        // otherwise the argument is null.
        val hasRecommended: Boolean? = if (filter?.isAvailableNow() == true) {

            filterData.getFiltersData().isAbleConfirmBooking()
        } else {
            null
        }
        // The corporate-owned filter applies only when profile.corporateOwned is true. A false or
        // null profile flag always sends false.
        val shouldShowCorporate = profile.corporateOwned == true
        val corpOwned: Boolean = if (shouldShowCorporate)
            filterData.isCorporateOwned()
        else
            false

        // Computed once per request, and reused below both as a query argument and to pick each
        // item's SpaceType.
        val inventoryValue = inventories?.getInventoryValue()

        // All arguments are positional, so they must stay in the order listSpaces declares.
        // Swapping two nullable strings or doubles would still compile but send wrong query
        // values.
        val spaceResult = spaceApi.listSpaces(
            screenType,
            limit,
            profile.profileId,
            profile.profileType,
            profile.city,
            filterData.getCategoryType(),
            inventoryValue,
            dateParams?.getCheckin(),
            dateParams?.getDuration()?.toString(),
            dateParams?.getDate(),
            filterData.getAreaData().getMaxDistance(),
            inventories?.getCapacityValue(),
            location?.latitude,
            location?.longitude,
            filterData.getSort(),
            orderReverse,
            inventories?.availableNow(),
            coordinate?.topLeftLatitude,
            coordinate?.topLeftLongitude,
            coordinate?.topRightLatitude,
            coordinate?.topRightLongitude,
            coordinate?.bottomLeftLatitude,
            coordinate?.bottomLeftLongitude,
            coordinate?.bottomRightLatitude,
            coordinate?.bottomRightLongitude,
            coordinate?.centerLatitude,
            coordinate?.centerLongitude,
            corpOwned,
            hasRecommended,
            fieldsets,
            filterData.getAreaData().getDistrictId(),
            filterData.getAreaData().getTransitId(),
            filterData.getAreaData().getStationId(),
            filterData.getAmenitiesQuery(),
            filterData.getAllAmenitiesQuery()
        )

        val response = spaceResult.unwrapOrThrow()

        // As in getInventories, a null response or null item list gives an empty list.
        val items = response?.items?.map {

            val crowdTypeInfo = when (it.occupancy) {

                CrowType.MANY_SEATS ->
                    Pair(
                        ColorRes.occupancyMany,
                        MainApplication.app
                            ?.getString(StringRes.occupancyMany) ?: ""
                    )

                CrowType.SOME_SEATS ->
                    Pair(
                        ColorRes.occupancySome,
                        MainApplication.app
                            ?.getString(StringRes.occupancySome) ?: ""
                    )

                CrowType.FULL ->
                    Pair(
                        ColorRes.occupancyFull,
                        MainApplication.app
                            ?.getString(StringRes.occupancyFull) ?: ""
                    )

                else ->
                    Pair(0, "")
            }

            val availableSeat = it.availableSeats ?: 0

            // A null or zero seat count uses the occupancyFull colour; a count of 1 or more uses
            // seatsAvailable.
            val seatColor =
                if (availableSeat > 0) ColorRes.seatsAvailable else ColorRes.occupancyFull

            // This is the same for every item because it depends only on the request's inventory
            // value. For example, "DESK" maps to SpaceType.DESK, and any value that is not one of
            // the five names, or null, maps to null.
            val type: SpaceType? = when (inventoryValue) {

                SpaceType.DESK.name ->
                    SpaceType.DESK

                SpaceType.POD.name ->
                    SpaceType.POD

                SpaceType.MEETING_ROOM.name ->
                    SpaceType.MEETING_ROOM

                SpaceType.PRIVATE_OFFICE.name ->
                    SpaceType.PRIVATE_OFFICE

                SpaceType.EVENT_SPACE.name ->
                    SpaceType.EVENT_SPACE

                else -> null
            }

            var votes = 0
            var score = 0f

            // When the rating is missing, votes stays 0 and score stays 0f. That makes the
            // has-rating argument below false.
            it.rating?.let {

                votes = it.voteCount ?: 0

                score = NumberFormatUtil.INSTANCE.formatWithPrecision(it.score.toString(), 1).toFloat()
            }

            // Every row of this response gets the same view type, the recommend view when
            // orderReverse is true.
            val type2 = if (orderReverse == true)
                SpaceViewType.ITEM_RECOMMEND_SPACE_VIEW
            else SpaceViewType.ITEM_SPACE_VIEW

            // Tags are split three ways: the first badged tag's name, the first bordered tag's
            // name, and the tags with both flags explicitly false. A tag with a null flag is left
            // out of the last group.
            SpaceModel(
                type2,
                it.id ?: "",
                it.name ?: "",
                it.coverPicture ?: "",
                type,
                it.brand ?: "",
                score,
                votes > 0,
                it.shortAddress ?: "",
                it.todayOpeningHours ?: "",
                crowdTypeInfo.second,
                crowdTypeInfo.first,
                it.availableSeats?.toString() ?: "",
                seatColor,
                it.distance?.let {
                    UiHelpers.formatDistance(it)
                } ?: "",
                it.status,
                it.walkIn ?: false,
                it.booking ?: false,
                it.latitude,
                it.longitude,
                it.multiplePricing ?: false,
                it.perMinuteCharge.toChargeModel(),
                it.originalPerMinuteCharge.toChargeModel(),
                it.perMinuteChargeForMap.toChargeModel(),
                it.status == SpaceStatus.OPEN,
                it.availableNow ?: false,
                it.ableConfirmBooking,
                it.corporateOwned,
                2,
                it.formattedAvailableInventoryTypes ?: arrayListOf(),
                it.displayCommunityTag,
                it.tags?.firstOrNull { item -> item.badged == true }?.name ?: "",
                it.tags?.firstOrNull { item -> item.bordered == true }?.name ?: "",
                mapTags(it.tags?.filter { item -> item.badged == false && item.bordered == false })
            )
        }?.toMutableList() ?: arrayListOf()

        val hasNext = response?.hasNext ?: false

        // The total is always 0 here, and only hasNext and the offset come from the response.
        val listItem = SpaceItemModel<SpaceModel>(
            items,
            hasNext,
            response?.offset?.toString() ?: "0",
            0
        )

        return listItem
    }

    /**
     * Counts the spaces matching the same kind of query as getSpaceList and returns the result, or
     * 0 when the response carries none.
     */
    override suspend fun getSpaceListCount(
        filter: InventoryFilterModel?,
        fieldsets: String?,
        profile: HomeData,
        filterData: FilterData,
        location: LocationDetail?,
        screenType: String?,
        limit: Int?,
        orderReverse: Boolean?,
        coordinate: LocationParams?,
        filtersData: FilterFiltersData?,
        inventory: String?,
        availability: DateParams?,
        hasTags: Boolean
    ): Long {

        val inventories: FilterInventoryData? = filterData.getSelectedInventory()
            ?.filterByTags(filter?.getTagFilter())

        // An explicit availability is used only when its date is non-empty; otherwise the selected
        // inventory's dates apply. For example, availability with date "" falls back to
        // inventories.
        val dateParams: DateParams? =
            if (availability != null && !availability.getDate().isNullOrEmpty())
                availability
            else
                inventories?.getDateParams()

        var amenities: String?

        var communities: String?

        var bordered: Boolean

        // Values given in filtersData win over those in filterData. In that case hasTags supplies
        // the confirm-booking flag instead of filterData.
        if (filtersData != null) {

            // An empty list becomes null rather than an empty string, and ["a","b"] becomes "a,b".
            amenities = filtersData.getAmenities()
                .takeIf { it.isNotEmpty() }?.joinToString(",")

            communities = filtersData.getTag()
                .takeIf { it.isNotEmpty() }?.joinToString(",")

            bordered = hasTags
        } else {

            amenities = filterData.getFiltersData().getAmenities()
                .takeIf { it.isNotEmpty() }?.joinToString(",")

            communities = filterData.getFiltersData().getTag()
                .takeIf { it.isNotEmpty() }?.joinToString(",")

            bordered = filterData.getFiltersData().isAbleConfirmBooking()
        }

        // Like hasRecommended in getSpaceList, this is sent only when the filter asks for spaces
        // available now.
        val filter1: Boolean? =
            if (filter?.isAvailableNow() == true) {

                bordered
            } else {
                null
            }
        val shouldShowCorporate = profile.corporateOwned == true
        val corpOwned = if (shouldShowCorporate) {

            filterData.isCorporateOwned()
        } else {
            false
        }

        // The arguments are positional and must match countSpaces' declaration. The caller's
        // inventory argument sits in the slot that getSpaceList fills with the capacity value.
        val spaceResult = spaceApi.countSpaces(
            screenType,
            limit,
            profile.profileId,
            profile.profileType,
            profile.city,
            filterData.getCategoryType(),
            inventories?.getInventoryValue(),
            dateParams?.getCheckin(),
            dateParams?.getDuration()?.toString(),
            dateParams?.getDate(),
            filterData.getAreaData().getMaxDistance(),
            inventory,
            location?.latitude,
            location?.longitude,
            filterData.getSort(),
            orderReverse,
            inventories?.availableNow(),
            coordinate?.topLeftLatitude,
            coordinate?.topLeftLongitude,
            coordinate?.topRightLatitude,
            coordinate?.topRightLongitude,
            coordinate?.bottomLeftLatitude,
            coordinate?.bottomLeftLongitude,
            coordinate?.bottomRightLatitude,
            coordinate?.bottomRightLongitude,
            coordinate?.centerLatitude,
            coordinate?.centerLongitude,
            corpOwned,
            filter1,
            fieldsets,
            filterData.getAreaData().getDistrictId(),
            filterData.getAreaData().getTransitId(),
            filterData.getAreaData().getStationId(),
            amenities,
            communities
        )

        val response = spaceResult.unwrapOrThrow()

        return response?.result ?: 0L
    }

    /**
     * A null charge still gives a model, with a null amount and empty currency and sign strings.
     */
    fun ChargeBean?.toChargeModel(): PerMinuteChargeModel {
        return PerMinuteChargeModel(
            this?.amount,
            this?.currency ?: "",
            this?.currencySign ?: ""
        )
    }
}
