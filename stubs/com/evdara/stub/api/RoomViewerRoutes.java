// Stand-in for the app's own REST API for room viewers: the calls of RoomViewerApiService
// (a lister's room's viewers, the seekers who opened its detail; contacting one of them), and the
// lister overview's room viewers item. Every answer is computed from ApiState and what was sent.
// Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.OverviewActionRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

final class RoomViewerRoutes {

    private static final Gson GSON = new Gson();
    /** Viewers a page of GET /v1/rooms/{id}/viewers holds; the token of the next page is its offset. */
    static final int PAGE = 20;

    private RoomViewerRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/rooms/(\\d+)/viewers", RoomViewerRoutes::viewers);
        api.route("POST", "/v1/viewers/contact", RoomViewerRoutes::contact);
    }

    /** A seeker opened the room's detail: kept as its newest viewer, and its lister's overview item follows. */
    static void viewed(ApiState state, ApiState.User viewer, RoomRemote room) {
        ApiState.User lister = state.listerOf(room.id);
        if (lister == null || lister.id == viewer.id || !"seeker".equals(viewer.mode)) {
            return;
        }
        List<Integer> viewers = state.roomViewers.computeIfAbsent(room.id, id -> new ArrayList<>());
        viewers.remove(Integer.valueOf(viewer.id));
        viewers.add(0, viewer.id);
    }

    /** The overview card's room viewers item of a room that seekers have viewed: the viewers not contacted yet. */
    static void addItem(ApiState state, RoomRemote room, List<OverviewActionRemote> items) {
        if (!state.roomViewers.containsKey(room.id)) {
            return;
        }
        int waiting = notContacted(state, room.id).size();
        OverviewActionRemote item = new OverviewActionRemote();
        item.item_id = waiting > 0 ? "active_room_viewers" : "non_active_room_viewers";
        item.heading = "Room viewers";
        item.value = String.valueOf(waiting);
        item.next_step = waiting > 0 ? "room_viewers" : "room_viewers_empty";
        items.add(item);
    }

    /** The room's viewers, newest first, less those its lister has already contacted. */
    private static List<Integer> notContacted(ApiState state, int roomId) {
        List<Integer> waiting = new ArrayList<>(state.roomViewers.getOrDefault(roomId, new ArrayList<>()));
        for (JsonObject invitation : state.viewerInvitations) {
            if (invitation.get("room_id").getAsInt() == roomId) {
                waiting.remove(Integer.valueOf(invitation.get("user_to_contact").getAsInt()));
            }
        }
        return waiting;
    }

    /** The lister's own room; 404 for none, 403 for another's. */
    private static RoomRemote listersRoom(ApiStandIn.Call call, int roomId) {
        ApiState.User user = call.user();
        RoomRemote room = call.state().room(roomId);
        if (room == null) {
            throw new ApiError(404, "resource_not_found", "No room " + roomId);
        }
        ApiState.User lister = call.state().listerOf(roomId);
        if (lister == null || lister.id != user.id) {
            throw new ApiError(403, "forbidden", "Only the room's lister sees its viewers");
        }
        return room;
    }

    /** {data: {results, next_token}}: one page of the viewers from the token (an offset; none: the first). */
    private static Object viewers(ApiStandIn.Call call) {
        RoomRemote room = listersRoom(call, call.pathInt(1));
        Integer from = call.queryInt("token");
        List<Integer> waiting = notContacted(call.state(), room.id);
        int start = Math.min(waiting.size(), from == null ? 0 : Math.max(0, from));
        int end = Math.min(waiting.size(), start + PAGE);
        JsonArray results = new JsonArray();
        for (int id : waiting.subList(start, end)) {
            results.add(viewer(call.state(), call.state().user(id)));
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("next_token", end < waiting.size() ? String.valueOf(end) : null);
        JsonObject remote = new JsonObject();
        remote.add("data", data);
        return remote;
    }

    /** A viewer as the list shows it (RoomViewerRemote): name, age from the profile's birth date, occupation, cover picture, languages. */
    private static JsonObject viewer(ApiState state, ApiState.User user) {
        JsonObject viewer = new JsonObject();
        viewer.addProperty("id", user.id);
        viewer.addProperty("first_name", AccountRoutes.firstName(user));
        viewer.addProperty("age", age(user.profile.get("birth_date")));
        viewer.add("occupation_detail", user.profile.get("occupation_detail"));
        viewer.add("cover_picture", GSON.toJsonTree(state.profilePicture(user)));
        JsonElement languages = user.profile.get("languages_attributes");
        viewer.add("languages_by_affinity", languages != null && languages.isJsonArray() ? languages : new JsonArray());
        return viewer;
    }

    /** Whole years since a birth date that starts yyyy-MM-dd; 0 when there is none. */
    static int age(JsonElement birthDate) {
        try {
            return birthDate == null || birthDate.isJsonNull() ? 0
                    : Period.between(LocalDate.parse(birthDate.getAsString().substring(0, 10)), LocalDate.now()).getYears();
        } catch (DateTimeParseException | IndexOutOfBoundsException e) {
            return 0;
        }
    }

    /**
     * ContactViewerRequest {room_id, user_to_contact, message}: the lister invites a viewer of the room
     * once; the invitation is kept and opens a conversation with the seeker, the message its first one.
     */
    private static Object contact(ApiStandIn.Call call) {
        JsonObject body = call.json();
        if (!body.has("room_id") || !body.has("user_to_contact")) {
            throw new ApiError(400, "invalid_params", "room_id and user_to_contact are required");
        }
        RoomRemote room = listersRoom(call, body.get("room_id").getAsInt());
        int seekerId = body.get("user_to_contact").getAsInt();
        if (!notContacted(call.state(), room.id).contains(seekerId)) {
            throw new ApiError(422, "invalid_params", "User " + seekerId + " is no viewer of the room to contact");
        }
        String message = body.has("message") && !body.get("message").isJsonNull() ? body.get("message").getAsString() : "";
        ApiState.Conversation conversation = call.state().startConversation(call.state().user(seekerId), call.user(),
                room, message, true);
        body.addProperty("connection_id", conversation.id);
        call.state().viewerInvitations.add(body);
        return null;
    }
}
