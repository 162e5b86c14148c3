/*
 * Turns a nullable DistrictTransitBean into a holder of three lists: district models, district
 * names and transit models. The companion's create method does all the mapping; the constructor
 * only stores the lists. create maps districts first, then derives the name list from the mapped
 * districts, then maps each transit together with its stations. A null bean, a null list or a null
 * name or id along that path becomes an empty list or an empty string. equals, hashCode and
 * toString cover the three lists in constructor order.
 */
package app.data;

import com.galvito.serviceapi.bean.space.DistrictTransitBean;
import com.galvito.serviceapi.bean.space.DistrictsBean;
import com.galvito.serviceapi.bean.space.StationsBean;
import com.galvito.serviceapi.bean.space.TransitBean;
import com.galvito.space.model.DistrictsModel;
import com.galvito.space.model.StationsModel;
import com.galvito.space.model.TransitModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DistrictTransitModel {
    /**
     * This shared factory instance is created once in the static initialiser. Instances are built
     * from a bean through DistrictTransitModel.Companion.create.
     */
    public static final Companion Companion;
    public final List<DistrictsModel> districts;
    /**
     * When built by create, entry i holds the name of districts entry i, because create fills this
     * list from the mapped district list in the same order.
     */
    public final List<String> districtNames;
    public final List<TransitModel> transits;

    static {
        Companion = new Companion(null);
    }

    public DistrictTransitModel(final List<DistrictsModel> districts, final List<String> districtNames, final List<TransitModel> transits) {
        super();
        Intrinsics.checkNotNullParameter(districts, "districts");
        // The null check reports this parameter as districtsNameList, the same label toString
        // prints, rather than the field name.
        Intrinsics.checkNotNullParameter(districtNames, "districtsNameList");
        Intrinsics.checkNotNullParameter(transits, "transits");
        this.districts = districts;
        this.districtNames = districtNames;
        this.transits = transits;
    }

    public final List<TransitModel> getTransits() {
        return this.transits;
    }

    public final List<DistrictsModel> getDistricts() {
        return this.districts;
    }

    public final List<String> getDistrictNames() {
        return this.districtNames;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistrictTransitModel)) {
            return false;
        }
        final DistrictTransitModel other = (DistrictTransitModel) o;
        if (!Intrinsics.areEqual(this.districts, other.districts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtNames, other.districtNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transits, other.transits)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.districts.hashCode() * 31 + this.districtNames.hashCode()) * 31 + this.transits.hashCode();
    }

    @Override
    public String toString() {
        return "DistrictTransitModel(districts=" + this.districts + ", districtsNameList=" + this.districtNames + ", transits=" + this.transits + ")";
    }

    public static final class Companion
    {
        public Companion() {
            super();
        }

        /**
         * This overload only delegates to the no-arg constructor; the static initialiser passes
         * null for the marker.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final DistrictTransitModel create(final DistrictTransitBean districtTransitBean) {
            // Stays null when the bean or its district list is null, and the check after the block
            // then swaps in an empty list.
            List<DistrictsModel> districtModels = null;
            if (districtTransitBean != null) {
                final Iterable<DistrictsBean> districts = districtTransitBean.getDistricts();
                if (districts != null) {
                    // collectionSizeOrDefault presizes the list with the source's size when the
                    // source is a Collection, and with 10 for any other iterable.
                    final Collection<DistrictsModel> collection = new ArrayList<DistrictsModel>(CollectionsKt.collectionSizeOrDefault(districts, 10));
                    for (final DistrictsBean districtsBean : districts) {
                        final String districtName = districtsBean.getDistrictName();
                        final String districtId = districtsBean.getDistrictId();
                        // A null name or id becomes an empty string, so a district with a null
                        // name still yields one model and one empty entry in the name list.
                        collection.add(new DistrictsModel(districtName == null ? "" : districtName, districtId == null ? "" : districtId));
                    }
                    // toMutableList copies the mapped items into a new mutable list, which the
                    // model then holds.
                    districtModels = CollectionsKt.toMutableList(collection);
                }
            }
            if (districtModels == null) {
                districtModels = new ArrayList<DistrictsModel>();
            }
            final List<String> list = new ArrayList<String>();
            // Names are read back from the mapped models, not the beans, so they already carry the
            // empty-string replacement.
            final Iterator iterator = districtModels.iterator();
            while (iterator.hasNext()) {
                list.add(((DistrictsModel) iterator.next()).getDistrictName());
            }
            List<TransitModel> transitModels = null;
            if (districtTransitBean != null) {
                final Iterable<TransitBean> transits = districtTransitBean.getTransits();
                if (transits != null) {
                    final Collection<TransitModel> collection = new ArrayList<TransitModel>(CollectionsKt.collectionSizeOrDefault(transits, 10));
                    for (final TransitBean transitBean : transits) {
                        final Iterable<StationsBean> stations = transitBean.getStations();
                        List<StationsModel> stationModels = null;
                        // A transit whose station list is null gets an empty station list instead
                        // of being skipped, so each source transit yields exactly one
                        // TransitModel.
                        if (stations != null) {
                            final Collection<StationsModel> stationCollection = new ArrayList<StationsModel>(CollectionsKt.collectionSizeOrDefault(stations, 10));
                            for (final StationsBean stationsBean : stations) {
                                final String stationName = stationsBean.getStationName();
                                final String stationId = stationsBean.getStationId();
                                // Station name and id get the same null-to-empty-string treatment
                                // as districts.
                                stationCollection.add(new StationsModel(stationName == null ? "" : stationName, stationId == null ? "" : stationId, false, 4, null));
                            }
                            stationModels = CollectionsKt.toMutableList(stationCollection);
                        }
                        if (stationModels == null) {
                            stationModels = new ArrayList<StationsModel>();
                        }
                        final String transitName = transitBean.getTransitName();
                        final String transitId = transitBean.getTransitId();
                        collection.add(new TransitModel(transitName == null ? "" : transitName, transitId == null ? "" : transitId, stationModels, false, 8, null));
                    }
                    transitModels = CollectionsKt.toMutableList(collection);
                }
            }
            if (transitModels == null) {
                transitModels = new ArrayList<TransitModel>();
            }
            // For example, a bean with two districts and null transits gives two district models,
            // two names and an empty transit list. A null bean gives three empty lists.
            return new DistrictTransitModel(districtModels, list, transitModels);
        }
    }
}
