// Stand-in for the app's own REST API, in memory: the lister's calls (listing flow actions, room
// drafts, publishing and editing listings, my listings' actions, marking a room rented, recommended
// seekers, inviting or turning one down), each answer computed from ApiState and what was sent;
// what a lister sends is kept there, and a published room joins the lister's rooms, where search
// and room detail find it.
// Also Google's geocoding web service (GoogleMapsApi, whose host is the app's badi.maps.url
// setting), answered from the places the Places stand-in knows (PlaceList). Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.OverviewActionRemote;
import com.evdara.data.remote.entity.RoomActionsRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.android.libraries.places.standin.PlaceList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

final class ListerRoutes {

    /** Reads and writes dates as the app does (ApiStandIn.gson), so a room keeps the dates its lister sent. */
    private static final com.google.gson.Gson GSON = new com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").create();

    static final int PUBLISHED = 1;
    static final int UNPUBLISHED = 2;
    static final int RENTED = 4;

    private ListerRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/listing_flow/actions", ListerRoutes::listingFlowActions);
        api.route("POST", "/v1/rooms/drafts", ListerRoutes::createDraft);
        api.route("GET", "/v1/me/room_drafts", ListerRoutes::drafts);
        api.route("GET", "/v1/rooms/drafts/(\\d+)", call -> ownDraft(call));
        api.route("PUT", "/v1/rooms/drafts/(\\d+)", ListerRoutes::updateDraft);
        api.route("POST", "/v1/rooms/drafts/(\\d+)/publish", ListerRoutes::publishDraft);
        api.route("PUT", "/v1/rooms/(\\d+)", ListerRoutes::updateRoom);
        api.route("DELETE", "/v1/rooms/(\\d+)", ListerRoutes::deleteRoom);
        api.route("POST", "/v1/rooms/(\\d+)/rentals/create", ListerRoutes::rent);
        api.route("GET", "/v1/rooms/(\\d+)/matches", ListerRoutes::matches);
        api.route("GET", "/v1/rooms/(\\d+)/recommendations", ListerRoutes::recommendations);
        api.route("POST", "/v1/recommendations/reject", ListerRoutes::reject);
        api.route("POST", "/v1/recommendations/accept", ListerRoutes::accept);
        api.route("GET", "/maps/api/geocode/json", ListerRoutes::geocode);
    }

    /**
     * {results: [{place_id, formatted_address, address_components, geometry: {location}}]}: the
     * place of place_id, or the place nearest to latlng ("lat,lng"); no results for an unknown one.
     */
    private static Object geocode(ApiStandIn.Call call) {
        PlaceList.Entry found = null;
        String latlng = call.query.get("latlng");
        if (call.query.get("place_id") != null) {
            found = PlaceList.byId(call.query.get("place_id"));
        } else if (latlng != null && latlng.contains(",")) {
            double lat = Double.parseDouble(latlng.split(",")[0].trim());
            double lng = Double.parseDouble(latlng.split(",")[1].trim());
            for (PlaceList.Entry entry : PlaceList.ENTRIES) {
                if (found == null || Math.hypot(entry.latitude - lat, entry.longitude - lng)
                        < Math.hypot(found.latitude - lat, found.longitude - lng)) {
                    found = entry;
                }
            }
        }
        JsonArray results = new JsonArray();
        if (found != null) {
            // The place's own component, the city its address names (a street's or a district's),
            // then its country.
            JsonArray components = new JsonArray();
            String type = found.type.name().toLowerCase(java.util.Locale.ROOT);
            components.add(component(found.name, found.name, type));
            String[] parts = found.secondaryText.split(", ");
            if (parts.length > 1) {
                components.add(component(parts[0], parts[0], "locality"));
            }
            if (!"country".equals(type)) {
                components.add(component(found.countryName, found.countryCode, "country"));
            }
            JsonObject location = new JsonObject();
            location.addProperty("lat", found.latitude);
            location.addProperty("lng", found.longitude);
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = new JsonObject();
            result.addProperty("place_id", found.id);
            result.addProperty("formatted_address", found.address());
            result.add("address_components", components);
            result.add("geometry", geometry);
            results.add(result);
        }
        JsonObject remote = new JsonObject();
        remote.add("results", results);
        remote.addProperty("status", found == null ? "ZERO_RESULTS" : "OK");
        return remote;
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", longName);
        component.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }

    /** {data: {main_actions: [{id}]}}: the actions the state offers; only a lister is offered any. */
    private static Object listingFlowActions(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonArray actions = new JsonArray();
        if (user.isLister()) {
            for (String id : call.state().listingFlowActions) {
                JsonObject action = new JsonObject();
                action.addProperty("id", id);
                actions.add(action);
            }
        }
        JsonObject data = new JsonObject();
        data.add("main_actions", actions);
        JsonObject remote = new JsonObject();
        remote.add("data", data);
        return remote;
    }

    /** A new draft holds what was sent, with its id and owner; its status stays unpublished. */
    private static Object createDraft(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject draft = call.json();
        draft.addProperty("id", call.state().nextDraftId++);
        draft.addProperty("owner_id", user.id);
        draft.addProperty("status", UNPUBLISHED);
        call.state().roomDrafts.put(draft.get("id").getAsInt(), draft);
        return withGenders(withPictures(call.state(), draft));
    }

    /** The flatmate preferences as kept: with the genders that the gender sent stands for (RoomRoutes.genders). */
    private static JsonObject withGenders(JsonObject draft) {
        if (draft.has("preferences") && draft.get("preferences").isJsonObject()) {
            JsonObject preferences = draft.getAsJsonObject("preferences");
            String gender = preferences.has("gender") ? preferences.get("gender").getAsString() : null;
            preferences.add("genders", GSON.toJsonTree(RoomRoutes.genders(gender)));
        }
        return draft;
    }

    private static Object drafts(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonArray drafts = new JsonArray();
        for (JsonObject draft : call.state().roomDrafts.values()) {
            if (draft.get("owner_id").getAsInt() == user.id) {
                drafts.add(draft);
            }
        }
        return drafts;
    }

    private static JsonObject ownDraft(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject draft = call.state().roomDrafts.get(call.pathInt(1));
        if (draft == null || draft.get("owner_id").getAsInt() != user.id) {
            throw new ApiError(404, "resource_not_found", "No draft " + call.pathInt(1));
        }
        return draft;
    }

    /** The fields sent replace the draft's; null fields leave them as they were. */
    private static Object updateDraft(ApiStandIn.Call call) {
        JsonObject draft = ownDraft(call);
        merge(draft, call.json());
        return withGenders(withPictures(call.state(), draft));
    }

    /** The app sends a draft's (or an edited room's) pictures by id; they are kept, and answered, as the uploaded pictures they name. */
    private static JsonObject withPictures(ApiState state, JsonObject draft) {
        if (draft.has("pictures") && draft.get("pictures").isJsonArray()) {
            JsonArray pictures = new JsonArray();
            for (JsonElement picture : draft.getAsJsonArray("pictures")) {
                if (picture.isJsonPrimitive() && !state.pictures.containsKey(picture.getAsInt())) {
                    throw new ApiError(422, "invalid_params", "No picture " + picture);
                }
                pictures.add(picture.isJsonPrimitive() ? GSON.toJsonTree(state.pictures.get(picture.getAsInt())) : picture);
            }
            draft.add("pictures", pictures);
        }
        return draft;
    }

    private static void merge(JsonObject into, JsonObject sent) {
        for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
            if (!field.getValue().isJsonNull() && !"id".equals(field.getKey()) && !"owner_id".equals(field.getKey())) {
                into.add(field.getKey(), field.getValue());
            }
        }
    }

    /**
     * Publishing needs a title and a place (address or city); the draft becomes a published room of
     * the lister (its fields as the room's) and leaves the drafts.
     */
    private static Object publishDraft(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject draft = ownDraft(call);
        if (!has(draft, "title") || !(has(draft, "address") || has(draft, "city"))) {
            throw new ApiError(422, "invalid_params", "A room needs a title and an address to be published");
        }
        ApiState state = call.state();
        RoomRemote room = publish(state, user, draft);
        state.roomDrafts.remove(draft.get("id").getAsInt());
        draft.addProperty("id", room.id);
        draft.addProperty("status", PUBLISHED);
        return draft;
    }

    /** The draft's fields as a new published room of the lister, with its actions. */
    static RoomRemote publish(ApiState state, ApiState.User user, JsonObject draft) {
        RoomRemote room = GSON.fromJson(withGenders(draft), RoomRemote.class);
        room.id = state.nextRoomId++;
        room.status = PUBLISHED;
        room.owned = true;
        room.allowed_to_edit = true;
        room.published_since = "today";
        room.lister = AccountRoutes.user(user, true);
        room.actions = actions(room);
        user.rooms.add(withCover(room));
        return room;
    }

    /**
     * The rent and the first photo as the room's monthly_price and cover_picture, which search,
     * favourites and the lister's overview read: the app sends them as prices_attributes and pictures.
     */
    private static RoomRemote withCover(RoomRemote room) {
        if (room.prices_attributes != null && !room.prices_attributes.isEmpty()) {
            room.monthly_price = room.prices_attributes.get(0);
        }
        if (room.pictures != null && !room.pictures.isEmpty()) {
            room.cover_picture = room.pictures.get(0);
        }
        return room;
    }

    private static boolean has(JsonObject json, String field) {
        return json.has(field) && !json.get(field).isJsonNull() && !json.get(field).getAsString().trim().isEmpty();
    }

    /** What the lister may do with the room in its status. */
    static RoomActionsRemote actions(RoomRemote room) {
        RoomActionsRemote actions = new RoomActionsRemote();
        actions.edit = room.status != RENTED;
        actions.delete = true;
        actions.delete_with_reasons = false;
        actions.mark_as_rented = room.status == PUBLISHED;
        actions.publish = room.status == UNPUBLISHED;
        actions.unpublish = room.status == PUBLISHED;
        actions.share = room.status == PUBLISHED;
        return actions;
    }

    /** The overview card's items of a room: a published one's recommended seekers, by count; its viewers (RoomViewerRoutes). */
    static List<OverviewActionRemote> actionItems(ApiState state, RoomRemote room) {
        List<OverviewActionRemote> items = new ArrayList<>();
        if (room.status == PUBLISHED) {
            OverviewActionRemote recommendations = new OverviewActionRemote();
            recommendations.item_id = "recommendations";
            recommendations.heading = "Recommended seekers";
            recommendations.value = String.valueOf(recommended(state, room).size());
            recommendations.next_step = "recommendations";
            items.add(recommendations);
        }
        RoomViewerRoutes.addItem(state, room, items);
        return items;
    }

    /** The lister's own room of the path; 404 for another's or none. */
    private static RoomRemote ownRoom(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        int id = call.pathInt(1);
        for (RoomRemote room : user.rooms) {
            if (room.id != null && room.id == id) {
                return room;
            }
        }
        throw new ApiError(404, "resource_not_found", "No room " + id + " of yours");
    }

    private static Object updateRoom(ApiStandIn.Call call) {
        RoomRemote room = ownRoom(call);
        JsonObject merged = GSON.toJsonTree(room).getAsJsonObject();
        merge(merged, call.json());
        RoomRemote updated = GSON.fromJson(withGenders(withPictures(call.state(), merged)), RoomRemote.class);
        ApiState.User user = call.user();
        user.rooms.set(user.rooms.indexOf(room), withCover(updated));
        return updated;
    }

    private static Object deleteRoom(ApiStandIn.Call call) {
        RoomRemote room = ownRoom(call);
        call.user().rooms.remove(room);
        return null;
    }

    /**
     * RoomRental {rented_to_user, rented_to_date} as sent is kept (no rented_to_user: rented
     * outside the app); the room is rented, to that user's account (rented_to). Answers RentedRoomRemote.
     */
    private static Object rent(ApiStandIn.Call call) {
        RoomRemote room = ownRoom(call);
        JsonObject rental = call.json();
        call.state().rentals.put(room.id, rental);
        room.status = RENTED;
        room.actions = actions(room);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ROOT).format(new Date());
        JsonObject remote = new JsonObject();
        remote.addProperty("id", room.id);
        remote.addProperty("room_id", room.id);
        if (rental.has("rented_to_user") && !rental.get("rented_to_user").isJsonNull() && rental.get("rented_to_user").getAsInt() > 0) {
            remote.addProperty("rented_to_user", rental.get("rented_to_user").getAsInt());
            room.rented_to = AccountRoutes.user(call.state().user(rental.get("rented_to_user").getAsInt()), false);
        }
        remote.addProperty("created_at", now);
        remote.addProperty("updated_at", now);
        return remote;
    }

    /**
     * The conversations about the lister's room, a match each: [{id, request_date (its first
     * message's), response_date (its last message's), status, user (the seeker)}].
     */
    private static Object matches(ApiStandIn.Call call) {
        RoomRemote room = ownRoom(call);
        JsonArray matches = new JsonArray();
        for (ApiState.Conversation conversation : call.state().conversations.values()) {
            if (room.id.equals(conversation.room.id)) {
                JsonObject match = new JsonObject();
                match.addProperty("id", conversation.id);
                match.addProperty("request_date", conversation.messages.get(0).sent_at_in_words);
                match.addProperty("response_date", conversation.messages.get(conversation.messages.size() - 1).sent_at_in_words);
                match.addProperty("status", conversation.status);
                match.add("user", GSON.toJsonTree(AccountRoutes.user(conversation.seeker, true)));
                matches.add(match);
            }
        }
        return matches;
    }

    /**
     * Seekers (accounts in seeker mode) other than the lister that the lister has not turned down
     * for the room nor talks to about it.
     */
    static List<ApiState.User> recommended(ApiState state, RoomRemote room) {
        List<ApiState.User> seekers = new ArrayList<>();
        java.util.Set<Integer> rejected = new HashSet<>(state.rejectedRecommendations.getOrDefault(room.id, new HashSet<>()));
        for (ApiState.Conversation conversation : state.conversations.values()) {
            if (room.id.equals(conversation.room.id)) {
                rejected.add(conversation.seeker.id);
            }
        }
        int listerId = room.lister != null && room.lister.getId() != null ? room.lister.getId() : -1;
        for (ApiState.User user : state.users()) {
            if ("seeker".equals(user.mode) && user.id != listerId && !rejected.contains(user.id)) {
                seekers.add(user);
            }
        }
        return seekers;
    }

    /**
     * {users: [UserRemote]}: one page (page, per) of the room's recommended seekers, each with its
     * profile (AccountRoutes.user) and, by affinity, the languages that the profile holds, which a row shows.
     */
    private static Object recommendations(ApiStandIn.Call call) {
        RoomRemote room = ownRoom(call);
        JsonArray users = new JsonArray();
        for (ApiState.User seeker : ApiStandIn.page(recommended(call.state(), room), call.queryInt("page"), call.queryInt("per"))) {
            JsonObject user = GSON.toJsonTree(AccountRoutes.user(seeker, true)).getAsJsonObject();
            user.add("sorted_by_affinity_languages", seeker.profile.has("languages_attributes") ? seeker.profile.get("languages_attributes") : new JsonArray());
            users.add(user);
        }
        JsonObject remote = new JsonObject();
        remote.add("users", users);
        return remote;
    }

    /** RecommendationReplyRequest {user_id, room_id}: the seeker is no longer recommended for the lister's room. */
    private static Object reject(ApiStandIn.Call call) {
        JsonObject body = call.json();
        RoomRemote room = answered(call, body);
        call.state().rejectedRecommendations.computeIfAbsent(room.id, id -> new HashSet<>()).add(body.get("user_id").getAsInt());
        return null;
    }

    /**
     * InvitationFromRecommendationRequest {user_id, room_id, message}: the lister invites the
     * recommended seeker to the room, an invitation with the message that the seeker answers in the
     * inbox; the seeker is then no longer recommended for it.
     */
    private static Object accept(ApiStandIn.Call call) {
        JsonObject body = call.json();
        RoomRemote room = answered(call, body);
        ApiState.User seeker = call.state().user(body.get("user_id").getAsInt());
        if (seeker == null || !has(body, "message")) {
            throw new ApiError(422, "invalid_params", "A seeker and a message are required");
        }
        call.state().startConversation(seeker, call.user(), room, body.get("message").getAsString(), true);
        return null;
    }

    /** The lister's room that a reply to a recommendation {user_id, room_id} is about. */
    private static RoomRemote answered(ApiStandIn.Call call, JsonObject body) {
        if (!body.has("user_id") || !body.has("room_id")) {
            throw new ApiError(422, "invalid_params", "user_id and room_id are required");
        }
        int roomId = body.get("room_id").getAsInt();
        RoomRemote room = call.state().room(roomId);
        if (room == null || !call.user().rooms.contains(room)) {
            throw new ApiError(404, "resource_not_found", "No room " + roomId + " of yours");
        }
        return room;
    }
}
