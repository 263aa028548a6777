// Stand-in for the app's own REST API, in memory: what the home tabs load when they open
// (seeker: search home, collections, pending reviews, favourites, inbox; lister: overview, my
// listings, inbox rooms), each computed from the signed-in account's lists in ApiState and the
// query (filters, page, per). A new account has none, so its lists are empty. Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.ConnectionDataRemote;
import com.evdara.data.remote.entity.ConnectionRemote;
import com.evdara.data.remote.entity.ConnectionsPaginatedRemote;
import com.evdara.data.remote.entity.ConnectionsRemote;
import com.evdara.data.remote.entity.FavoritesDataItemRemote;
import com.evdara.data.remote.entity.FavoritesDataRemote;
import com.evdara.data.remote.entity.FavoritesRemote;
import com.evdara.data.remote.entity.ListerScoreDataRemote;
import com.evdara.data.remote.entity.NextStepData;
import com.evdara.data.remote.entity.OverviewActionRemote;
import com.evdara.data.remote.entity.ListerScoreRemote;
import com.evdara.data.remote.entity.OverviewProgressDataRemote;
import com.evdara.data.remote.entity.OverviewProgressRemote;
import com.evdara.data.remote.entity.OverviewRoomsDataRemote;
import com.evdara.data.remote.entity.OverviewRoomsRemote;
import com.evdara.data.remote.entity.OverviewSectionRemote;
import com.evdara.data.remote.entity.OverviewSummaryDataRemote;
import com.evdara.data.remote.entity.OverviewSummaryRemote;
import com.evdara.data.remote.entity.ResponseRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.RoomStatusSummaryRemote;
import com.evdara.data.remote.entity.RoomsPaginatedRemote;
import com.evdara.data.remote.entity.RoomsRemote;
import com.evdara.data.remote.entity.RoomsSummaryDataRemote;
import com.evdara.data.remote.entity.RoomsSummaryRemote;
import com.evdara.data.remote.entity.review.ReviewsRemote;
import com.evdara.data.remote.entity.roomcollections.RoomCollectionsRemote;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/dynamic_home", HomeRoutes::dynamicHome);
        api.route("GET", "/v1/rooms/collections",
                call -> new ResponseRemote<>(new RoomCollectionsRemote(new ArrayList<>(call.state().collections)), null));
        api.route("GET", "/v1/reviews/pending",
                call -> new ResponseRemote<>(new ReviewsRemote(new ArrayList<>(call.user().pendingReviews)), null));
        api.route("GET", "/v1/favorites", HomeRoutes::favorites);
        api.route("GET", "/v1/inbox", HomeRoutes::inbox);
        api.route("GET", "/v1/inbox/rooms_summary", HomeRoutes::inboxRooms);
        api.route("GET", "/v1/inbox/connections/(\\d+)", HomeRoutes::connection);
        api.route("GET", "/v1/overview/summary", call -> overviewSummary(call.user()));
        api.route("GET", "/v1/overview/listings_statuses", HomeRoutes::overviewProgress);
        api.route("GET", "/v1/overview/rooms_cards", HomeRoutes::overviewRooms);
        api.route("GET", "/v1/overview/lister_score",
                call -> new ListerScoreRemote(new ListerScoreDataRemote(listerScore(call.state(), call.user()))));
        api.route("GET", "/v1/my_listings/summary", call -> myListingsSummary(call.user()));
        api.route("GET", "/v1/my_listings", HomeRoutes::myListings);
    }

    /**
     * DynamicHome {data: {cities: {top, other}}, metadata: {user_location}}: the cities that have
     * rooms (in the country asked for, if any), by name, each with an id and a place_id (no pictures or
     * neighbourhoods are known).
     */
    private static Object dynamicHome(ApiStandIn.Call call) {
        String countryCode = call.query.get("country_code");
        Set<String> names = new LinkedHashSet<>();
        for (ApiState.User user : call.state().users()) {
            for (RoomRemote room : user.rooms) {
                if (room.city != null && (countryCode == null || countryCode.equalsIgnoreCase(room.country_code))) {
                    names.add(room.city);
                }
            }
        }
        JsonArray top = new JsonArray();
        for (String name : names) {
            JsonObject city = new JsonObject();
            city.addProperty("id", top.size() + 1);
            city.addProperty("name", name);
            city.addProperty("place_id", "city-" + name.toLowerCase(java.util.Locale.ROOT));
            JsonObject pictures = new JsonObject();
            pictures.add("panorama", new JsonArray());
            pictures.add("square", new JsonArray());
            city.add("pictures", pictures);
            city.add("neighbourhoods", new JsonArray());
            top.add(city);
        }
        JsonObject cities = new JsonObject();
        cities.add("top", top);
        cities.add("other", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("cities", cities);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("user_location", countryCode);
        JsonObject home = new JsonObject();
        home.add("data", data);
        home.add("metadata", metadata);
        return home;
    }

    /** Each favourite as its room stands now; one whose room is gone, as it was when it was added. */
    private static Object favorites(ApiStandIn.Call call) {
        List<FavoritesDataItemRemote> all = new ArrayList<>();
        for (FavoritesDataItemRemote favorite : call.user().favorites) {
            RoomRemote room = call.state().room(favorite.getId());
            all.add(room == null ? favorite : SearchRoutes.favorite(RoomRoutes.roomFor(call, call.user(), room)));
        }
        Integer page = call.queryInt("page");
        Integer per = call.queryInt("per");
        return new FavoritesRemote(new FavoritesDataRemote(ApiStandIn.page(all, page, per)),
                ApiStandIn.pagination(all.size(), page, per));
    }

    /** category ("default" or none: all) and room_id narrow the list; badge_count counts unread ones. */
    private static Object inbox(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        String category = call.query.get("category");
        Integer roomId = call.queryInt("room_id");
        List<ConnectionRemote> matching = new ArrayList<>();
        int unread = 0;
        for (ConnectionRemote connection : user.connections) {
            // Each row as its conversation, and the other user's account, stand now.
            ApiState.Conversation conversation = call.state().conversations.get(connection.id);
            if (conversation != null) {
                InboxRoutes.update(conversation, call.state());
            }
            if (Boolean.TRUE.equals(connection.has_notifications)) {
                unread++;
            }
            boolean inCategory = category == null || category.isEmpty() || "default".equals(category)
                    || (connection.categories != null && connection.categories.contains(category));
            boolean forRoom = roomId == null || (connection.room != null && roomId.equals(connection.room.id));
            if (inCategory && forRoom) {
                matching.add(connection);
            }
        }
        Integer page = call.queryInt("page");
        Integer per = call.queryInt("per");
        ConnectionsPaginatedRemote remote = new ConnectionsPaginatedRemote();
        remote.data = new ConnectionsRemote(ApiStandIn.page(matching, page, per), unread);
        remote.pagination = ApiStandIn.pagination(matching.size(), page, per);
        return remote;
    }

    /** The rooms the account's conversations are about, each once. */
    private static Object inboxRooms(ApiStandIn.Call call) {
        Map<Integer, RoomRemote> rooms = new LinkedHashMap<>();
        for (ConnectionRemote connection : call.user().connections) {
            if (connection.room != null) {
                rooms.putIfAbsent(connection.room.id, connection.room);
            }
        }
        return roomsPage(new ArrayList<>(rooms.values()), call);
    }

    private static Object connection(ApiStandIn.Call call) {
        int id = call.pathInt(1);
        // Its visit's next step as of now (a visit's hour passes without a call).
        ApiState.Conversation conversation = call.state().conversations.get(id);
        if (conversation != null) {
            InboxRoutes.update(conversation, call.state());
        }
        for (ConnectionRemote connection : call.user().connections) {
            if (Objects.equals(connection.id, id)) {
                ConnectionDataRemote remote = new ConnectionDataRemote();
                remote.data = connection;
                return remote;
            }
        }
        throw new ApiError(404, "resource_not_found", "No connection " + id);
    }

    /**
     * The lister score, of 5, as its explanation tells a lister to raise it: 1, and one more for each
     * of a profile picture, a confirmed phone, a bank account and no seeker's enquiry left unanswered.
     */
    private static String listerScore(ApiState state, ApiState.User lister) {
        boolean answered = true;
        for (ApiState.Conversation conversation : state.conversations.values()) {
            answered &= conversation.lister != lister || conversation.invitation || conversation.status != 1;
        }
        int score = 1 + (lister.pictureIds.isEmpty() ? 0 : 1) + (lister.phoneConfirmed ? 1 : 0)
                + (lister.bankAccounts.isEmpty() ? 0 : 1) + (answered ? 1 : 0);
        return String.format(java.util.Locale.ROOT, "%.1f/5", (double) score);
    }

    /**
     * heading: the lister's first name; active_rooms: the lister's rooms; sections: "list_a_room"
     * while there are none, else statuses, room cards and score, plus pending reviews if any.
     */
    private static Object overviewSummary(ApiState.User user) {
        OverviewSummaryDataRemote data = new OverviewSummaryDataRemote();
        data.heading = user.firstName != null ? user.firstName : "";
        data.active_rooms = user.rooms.size();
        data.sections = new ArrayList<>();
        if (user.rooms.isEmpty()) {
            data.sections.add(section("list_a_room"));
        } else {
            data.sections.add(section("listings_statuses", "rooms_cards", "lister_score"));
        }
        if (!user.pendingReviews.isEmpty()) {
            data.sections.add(section("pending_reviews"));
        }
        if (user.payoutInformation == null || user.bankAccounts.isEmpty()) {
            data.sections.add(section("become_trusted_user")); // until the payouts are set up
        }
        OverviewSummaryRemote remote = new OverviewSummaryRemote();
        remote.data = data;
        return remote;
    }

    private static OverviewSectionRemote section(String... components) {
        OverviewSectionRemote section = new OverviewSectionRemote();
        section.components = new ArrayList<>(Arrays.asList(components));
        return section;
    }

    /** The overview's listings by status: a row a status the lister's rooms have, counted, opening My listings on it. */
    private static Object overviewProgress(ApiStandIn.Call call) {
        OverviewProgressDataRemote data = new OverviewProgressDataRemote();
        data.action_items = new ArrayList<>(call.user().actionItems);
        for (RoomStatusSummaryRemote counter : ((RoomsSummaryRemote) myListingsSummary(call.user())).data.statuses_counters) {
            OverviewActionRemote row = new OverviewActionRemote();
            row.item_id = "my_listings";
            row.heading = counter.label;
            row.value = String.valueOf(counter.count);
            row.next_step_data = new NextStepData();
            row.next_step_data.id = "my_listings";
            row.next_step_data.focus = counter.id;
            data.action_items.add(row);
        }
        OverviewProgressRemote remote = new OverviewProgressRemote();
        remote.data = data;
        return remote;
    }

    /** The lister's room cards, each with its overview items as they stand now (ListerRoutes.actionItems, as their lists are made). */
    private static Object overviewRooms(ApiStandIn.Call call) {
        List<RoomRemote> all = call.user().rooms;
        for (RoomRemote room : all) {
            room.action_items = ListerRoutes.actionItems(call.state(), room);
        }
        Integer page = call.queryInt("page");
        Integer per = call.queryInt("per");
        OverviewRoomsRemote remote = new OverviewRoomsRemote();
        remote.data = new OverviewRoomsDataRemote();
        remote.data.rooms_cards = ApiStandIn.page(all, page, per);
        remote.pagination = ApiStandIn.pagination(all.size(), page, per);
        return remote;
    }

    /** One counter per room status the lister's rooms have, in order of first appearance. */
    private static Object myListingsSummary(ApiState.User user) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (RoomRemote room : user.rooms) {
            counts.merge(room.status, 1, Integer::sum);
        }
        RoomsSummaryRemote remote = new RoomsSummaryRemote();
        remote.data = new RoomsSummaryDataRemote();
        remote.data.statuses_counters = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            RoomStatusSummaryRemote counter = new RoomStatusSummaryRemote();
            counter.id = entry.getKey();
            counter.count = entry.getValue();
            counter.label = STATUS_LABELS.getOrDefault(entry.getKey(), "Other");
            counter.focus = remote.data.statuses_counters.isEmpty();
            remote.data.statuses_counters.add(counter);
        }
        return remote;
    }

    /** The names of the room statuses that model.RoomStatus knows. */
    private static final Map<Integer, String> STATUS_LABELS = Map.of(
            1, "Published", 2, "Unpublished", 4, "Rented", 5, "Expired", 7, "Inactive");

    /** The lister's rooms, of one status if status is sent. */
    private static Object myListings(ApiStandIn.Call call) {
        Integer status = call.queryInt("status");
        List<RoomRemote> matching = new ArrayList<>();
        for (RoomRemote room : call.user().rooms) {
            if (status == null || status.equals(room.status)) {
                matching.add(room);
            }
        }
        return roomsPage(matching, call);
    }

    private static RoomsPaginatedRemote roomsPage(List<RoomRemote> all, ApiStandIn.Call call) {
        Integer page = call.queryInt("page");
        Integer per = call.queryInt("per");
        RoomsPaginatedRemote remote = new RoomsPaginatedRemote();
        remote.data = new RoomsRemote();
        remote.data.rooms = ApiStandIn.page(all, page, per);
        remote.pagination = ApiStandIn.pagination(all.size(), page, per);
        return remote;
    }
}
