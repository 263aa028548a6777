// Stand-in for the app's own REST API, in memory: the conversation and visit calls of the inbox
// (history, messages, mark as read, archive, leave, accept, the enquiry or invitation to answer,
// visits and their answers and feedback). Each answer is computed from ApiState's conversations
// and what was sent; what a call sends is kept there. Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.ActionsRemote;
import com.evdara.data.remote.entity.ConnectionActionRemote;
import com.evdara.data.remote.entity.ConnectionActionsRemote;
import com.evdara.data.remote.entity.ConnectionDataRemote;
import com.evdara.data.remote.entity.ConnectionMessagesDataRemote;
import com.evdara.data.remote.entity.ConnectionMessagesPaginatedRemote;
import com.evdara.data.remote.entity.ConnectionRemote;
import com.evdara.data.remote.entity.ConnectionRequestDataRemote;
import com.evdara.data.remote.entity.ConnectionRequestRemote;
import com.evdara.data.remote.entity.MessageAttributesRemote;
import com.evdara.data.remote.entity.MessageBodyRemote;
import com.evdara.data.remote.entity.MessageTypeRemote;
import com.evdara.data.remote.entity.UserRemote;
import com.evdara.data.remote.entity.VisitDetailedDataRemote;
import com.evdara.data.remote.entity.VisitDetailedRemote;
import com.evdara.data.remote.entity.VisitResponseRemote;
import com.evdara.data.remote.entity.visit.VisitDetailFeedbackRemote;
import com.evdara.data.remote.entity.visit.VisitFeedbackRemote;
import com.evdara.data.remote.entity.visit.VisitFeedbackResponseRemote;
import com.evdara.data.remote.entity.visit.VisitOverviewActionRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

final class InboxRoutes {

