// Stand-in for the Galvito backend, which cannot be had: the spaces' endpoints of the space detail's inventory list and
// of the search's nearby and own-office pages, computed from the seed's spaces, their inventories and the bookings in
// State. JSON shapes follow the beans in com/galvito/serviceapi/bean/space (SpaceItem of SpaceBean, SearchItem).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.ApiServer.Req;

import static server.Endpoints.arr;
import static server.Endpoints.obj;
import static server.State.bool;
import static server.State.filter;
import static server.State.minutesOfDay;
import static server.State.num;
import static server.State.str;

final class SpacesEndpoints {
    private final State st;
    private final Endpoints spaces;

    private SpacesEndpoints(State st) {
        this.st = st;
        this.spaces = new Endpoints(st);
    }

    static void register(ApiServer s) {
        SpacesEndpoints e = new SpacesEndpoints(s.state());
        s.route("GET", "v4/inventories", e::inventories)
         .route("GET", "v1/search/other-location", e::otherLocations)
         .route("GET", "v1/search/own-offices-all", e::ownOffices);
    }

    /**
     * The space's inventories (SpaceItem of SpaceBean-shaped items) of the category (WALK_IN, BOOKING), the type and the
     * capacity asked, only those free now when open=true; each with its hourly slots of the day (date, else
     * today), free unless a booking covers them.
     */
    Object inventories(Req r) {
        JsonObject s = st.space(r.q("spaceId"));
        if (s == null) throw Endpoints.notFound("Space");
        String category = r.q("category"), type = r.q("type");
        List<JsonObject> items = new ArrayList<>();
        if (spaces.inCategory(List.of(s), category).isEmpty()) return page(items);
        ZoneId zone = st.zoneOfSpace(s);
        LocalDate day = r.q("date") == null ? Instant.ofEpochMilli(st.now()).atZone(zone).toLocalDate() : LocalDate.parse(r.q("date"));
        int[] cap = Endpoints.capacityRange(r.q("capacity"));
        for (JsonObject i : spaces.inventories(s)) {
            boolean busy = spaces.busyNow(i);
            if (type != null && !type.equals(str(i, "type")) || num(i, "capacity") < cap[0] || num(i, "capacity") > cap[1] || r.qBool("open") && busy) continue;
            JsonObject bean = spaces.inventoryBean(i, s);
            for (String key : new String[]{"status", "walkIn", "booking", "corporateOwned"}) bean.add(key, s.get(key));
            bean.addProperty("occupied", busy);
            bean.addProperty("occupancy", busy ? "FULL" : "MANY_SEATS");
            bean.addProperty("availableSeats", busy ? 0 : (int) num(i, "capacity"));
            bean.addProperty("coverPicture", "https://img.deskhub.example/inventory/" + str(i, "id") + ".jpg");
            bean.addProperty("timezone", zone.getId());
            bean.add("timeSlots", slots(i, s, day, zone));
            items.add(bean);
        }
        return page(items);
    }

    JsonObject page(List<JsonObject> items) {
        return obj("items", arr(items), "hasNext", false, "offset", items.size(), "total", items.size());
    }

    /** Hourly TimeSlotBeans from opening to closing time; a slot is free unless a booking of the inventory overlaps it. */
    JsonArray slots(JsonObject inv, JsonObject space, LocalDate day, ZoneId zone) {
        JsonArray out = new JsonArray();
        for (int m = minutesOfDay(str(space, "open")); m < minutesOfDay(str(space, "close")); m += 60) {
            long begin = day.atStartOfDay(zone).plusMinutes(m).toInstant().toEpochMilli(), end = begin + 3_600_000L;
            boolean free = !st.busy(inv, begin, end);
            out.add(obj("date", day.toString(), "time", String.format("%02d:%02d", m / 60, m % 60), "available", free));
        }
        return out;
    }

    /** SearchItems: the city's open spaces nearest first (LOCATION_NEARBY) and those tagged new (NEW_LOCATION), five each. */
    Object otherLocations(Req r) {
        List<JsonObject> open = filter(spaces.spacesIn(r.q("city")), s -> "OPEN".equals(str(s, "status")));
        if (spaces.distanceKnown(r)) open.sort(Comparator.comparingDouble(s -> spaces.distance(s, r)));
        List<JsonObject> groups = new ArrayList<>();
        groups.add(group("Nearby", "LOCATION_NEARBY", open, r));
        groups.add(group("New locations", "NEW_LOCATION", filter(open, s -> Endpoints.ids(s, "tags").contains("new")), r));
        return arr(groups);
    }

    JsonObject group(String name, String key, List<JsonObject> found, Req r) {
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject s : found.subList(0, Math.min(5, found.size()))) beans.add(spaces.spaceBean(s, r));
        return obj("name", name, "key", key, "showDataFlag", found.size() > 5, "items", arr(beans));
    }

    /** The city's spaces that the user's company owns (corporateOwned), of the category asked; offset/limit paging. */
    Object ownOffices(Req r) {
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject s : spaces.inCategory(filter(spaces.spacesIn(r.q("city")), s -> bool(s, "corporateOwned")), r.q("category")))
            beans.add(spaces.spaceBean(s, r));
        return Endpoints.page(beans, r, 20);
    }
}
