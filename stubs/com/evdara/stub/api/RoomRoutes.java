// Stand-in for the app's own REST API, in memory: the calls of room detail and contact:
// a room by id as the signed-in user sees it, similar rooms, description translation, publish and
// unpublish, enquiries and the saved enquiry message, another user's profile, and reports of rooms
// and users. Every answer is computed from ApiState and what was sent. Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.ResponseRemote;
import com.evdara.data.remote.entity.RoomDescriptionTranslationDataRemote;
import com.evdara.data.remote.entity.RoomDescriptionTranslationRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.SimilarRoomsDataRemote;
import com.evdara.data.remote.entity.SimilarRoomsRemote;
import com.evdara.data.remote.entity.savedmessage.MessageRemote;
import com.evdara.data.remote.entity.savedmessage.SavedMessageRemote;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class RoomRoutes {

    private static final Gson GSON = new Gson();
    private static final int STATUS_PUBLISHED = 1;
    private static final int STATUS_UNPUBLISHED = 2;

    private RoomRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/rooms/(\\d+)", call -> {
            RoomRemote room = room(call);
            RoomViewerRoutes.viewed(call.state(), call.user(), room);
            return roomFor(call, call.user(), room);
        });
        api.route("GET", "/v1/rooms/(\\d+)/similar", RoomRoutes::similar);
        api.route("GET", "/v1/rooms/(\\d+)/description_translation", RoomRoutes::translation);
        api.route("POST", "/v1/rooms/(\\d+)/publish", call -> setStatus(call, STATUS_PUBLISHED));
        api.route("POST", "/v1/rooms/(\\d+)/unpublish", call -> setStatus(call, STATUS_UNPUBLISHED));
        api.route("POST", "/v1/rooms/(\\d+)/report",
                call -> report(call, call.user().roomReports, room(call).id, "room_already_reported"));
        api.route("POST", "/v1/inbox/enquiry", RoomRoutes::enquiry);
        api.route("GET", "/v1/inbox/enquiry/saved_messages", RoomRoutes::savedMessage);
        api.route("GET", "/v1/users/(\\d+)", call -> {
            call.user();
            return AccountRoutes.user(user(call), true);
        });
        api.route("POST", "/v1/users/(\\d+)/report",
                call -> report(call, call.user().userReports, user(call).id, "user_already_reported"));
    }

    private static RoomRemote room(ApiStandIn.Call call) {
        int id = call.pathInt(1);
        RoomRemote room = call.state().room(id);
        if (room == null) {
            throw new ApiError(404, "resource_not_found", "No room " + id);
        }
        return room;
    }

    private static ApiState.User user(ApiStandIn.Call call) {
        int id = call.pathInt(1);
        ApiState.User user = call.state().user(id);
        if (user == null) {
            throw new ApiError(404, "resource_not_found", "No user " + id);
        }
        return user;
    }

    /**
     * A copy of the stored room, to be changed for one viewer. Its flatmate preferences carry the
     * genders list that the app reads beside the gender a lister sends.
     */
    static RoomRemote copy(RoomRemote stored) {
        RoomRemote room = GSON.fromJson(GSON.toJson(stored), RoomRemote.class);
        if (room.preferences != null && room.preferences.genders == null) {
            room.preferences.genders = genders(room.preferences.gender);
        }
        return room;
    }

    /** The genders (1 male, 2 female, 3 other) that a flatmate gender sent stands for: its key, or all three for any other value. */
    static Integer[] genders(String gender) {
        int key = List.of("male", "female", "other").indexOf(String.valueOf(gender)) + 1;
        return key > 0 ? new Integer[] {key} : new Integer[] {1, 2, 3};
    }

    /** A copy of the room as this user sees it: owned, editable, contactable and favorited follow who asks. */
    static RoomRemote roomFor(ApiStandIn.Call call, ApiState.User viewer, RoomRemote stored) {
        RoomRemote room = copy(stored);
        ApiState.User lister = call.state().listerOf(stored.id);
        boolean owned = lister != null && lister.id == viewer.id;
        room.owned = owned;
        room.favorited = SearchRoutes.favoriteIndex(viewer, stored.id) >= 0;
        room.allowed_to_edit = owned;
        room.allowed_to_contact = !owned && Integer.valueOf(STATUS_PUBLISHED).equals(stored.status);
        // Its lister as its account stands now (a room listed through the app keeps a copy from the day it was published).
        if (lister != null) {
            room.lister = AccountRoutes.user(lister, true);
        }
        // The host first: the user an enquiry, a booking request or a report from the room is about.
        if (room.tenants == null && lister != null) {
            room.tenants = List.of(room.lister);
        }
        // Every viewer gets its public address, worked out here (the app only sends back what it got): street, no number, city.
        room.display_address = joined(stored.street, stored.city);
        // Only its lister gets the room's whole address (the app then shows address, not display_address).
        if (owned) {
            room.full_address = joined(stored.address, stored.address_line_2, stored.postal_code, stored.city);
        }
        return room;
    }

    private static String joined(String... parts) {
        return Stream.of(parts).filter(part -> part != null && !part.isEmpty()).collect(Collectors.joining(", "));
    }

    /** Published rooms of other listers in the same city, as the asking user sees them. */
    private static Object similar(ApiStandIn.Call call) {
        ApiState.User viewer = call.user();
        RoomRemote room = room(call);
        List<RoomRemote> similar = new ArrayList<>();
        for (ApiState.User user : call.state().users()) {
            for (RoomRemote other : user.rooms) {
                if (!other.id.equals(room.id) && user.id != viewer.id
                        && Integer.valueOf(STATUS_PUBLISHED).equals(other.status)
                        && other.city != null && other.city.equalsIgnoreCase(room.city)) {
                    similar.add(roomFor(call, viewer, other));
                }
            }
        }
        SimilarRoomsRemote remote = new SimilarRoomsRemote();
        remote.data = new SimilarRoomsDataRemote();
        remote.data.similar_rooms = similar;
        return remote;
    }

    /**
     * No translation service stands behind this: a description already in the target language is
     * given back as it is; any other language is refused.
     */
    private static Object translation(ApiStandIn.Call call) {
        call.user();
        RoomRemote room = room(call);
        String target = call.query.get("target_language");
        if (target == null || target.isEmpty()) {
            throw new ApiError(400, "invalid_params", "target_language is required");
        }
        if (room.description_language == null || !room.description_language.equalsIgnoreCase(target)) {
            throw new ApiError(422, "translation_not_available", "No translation into " + target);
        }
        return new RoomDescriptionTranslationRemote(
                new RoomDescriptionTranslationDataRemote(room.id, target, room.description));
    }

    /** Only the room's lister may publish or unpublish it; the answer is the room in its new state. */
    private static Object setStatus(ApiStandIn.Call call, int status) {
        ApiState.User user = call.user();
        RoomRemote room = room(call);
        ApiState.User lister = call.state().listerOf(room.id);
        if (lister == null || lister.id != user.id) {
            throw new ApiError(403, "forbidden", "Only the room's lister can change its status");
        }
        if (status == STATUS_PUBLISHED && Boolean.TRUE.equals(room.edit_required)) {
            throw new ApiError(422, "invalid_params", "The room needs editing before it is published");
        }
        if (status == STATUS_PUBLISHED && room.status != null && room.status == ListerRoutes.RENTED) {
            throw new ApiError(422, "invalid_status", "A rented room can't be published");
        }
        room.status = status;
        room.actions = ListerRoutes.actions(room);
        return roomFor(call, user, room);
    }

    /** One report a user for each room or user; a second one is refused as already reported. */
    private static Object report(ApiStandIn.Call call, Map<Integer, JsonObject> reports, Integer id, String already) {
        if (reports.containsKey(id)) {
            throw new ApiError(422, already, "Already reported");
        }
        JsonObject body = call.json();
        if (!body.has("reason") || body.get("reason").isJsonNull()) {
            throw new ApiError(400, "invalid_params", "reason is required");
        }
        reports.put(id, body);
        return null;
    }

    /** POST /v1/inbox/enquiry?room_id&message&save_message: a published room of another lister; opens the conversation. */
    private static Object enquiry(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        Integer roomId = call.queryInt("room_id");
        String message = call.query.get("message");
        if (roomId == null || message == null || message.trim().isEmpty()) {
            throw new ApiError(400, "invalid_params", "room_id and message are required");
        }
        RoomRemote room = call.state().room(roomId);
        if (room == null) {
            throw new ApiError(404, "resource_not_found", "No room " + roomId);
        }
        ApiState.User lister = call.state().listerOf(roomId);
        if (lister.id == user.id || !Integer.valueOf(STATUS_PUBLISHED).equals(room.status)) {
            throw new ApiError(422, "room_not_available", "This room can't be contacted");
        }
        boolean save = "true".equals(call.query.get("save_message"));
        JsonObject enquiry = new JsonObject();
        enquiry.addProperty("room_id", roomId);
        enquiry.addProperty("message", message);
        enquiry.addProperty("save_message", save);
        user.enquiriesSent.add(enquiry);
        // The enquiry opens the conversation about the room, in both sides' inboxes, for the lister to answer.
        call.state().startConversation(user, lister, room, message, false);
        if (save) {
            user.savedEnquiryMessage = message;
        }
        return null;
    }

    private static Object savedMessage(ApiStandIn.Call call) {
        String message = call.user().savedEnquiryMessage;
        return new ResponseRemote<>(new SavedMessageRemote(message == null ? null : new MessageRemote(message)), null);
    }
}