    private InboxRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/inbox/connections/(\\d+)/history", InboxRoutes::history);
        api.route("POST", "/v1/inbox/connections/(\\d+)/messages/text", call -> send(call, "text", "content"));
        api.route("POST", "/v1/inbox/connections/(\\d+)/messages/picture", call -> send(call, "picture", "url"));
        api.route("PUT", "/v1/inbox/connections/(\\d+)/mark_as_read", InboxRoutes::markAsRead);
        api.route("PUT", "/v1/inbox/connections/(\\d+)/archive", InboxRoutes::archive);
        api.route("PUT", "/v1/inbox/connections/(\\d+)/accept", call -> answer(call, 2));
        api.route("PUT", "/v1/inbox/connections/(\\d+)/leave", call -> answer(call, 3));
        api.route("GET", "/v1/inbox/connections/(\\d+)/(enquiry|invite)", InboxRoutes::request);
        api.route("GET", "/v1/visits/(\\d+)", call -> visitOf(call, visit(call)));
        api.route("PUT", "/v1/visits/(\\d+)/(accept|reject|cancel)", InboxRoutes::answerVisit);
        api.route("POST", "/v1/visits/(\\d+)/feedback", InboxRoutes::feedback);
        api.route("GET", "/v1/visits/prefill_information", InboxRoutes::prefill);
        api.route("POST", "/v1/visits/proposal", InboxRoutes::propose);
        api.route("POST", "/v1/visits/reschedule", InboxRoutes::reschedule);
    }

    /** The conversation of the path's id, if the signed-in user is one of its sides; 404 otherwise. */
    static ApiState.Conversation conversation(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        ApiState.Conversation conversation = call.state().conversations.get(call.pathInt(1));
        if (conversation == null || (conversation.seeker != user && conversation.lister != user)) {
            throw new ApiError(404, "resource_not_found", "No connection " + call.match.group(1));
        }
        return conversation;
    }

    /** Newest first, paged as the inbox is. */
    private static Object history(ApiStandIn.Call call) {
        ApiState.Conversation conversation = conversation(call);
        List<MessageTypeRemote> newestFirst = new ArrayList<>(conversation.messages);
        Collections.reverse(newestFirst);
        Integer page = call.queryInt("page");
        Integer per = call.queryInt("per");
        ConnectionMessagesPaginatedRemote remote = new ConnectionMessagesPaginatedRemote();
        remote.data = new ConnectionMessagesDataRemote();
        remote.data.messages = ApiStandIn.page(newestFirst, page, per);
        remote.pagination = ApiStandIn.pagination(newestFirst.size(), page, per);
        return remote;
    }

    /** A message needs an accepted conversation, or one the sender started; it is unread for the other side. */
    private static Object send(ApiStandIn.Call call, String type, String field) {
        ApiState.User user = call.user();
        ApiState.Conversation conversation = conversation(call);
        JsonObject body = call.json();
        String value = body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : "";
        if (value.trim().isEmpty()) {
            throw new ApiError(422, "invalid_params", field + " is required");
        }
        boolean starter = (user == conversation.lister) == conversation.invitation;
        if (conversation.status == 3 || (conversation.status != 2 && !starter)) {
            throw new ApiError(422, "connection_not_accepted", "This conversation takes no messages");
        }
        addMessage(call.state(), conversation, user, type, "text".equals(type) ? value : null, "picture".equals(type) ? value : null);
        return null;
    }

    static void addMessage(ApiState state, ApiState.Conversation conversation, ApiState.User from, String type, String content, String url) {
        MessageAttributesRemote attributes = new MessageAttributesRemote();
        attributes.user = user(from);
        attributes.content = content;
        attributes.url = url;
        attributes.action_key = "system".equals(type) ? "recommended_rooms" : null;
        MessageBodyRemote body = new MessageBodyRemote();
        body.type = type;
        body.attributes = attributes;
        MessageTypeRemote message = new MessageTypeRemote();
        message.id = state.nextMessageId++;
        message.body = body;
        message.annotations = new ArrayList<>();
        message.sent_at_in_words = new SimpleDateFormat("d MMM, HH:mm", Locale.ENGLISH).format(new Date());
        conversation.messages.add(message);
        // Dates travel as their words only: the app reads dates in a form that this server's Gson doesn't write.
        for (ConnectionRemote side : new ConnectionRemote[]{conversation.seekerSide, conversation.listerSide}) {
            side.last_activity_in_words = message.sent_at_in_words;
            side.last_message_preview = content != null ? content : "picture";
        }
        conversation.side(conversation.other(from)).has_notifications = true;
        update(conversation, state);
        // Writing to a conversation that the other side archived brings it back to that side's inbox.
        ApiState.User other = conversation.other(from);
        if (!other.connections.contains(conversation.side(other))) {
            other.connections.add(0, conversation.side(other));
        }
        if (state.socket != null) {
            state.socket.messageCreated(state, conversation, message);
        }
    }

    private static Object markAsRead(ApiStandIn.Call call) {
        ApiState.Conversation conversation = conversation(call);
        conversation.side(call.user()).has_notifications = false;
        if (call.state().socket != null) {
            call.state().socket.connectionUpdated(call.user(), conversation.side(call.user()));
        }
        return null;
    }

    /** Takes the conversation out of the user's inbox; the other side keeps it. */
    private static Object archive(ApiStandIn.Call call) {
        ApiState.Conversation conversation = conversation(call);
        call.user().connections.remove(conversation.side(call.user()));
        return null;
    }

    /** Accepting is for the side that did not start it, while pending; leaving closes it for both. */
    private static Object answer(ApiStandIn.Call call, int status) {
        ApiState.User user = call.user();
        ApiState.Conversation conversation = conversation(call);
        if (status == 2) {
            boolean answering = (user == conversation.lister) != conversation.invitation;
            if (!answering || conversation.status != 1) {
                throw new ApiError(422, "invalid_status", "This conversation can't be accepted");
            }
        }
        conversation.status = status;
        // A declined enquiry points the seeker at other rooms: a system message whose action_key opens the room's suggested rooms.
        if (status == 3 && user == conversation.lister && !conversation.invitation) {
            addMessage(call.state(), conversation, user, "system", "This room is no longer available. See similar rooms", null);
        }
        refresh(conversation, call.state());
        ConnectionDataRemote remote = new ConnectionDataRemote();
        remote.data = conversation.side(user);
        return remote;
    }

    /** The enquiry (or invitation) as the side that answers it sees it. */
    private static Object request(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        ApiState.Conversation conversation = conversation(call);
        boolean invite = "invite".equals(call.match.group(2));
        if (invite != conversation.invitation) {
            throw new ApiError(404, "resource_not_found", "No " + call.match.group(2) + " in connection " + conversation.id);
        }
        ConnectionRequestRemote request = new ConnectionRequestRemote();
        request.user = user(conversation.other(user));
        request.room = conversation.room;
        request.message = conversation.enquiry;
        request.sent_at_in_words = conversation.messages.get(0).sent_at_in_words;
        request.action = conversation.status == 1 ? (invite ? "reply_invite" : "reply_enquiry") : "message";
        request.no_message_behavior = false;
        request.pay_to_match_required = conversation.payToMatch;
        request.visit_requested = conversation.visitId != null;
        ConnectionRequestDataRemote remote = new ConnectionRequestDataRemote();
        remote.data = request;
        return remote;
    }

    private static ApiState.Visit visit(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        ApiState.Visit visit = call.state().visits.get(call.pathInt(1));
        if (visit == null || (visit.conversation.seeker != user && visit.conversation.lister != user)) {
            throw new ApiError(404, "resource_not_found", "No visit " + call.match.group(1));
        }
        return visit;
    }

    /** Accept and reject answer a pending visit (by the side that did not propose it); cancel ends an open one. */
    private static Object answerVisit(ApiStandIn.Call call) {
        ApiState.Visit visit = visit(call);
        String action = call.match.group(2);
        boolean pending = visit.status == 1 || visit.status == 2;
        if ("cancel".equals(action)) {
            if (!pending && visit.status != 3) {
                throw new ApiError(422, "invalid_status", "This visit can't be canceled");
            }
            visit.status = 5;
        } else {
            if (!pending || visit.proposedBy == call.user()) {
                throw new ApiError(422, "invalid_status", "This visit can't be answered");
            }
            visit.status = "accept".equals(action) ? 3 : 4;
        }
        refresh(visit.conversation, call.state());
        return visitOf(call, visit);
    }

    /** Feedback on an accepted visit whose time has come; the visit is finished with it. */
    private static Object feedback(ApiStandIn.Call call) {
        ApiState.Visit visit = visit(call);
        JsonObject body = call.json();
        if (!body.has("outcome") || body.get("outcome").isJsonNull()) {
            throw new ApiError(422, "invalid_params", "outcome is required");
        }
        if ((visit.status != 3 && visit.status != 6) || visit.start.after(new Date())) {
            throw new ApiError(422, "invalid_status", "This visit takes no feedback yet");
        }
        visit.feedback.put(call.user().id, body.get("outcome").getAsInt());
        visit.status = 6;
        refresh(visit.conversation, call.state());
        return new VisitFeedbackResponseRemote(new VisitDetailFeedbackRemote("message",
                new VisitFeedbackRemote(visit.feedback.size(), visit.id, null)));
    }

    private static VisitResponseRemote visitOf(ApiStandIn.Call call, ApiState.Visit visit) {
        return new VisitResponseRemote(visitData(visit, call.user()));
    }

    /** What the user can do about the visit now: answer it, cancel it, join the call, or give feedback. */
    private static VisitDetailedDataRemote visitData(ApiState.Visit visit, ApiState.User user) {
        boolean started = !visit.start.after(new Date());
        String action;
        if (visit.status == 1 || visit.status == 2) {
            action = visit.proposedBy == user ? "cancel_visit"
                    : visit.status == 1 ? "answer_visit_request" : "answer_visit_proposal";
        } else if ((visit.status == 3 && (!visit.video || !end(visit).after(new Date())) || visit.status == 6) && started
                && !visit.feedback.containsKey(user.id)) {
            // A video visit asks for feedback once its call's hour is over (its call's buttons stay, see overviewActions).
            action = user == visit.conversation.seeker ? "seeker_feedback" : "lister_feedback";
        } else if (visit.status == 3) {
            action = visit.video ? "virtual_visit" : "cancel_visit";
        } else if (visit.status == 6 && visit.conversation.status == 2) {
            // After the visit (and this side's feedback) the next step is the booking.
            action = user == visit.conversation.seeker ? "request_to_book" : "invite_to_book";
        } else {
            action = "view_visit";
        }
        ApiState.Conversation conversation = visit.conversation;
        // The room as the server sends it, with its lister as the account stands now (the other side, once the call ends, is
        // named from it, and the seeker's call shows its picture); with contact where the room keeps one, as one listed through the app.
        RoomRemote room = conversation.room == null ? null : RoomRoutes.copy(conversation.room);
        if (room != null) {
            room.lister = AccountRoutes.user(conversation.lister, room.lister != null);
        }
        VisitDetailedRemote detail = new VisitDetailedRemote(visit.id, visit.status, visit.start, end(visit),
                new SimpleDateFormat("EEE d MMM", Locale.ENGLISH).format(visit.start),
                new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(visit.start),
                conversation.room != null ? conversation.room.title : null,
                room, user(conversation.seeker), conversation.id, visit.video, visit.message);
        return new VisitDetailedDataRemote(action, null, detail, VideoRoutes.expressInfo(visit, user), overviewActions(action, visit));
    }

    /** The end of the visit's hour (each visit takes an hour). */
    static Date end(ApiState.Visit visit) {
        return new Date(visit.start.getTime() + 3600_000L);
    }

    /** The buttons of the visit's overview for what the user can do now (type: primary or secondary). */
    private static List<VisitOverviewActionRemote> overviewActions(String action, ApiState.Visit visit) {
        List<VisitOverviewActionRemote> actions = new ArrayList<>();
        if (action.startsWith("answer_visit")) {
            actions.add(new VisitOverviewActionRemote("confirm", "Accept", "primary"));
            actions.add(new VisitOverviewActionRemote("reschedule", "Propose another time", "secondary"));
        } else if (visit.video && visit.status == 3) {
            // An accepted video visit keeps its call's buttons: before and after the call the app says why it can't join.
            actions.add(new VisitOverviewActionRemote("join_video_visit", "Join the video call", "primary"));
            actions.add(new VisitOverviewActionRemote("cancel", "Cancel visit", "secondary"));
        } else if ("cancel_visit".equals(action)) {
            actions.add(new VisitOverviewActionRemote("cancel", visit.video ? "Cancel video visit" : "Cancel visit", "secondary"));
        }
        return actions;
    }

    /** Visit hours of a day: morning, afternoon and evening starts; each visit takes an hour. */
    private static final int[][] HOURS = {{9, 10, 11}, {13, 14, 15, 16, 17}, {18, 19, 20}};

    /**
     * The next seven days (from tomorrow) and the hours of from_date (or of tomorrow), each hour
     * free unless an open visit of the room starts then. Dates travel as ISO 8601 with the offset.
     */
    private static Object prefill(ApiStandIn.Call call) {
        call.user();
        Integer roomId = call.queryInt("room_id");
        if (roomId == null) {
            throw new ApiError(422, "invalid_params", "room_id is required");
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalDate tomorrow = LocalDate.now(zone).plusDays(1);
        LocalDate day;
        try {
            String from = call.query.get("from_date");
            day = from == null || from.isEmpty() ? tomorrow : LocalDate.parse(from.substring(0, Math.min(10, from.length())));
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "invalid_params", "from_date is not a date");
        }
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("date", tomorrow.plusDays(i).atStartOfDay(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            slot.addProperty("available", true);
            days.add(slot);
        }
        JsonObject data = new JsonObject();
        data.addProperty("visits_category", 3);
        data.add("dayslots", days);
        String[] periods = {"morning_timeslots", "afternoon_timeslots", "evening_timeslots"};
        for (int p = 0; p < periods.length; p++) {
            JsonArray slots = new JsonArray();
            for (int hour : HOURS[p]) {
                ZonedDateTime start = day.atTime(hour, 0).atZone(zone);
                JsonObject slot = new JsonObject();
                slot.addProperty("local_start_at", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                slot.addProperty("local_end_at", start.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                slot.addProperty("available", !day.isBefore(tomorrow) && !taken(call.state(), roomId, start.toInstant().toEpochMilli()));
                slots.add(slot);
            }
            data.add(periods[p], slots);
        }
        JsonObject remote = new JsonObject();
        remote.add("data", data);
        return remote;
    }

    private static boolean taken(ApiState state, int roomId, long start) {
        for (ApiState.Visit visit : state.visits.values()) {
            RoomRemote room = visit.conversation.room;
            if (room != null && Objects.equals(room.id, roomId) && visit.status >= 1 && visit.status <= 3
                    && visit.start.getTime() == start) {
                return true;
            }
        }
        return false;
    }

    private static Date startOf(JsonObject body) {
        try {
            // The app writes the offset as +01:00, +0100 or Z.
            return Date.from(OffsetDateTime.parse(body.get("local_start_at").getAsString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]")).toInstant());
        } catch (RuntimeException e) {
            throw new ApiError(422, "invalid_params", "local_start_at is required as a date and time, not " + body.get("local_start_at"));
        }
    }

    /** A visit proposed by one side of an open conversation, for a free hour of its room. */
    private static Object propose(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject body = call.json();
        ApiState.Conversation conversation = body.has("inbox_connection_id")
                ? call.state().conversations.get(body.get("inbox_connection_id").getAsInt()) : null;
        if (conversation == null || (conversation.seeker != user && conversation.lister != user)) {
            throw new ApiError(404, "resource_not_found", "No connection for this visit");
        }
        if (conversation.status == 3) {
            throw new ApiError(422, "invalid_status", "This conversation is closed");
        }
        Date start = startOf(body);
        if (conversation.room != null && taken(call.state(), conversation.room.id, start.getTime())) {
            throw new ApiError(422, "slot_not_available", "Another visit takes this time");
        }
        boolean video = body.has("express") && body.get("express").getAsBoolean();
        ApiState.Visit visit = call.state().proposeVisit(conversation, user, start, video);
        if (body.has("message") && !body.get("message").isJsonNull() && !body.get("message").getAsString().trim().isEmpty()) {
            addMessage(call.state(), conversation, user, "text", body.get("message").getAsString(), null);
            // The visit's answer carries the message sent with it.
            visit.message = conversation.messages.get(conversation.messages.size() - 1);
            refresh(conversation, call.state());
        }
        return null;
    }

    /** A new time for an open visit, proposed by either side; the other side answers it again. */
    private static Object reschedule(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject body = call.json();
        ApiState.Visit visit = body.has("visit_id") ? call.state().visits.get(body.get("visit_id").getAsInt()) : null;
        if (visit == null || (visit.conversation.seeker != user && visit.conversation.lister != user)) {
            throw new ApiError(404, "resource_not_found", "No visit to reschedule");
        }
        if (visit.status < 1 || visit.status > 3) {
            throw new ApiError(422, "invalid_status", "This visit can't be rescheduled");
        }
        visit.start = startOf(body);
        visit.video = body.has("express") && body.get("express").getAsBoolean();
        visit.proposedBy = user;
        visit.status = user == visit.conversation.seeker ? 1 : 2;
        refresh(visit.conversation, call.state());
        return null;
    }

    /** Brings both sides' views of the conversation in step with its state. */
    static void refresh(ApiState.Conversation conversation, ApiState state) {
        update(conversation, state);
        if (state.socket != null) {
            state.socket.connectionUpdated(conversation.seeker, conversation.seekerSide);
            state.socket.connectionUpdated(conversation.lister, conversation.listerSide);
        }
    }

    static void update(ApiState.Conversation conversation, ApiState state) {
        for (ApiState.User user : new ApiState.User[]{conversation.seeker, conversation.lister}) {
            ConnectionRemote side = conversation.side(user);
            boolean answering = (user == conversation.lister) != conversation.invitation;
            side.id = conversation.id;
            side.status = conversation.status;
            // The room as this side sees it: only its lister owns it (the app opens a booking in lister mode from that).
            side.room = conversation.room == null ? null : RoomRoutes.copy(conversation.room);
            if (side.room != null) {
                side.room.owned = user == conversation.lister;
                // Its active connections: the open conversations about it.
                side.room.active_connections_count = (int) state.conversations.values().stream()
                        .filter(other -> other.room != null && other.room.id.equals(conversation.room.id) && other.status != 3).count();
            }
            side.other_user = user(conversation.other(user));
            side.enquiry_message = conversation.enquiry;
            // Its category, and "default" (All conversations), the key the inbox keeps live updates under when no category is picked.
            side.categories = new ArrayList<>(List.of(
                    conversation.status == 1 ? "pending" : conversation.status == 2 ? "messaging" : "closed", "default"));
            side.next_step = conversation.status == 1 && answering
                    ? (conversation.invitation ? "reply_invite" : "reply_enquiry") : "message";
            side.primary_action = side.next_step;
            side.status_title = conversation.status == 1 ? "pending" : conversation.status == 2 ? "accepted" : "closed";
            boolean open = conversation.status == 2 || (conversation.status == 1 && !answering);
            side.allowed_actions = new ConnectionActionsRemote(open, true, true, conversation.status != 3, false);
            ApiState.Visit visit = conversation.visitId == null ? null : state.visits.get(conversation.visitId);
            side.visit_id = visit == null ? null : visit.id;
            side.visit_data = visit == null ? null : visitData(visit, user);
            // The conversation's buttons: an open conversation without a visit offers to propose one,
            // a visit to answer offers its overview; the seeker may also ask to book the room.
            boolean openVisit = visit != null && visit.status >= 1 && visit.status <= 3;
            ConnectionActionRemote primary = conversation.status == 2 && !openVisit
                    ? new ConnectionActionRemote("propose_visit", "Propose a visit")
                    : visit != null && openVisit ? new ConnectionActionRemote("visit_overview", "See the visit") : null;
            ConnectionActionRemote secondary = conversation.status == 2 && user == conversation.seeker
                    ? new ConnectionActionRemote("request_to_book", "Request to book") : null;
            side.actions = primary == null && secondary == null ? null : new ActionsRemote(primary, secondary);
            // The booking action offered is the connection's primary action type: the app opens the booking flow from it as the sender.
            side.primary_action = secondary != null ? secondary.getAction() : side.primary_action;
            // A visit to answer shows its overview; one that took place asks for this side's feedback.
            String visitAction = side.visit_data == null ? "" : side.visit_data.getAction();
            if (visitAction.startsWith("answer_visit")) {
                side.next_step = "visit_overview";
            } else if (visitAction.endsWith("_feedback")) {
                side.next_step = user == conversation.seeker ? "seeker_visit_feedback" : "lister_visit_feedback";
            }
            // A booking request on the conversation that waits for the lister's answer: the lister's next step is to answer it,
            // the seeker's to see it; one whose payment failed leads its seeker to the payment's recovery.
            side.booking_request_id = null;
            side.booking_reference = null;
            for (BookingRecord booking : state.bookings.values()) {
                boolean pending = booking.status == BookingRecord.PENDING;
                if (Objects.equals(booking.connectionId, conversation.id) && (pending || (booking.status == BookingRecord.PAYMENT_FAILED && user == conversation.seeker))) {
                    side.booking_request_id = booking.id;
                    side.booking_reference = booking.reference;
                    side.next_step = !pending ? "recovery" : user == conversation.lister ? "reply_booking_request" : "see_booking_request";
                    side.primary_action = side.next_step;
                }
            }
        }
    }

    static UserRemote user(ApiState.User user) {
        return AccountRoutes.user(user, false);
    }
}
