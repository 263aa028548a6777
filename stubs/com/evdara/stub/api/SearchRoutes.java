// Stand-in for the app's own REST API, in memory: search and discovery. Room search and its map
// markers over the published rooms that the accounts in ApiState hold (filtered by the location,
// price, place type, bounds and exclusions sent, sorted by sort_by, paged by per and token), saved
// searches, seeker preferences, favourites and a room's recommended rooms. What a call sends is
// kept in ApiState; every answer is computed from it. Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.EnrichedMonthlyPriceRemote;
import com.evdara.data.remote.entity.FavoritesDataItemRemote;
import com.evdara.data.remote.entity.ListerRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.SimilarRoomsDataRemote;
import com.evdara.data.remote.entity.SimilarRoomsRemote;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchRoutes {

    private static final int PUBLISHED = 1;

    private SearchRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/search/rooms", SearchRoutes::searchRooms);
        api.route("GET", "/v1/search/rooms/markers", SearchRoutes::markers);
        api.route("GET", "/v1/saved_searches", SearchRoutes::savedSearches);
        api.route("POST", "/v1/saved_searches", SearchRoutes::createSavedSearch);
        api.route("PUT", "/v1/saved_searches/(\\d+)", SearchRoutes::updateSavedSearch);
        api.route("DELETE", "/v1/saved_searches/(\\d+)", SearchRoutes::deleteSavedSearch);
        api.route("GET", "/v1/seeker_preferences", call -> preferences(call.user()));
        api.route("PUT", "/v1/seeker_preferences", SearchRoutes::updatePreferences);
        api.route("POST", "/v1/favorites", SearchRoutes::addFavorite);
        api.route("DELETE", "/v1/favorites", SearchRoutes::removeFavorite);
        api.route("GET", "/v1/rooms/(\\d+)/recommended", SearchRoutes::recommended);
    }

    /** Published rooms of every account that match the query's filters, sorted by sort_by. */
    static List<RoomRemote> matching(ApiStandIn.Call call) {
        Map<String, String> q = call.query;
        String location = first(q.get("location[q]"), q.get("city"));
        Integer minPrice = call.queryInt("min_price");
        Integer maxPrice = call.queryInt("max_price");
        List<String> placeTypes = call.queryAll("place_types[]");
        List<String> excluded = call.queryAll("excluded_rooms[]");
        List<RoomRemote> rooms = new ArrayList<>();
        for (ApiState.User user : call.state().users()) {
            for (RoomRemote room : user.rooms) {
                int price = price(room);
                if (room.status == null || room.status != PUBLISHED
                        || (location != null && !inPlace(room, location))
                        || (minPrice != null && price < minPrice)
                        || (maxPrice != null && price > maxPrice)
                        || (!placeTypes.isEmpty() && !placeTypes.contains(String.valueOf(room.place_type)))
                        || excluded.contains(String.valueOf(room.id))
                        || !inBounds(room, q)) {
                    continue;
                }
                rooms.add(room);
            }
        }
        String sortBy = q.get("sort_by");
        if ("cheapest".equals(sortBy)) {
            rooms.sort(Comparator.comparingInt(SearchRoutes::price));
        } else if ("more_expensive".equals(sortBy)) {
            rooms.sort(Comparator.comparingInt(SearchRoutes::price).reversed());
        } else if ("recent".equals(sortBy)) {
            rooms.sort(Comparator.comparingInt((RoomRemote room) -> room.id).reversed());
        }
        return rooms;
    }

    private static String first(String a, String b) {
        return a != null && !a.isEmpty() ? a : (b != null && !b.isEmpty() ? b : null);
    }

    /** The place asked for names the room's city (or the room's address names the place). */
    private static boolean inPlace(RoomRemote room, String location) {
        String place = location.toLowerCase(Locale.ROOT);
        String city = room.city == null ? "" : room.city.toLowerCase(Locale.ROOT);
        String address = room.address == null ? "" : room.address.toLowerCase(Locale.ROOT);
        return (!city.isEmpty() && place.contains(city)) || address.contains(place);
    }

    private static boolean inBounds(RoomRemote room, Map<String, String> q) {
        if (q.get("bounds[ne][lat]") == null || room.latitude == null || room.longitude == null) {
            return true;
        }
        double neLat = Double.parseDouble(q.get("bounds[ne][lat]"));
        double neLng = Double.parseDouble(q.get("bounds[ne][lng]"));
        double swLat = Double.parseDouble(q.get("bounds[sw][lat]"));
        double swLng = Double.parseDouble(q.get("bounds[sw][lng]"));
        return room.latitude <= neLat && room.latitude >= swLat && room.longitude <= neLng && room.longitude >= swLng;
    }

    /** The room's monthly rent (ListerRoutes keeps the app's first price as monthly_price); 0 when it has none. */
    static int price(RoomRemote room) {
        return room.monthly_price != null && room.monthly_price.getPrice() != null ? room.monthly_price.getPrice() : 0;
    }

    /** The page that starts at token (an offset; none: the start); next_token while more follow. */
    private static Object searchRooms(ApiStandIn.Call call) {
        List<RoomRemote> rooms = matching(call);
        int per = per(call);
        int from = token(call);
        JsonArray results = new JsonArray();
        Iterator<RoomRemote> it = rooms.subList(Math.min(from, rooms.size()), Math.min(from + per, rooms.size())).iterator();
        ApiState.User viewer = viewer(call);
        while (it.hasNext()) {
            results.add(card(call.state(), it.next(), viewer));
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("next_token", from + per < rooms.size() ? String.valueOf(from + per) : null);
        JsonObject geo = new JsonObject();
        RoomRemote firstRoom = rooms.isEmpty() ? null : rooms.get(0);
        geo.addProperty("country_code", firstRoom == null ? null : firstRoom.country_code);
        geo.addProperty("country", firstRoom == null ? null : firstRoom.country);
        geo.addProperty("city", firstRoom == null ? null : firstRoom.city);
        JsonObject metadata = new JsonObject();
        metadata.add("geo", geo);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.add("metadata", metadata);
        return answer;
    }

    private static Object markers(ApiStandIn.Call call) {
        List<RoomRemote> rooms = matching(call);
        int per = call.queryInt("per") == null ? rooms.size() : call.queryInt("per");
        int from = token(call);
        JsonArray results = new JsonArray();
        for (RoomRemote room : rooms.subList(Math.min(from, rooms.size()), Math.min(from + per, rooms.size()))) {
            JsonObject marker = new JsonObject();
            marker.addProperty("room_id", room.id);
            marker.addProperty("lat", room.latitude == null ? 0d : room.latitude);
            marker.addProperty("lng", room.longitude == null ? 0d : room.longitude);
            results.add(marker);
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("next_token", from + per < rooms.size() ? String.valueOf(from + per) : "");
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static int per(ApiStandIn.Call call) {
        Integer per = call.queryInt("per");
        return per == null || per < 1 ? 20 : per;
    }

    private static int token(ApiStandIn.Call call) {
        Integer token = call.queryInt("token");
        return token == null || token < 0 ? 0 : token;
    }

    /** The signed-in user, or null when the search is made without a session. */
    private static ApiState.User viewer(ApiStandIn.Call call) {
        try {
            return call.user();
        } catch (ApiError e) {
            return null;
        }
    }

    private static JsonObject label(String content) {
        JsonObject label = new JsonObject();
        label.addProperty("content", content);
        label.addProperty("color", "#222222");
        label.addProperty("background_color", "#FFFFFF");
        return label;
    }

    private static String priceText(RoomRemote room) {
        String currency = room.monthly_price != null && room.monthly_price.getCurrency() != null ? room.monthly_price.getCurrency() : "";
        return price(room) + currency;
    }

    /** A room card: title, price, the favourite action (on when the viewer holds it), pictures, the lister's own picture. */
    private static JsonObject card(ApiState state, RoomRemote room, ApiState.User viewer) {
        JsonObject marker = new JsonObject();
        marker.addProperty("lat", room.latitude == null ? 0d : room.latitude);
        marker.addProperty("lng", room.longitude == null ? 0d : room.longitude);
        marker.add("label", label(priceText(room)));
        JsonObject favorite = new JsonObject();
        favorite.addProperty("action_id", "favorite");
        favorite.addProperty("toggle", viewer != null && favoriteIndex(viewer, room.id) >= 0);
        JsonArray actions = new JsonArray();
        actions.add(favorite);
        JsonObject picture = new JsonObject();
        picture.addProperty("url", room.cover_picture != null && room.cover_picture.getWidth_500_url() != null
                ? room.cover_picture.getWidth_500_url() : "");
        ApiState.User owner = room.lister == null || room.lister.getId() == null ? null : state.user(room.lister.getId());
        com.evdara.data.remote.entity.PictureRemote own = owner == null ? null : state.profilePicture(owner);
        JsonObject avatar = new JsonObject();
        avatar.addProperty("url", own == null ? "" : own.getWidth_500_url());
        JsonObject lister = new JsonObject();
        lister.add("picture", avatar);
        JsonArray items = new JsonArray();
        items.add(picture);
        JsonObject pictures = new JsonObject();
        pictures.add("items", items);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("room_id", room.id);
        attributes.add("marker", marker);
        attributes.add("headline", label(room.title == null ? "" : room.title));
        attributes.add("subheading", label(priceText(room)));
        attributes.add("actions", actions);
        attributes.add("lister", lister);
        attributes.add("pictures", pictures);
        JsonObject result = new JsonObject();
        result.addProperty("type", "room");
        result.add("attributes", attributes);
        return result;
    }

    private static Object savedSearches(ApiStandIn.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject search : call.user().savedSearches) {
            list.add(search);
        }
        JsonObject data = new JsonObject();
        data.add("saved_searches", list);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** Keeps name, alert and the filters sent (every other field of the body). */
    private static JsonObject toSavedSearch(int id, JsonObject body) {
        if (!body.has("name") || body.get("name").isJsonNull() || body.get("name").getAsString().trim().isEmpty()) {
            throw new ApiError(422, "invalid_params", "name is required");
        }
        JsonObject filters = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!entry.getKey().equals("name") && !entry.getKey().equals("alert")) {
                filters.add(entry.getKey(), entry.getValue());
            }
        }
        JsonObject search = new JsonObject();
        search.addProperty("id", id);
        search.add("name", body.get("name"));
        search.add("alert", body.get("alert"));
        search.add("filters", filters);
        return search;
    }

    /** Refused as invalid_record once the account holds savedSearchLimit searches. */
    private static Object createSavedSearch(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        if (user.savedSearches.size() >= call.state().savedSearchLimit) {
            throw new ApiError(422, "invalid_record", "The saved searches limit is reached");
        }
        user.savedSearches.add(toSavedSearch(call.state().nextSavedSearchId++, call.json()));
        return null;
    }

    private static int savedSearchIndex(ApiState.User user, int id) {
        for (int i = 0; i < user.savedSearches.size(); i++) {
            if (user.savedSearches.get(i).get("id").getAsInt() == id) {
                return i;
            }
        }
        throw new ApiError(404, "resource_not_found", "No saved search " + id);
    }

    private static Object updateSavedSearch(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        int id = call.pathInt(1);
        user.savedSearches.set(savedSearchIndex(user, id), toSavedSearch(id, call.json()));
        return null;
    }

    private static Object deleteSavedSearch(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        user.savedSearches.remove(savedSearchIndex(user, call.pathInt(1)));
        return null;
    }

    /**
     * The preferences last sent (none yet: an empty location and no other field). Once they name a
     * place, suggested_search holds the search they stand for: that place, the budget as
     * max_price, the property type as place_types and the move-in date as available_from.
     */
    private static Object preferences(ApiState.User user) {
        JsonObject preferences = user.seekerPreferences == null ? new JsonObject() : user.seekerPreferences.deepCopy();
        if (!preferences.has("location") || !preferences.get("location").isJsonObject()) {
            preferences.add("location", new JsonObject());
        }
        JsonObject location = preferences.getAsJsonObject("location");
        if (location.has("q") && !location.get("q").isJsonNull()) {
            JsonObject filters = new JsonObject();
            filters.add("location", location);
            filters.add("max_price", preferences.get("budget"));
            if (preferences.has("property_type") && !preferences.get("property_type").isJsonNull()) {
                JsonArray placeTypes = new JsonArray();
                placeTypes.add(preferences.get("property_type"));
                filters.add("place_types", placeTypes);
            }
            filters.add("available_from", preferences.get("move_in_date"));
            JsonObject suggested = new JsonObject();
            suggested.add("filters", filters);
            preferences.add("suggested_search", suggested);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", preferences);
        return answer;
    }

    private static Object updatePreferences(ApiStandIn.Call call) {
        JsonObject body = call.json();
        if (!body.has("location") || !body.get("location").isJsonObject()) {
            throw new ApiError(422, "invalid_params", "location is required");
        }
        ApiState.User user = call.user();
        user.seekerPreferences = body;
        return preferences(user);
    }

    private static RoomRemote room(ApiState state, int id) {
        for (ApiState.User user : state.users()) {
            for (RoomRemote room : user.rooms) {
                if (room.id != null && room.id == id) {
                    return room;
                }
            }
        }
        throw new ApiError(404, "resource_not_found", "No room " + id);
    }

    static int favoriteIndex(ApiState.User user, int roomId) {
        for (int i = 0; i < user.favorites.size(); i++) {
            if (user.favorites.get(i).getId() == roomId) {
                return i;
            }
        }
        return -1;
    }

    private static int roomId(ApiStandIn.Call call) {
        JsonObject body = call.json();
        if (!body.has("room_id") || body.get("room_id").isJsonNull()) {
            throw new ApiError(422, "invalid_params", "room_id is required");
        }
        return body.get("room_id").getAsInt();
    }

    /** Adds the room (once) to the user's favourites, newest first. */
    private static Object addFavorite(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        RoomRemote room = room(call.state(), roomId(call));
        if (favoriteIndex(user, room.id) < 0) {
            user.favorites.add(0, favorite(RoomRoutes.roomFor(call, user, room)));
        }
        return null;
    }

    /** The room as a row of the favourites, as it stands now (a room from roomFor: its lister as the account stands). */
    static FavoritesDataItemRemote favorite(RoomRemote room) {
        String currency = room.monthly_price != null && room.monthly_price.getCurrency() != null ? room.monthly_price.getCurrency() : "EUR";
        boolean bills = room.monthly_price != null && Boolean.TRUE.equals(room.monthly_price.getBills_included());
        String listerName = room.lister != null && room.lister.getFirst_name() != null ? room.lister.getFirst_name() : "";
        int listerAge = room.lister != null && room.lister.getAge() != null ? room.lister.getAge() : 0;
        return new FavoritesDataItemRemote(room.id, room.title == null ? "" : room.title, false,
                Boolean.TRUE.equals(room.match_profile),
                room.latitude == null ? 0d : room.latitude, room.longitude == null ? 0d : room.longitude,
                new ListerRemote(listerName, listerAge, null),
                new EnrichedMonthlyPriceRemote(null, price(room), currency, bills),
                room.cover_picture == null ? new ArrayList<>() : List.of(room.cover_picture));
    }

    private static Object removeFavorite(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        int index = favoriteIndex(user, roomId(call));
        if (index < 0) {
            throw new ApiError(404, "resource_not_found", "The room is not a favourite");
        }
        user.favorites.remove(index);
        return null;
    }

    /** Other published rooms of the room's city, cheapest first. */
    private static Object recommended(ApiStandIn.Call call) {
        RoomRemote room = room(call.state(), call.pathInt(1));
        List<RoomRemote> rooms = new ArrayList<>();
        for (ApiState.User user : call.state().users()) {
            for (RoomRemote other : user.rooms) {
                if (!other.id.equals(room.id) && other.status != null && other.status == PUBLISHED
                        && other.city != null && other.city.equalsIgnoreCase(room.city)) {
                    rooms.add(RoomRoutes.roomFor(call, call.user(), other));
                }
            }
        }
        rooms.sort(Comparator.comparingInt(SearchRoutes::price));
        SimilarRoomsRemote remote = new SimilarRoomsRemote();
        remote.data = new SimilarRoomsDataRemote();
        remote.data.similar_rooms = rooms;
        return remote;
    }
}
