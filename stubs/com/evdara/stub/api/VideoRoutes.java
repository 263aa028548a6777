// The app's REST API stand-in for video calls: the calls of VideoCallApiService on
// /v1/inbox/connections/{id}/video_call, and the express info (call credentials) a video visit carries.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.PictureRemote;
import com.evdara.data.remote.entity.visit.VisitExpressInfoRemote;
import com.evdara.feature.video_call.data.entity.VideoCallResponseRemote;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class VideoRoutes {

    /** The calling service's application key the stand-in hands out with each credential. */
    static final String APP_KEY = "stand-in-video-app";
    /** Length of a video visit's call, in minutes. */
    static final int ALLOWED_MINUTES = 30;
    private static final Gson GSON = new Gson();

    private VideoRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/inbox/connections/(\\d+)/video_call", VideoRoutes::fetch);
        api.route("POST", "/v1/inbox/connections/(\\d+)/video_call", VideoRoutes::create);
        api.route("PUT", "/v1/inbox/connections/(\\d+)/video_call", VideoRoutes::update);
    }

    private static Object fetch(ApiStandIn.Call call) {
        ApiState.Conversation conversation = InboxRoutes.conversation(call);
        ApiState.VideoCall videoCall = call.state().videoCalls.get(conversation.id);
        if (videoCall == null) {
            throw new ApiError(404, "resource_not_found", "No video call on connection " + conversation.id);
        }
        return response(call.state(), videoCall, call.user());
    }

    /** Opens a call on an accepted connection (or hands out the open one again), with fresh credentials. */
    private static Object create(ApiStandIn.Call call) {
        ApiState.Conversation conversation = InboxRoutes.conversation(call);
        if (conversation.status != 2) {
            throw new ApiError(422, "invalid_status", "The connection is not accepted");
        }
        ApiState.VideoCall videoCall = call.state().videoCalls.get(conversation.id);
        if (videoCall == null || "finished".equals(videoCall.status)) {
            videoCall = new ApiState.VideoCall(call.state().videoCalls.size() + 1, conversation);
            call.state().videoCalls.put(conversation.id, videoCall);
        }
        return response(call.state(), videoCall, call.user());
    }

    /** Records the status the app sends for the call (started, finished). */
    private static Object update(ApiStandIn.Call call) {
        ApiState.Conversation conversation = InboxRoutes.conversation(call);
        JsonObject body = call.json();
        ApiState.VideoCall videoCall = call.state().videoCalls.get(conversation.id);
        if (videoCall == null || !body.has("video_call_id") || body.get("video_call_id").getAsInt() != videoCall.id) {
            throw new ApiError(404, "resource_not_found", "No such video call on connection " + conversation.id);
        }
        if (!body.has("status")) {
            throw new ApiError(400, "invalid_params", "status is missing");
        }
        videoCall.status = body.get("status").getAsString();
        return null;
    }

    private static JsonObject response(ApiState state, ApiState.VideoCall videoCall, ApiState.User user) {
        ApiState.User other = videoCall.conversation.seeker == user ? videoCall.conversation.lister : videoCall.conversation.seeker;
        long sequence = ++user.videoSequence;
        // The other side's first profile picture; none when it has none, which the app maps to an empty one (the
        // app's entity takes no null, so the picture is set on the answer).
        JsonObject response = GSON.toJsonTree(new VideoCallResponseRemote(videoCall.id, APP_KEY, signature(user, sequence),
                String.valueOf(sequence), String.valueOf(user.id), String.valueOf(other.id), AccountRoutes.firstName(other),
                new PictureRemote(0, null, null, null), ALLOWED_MINUTES)).getAsJsonObject();
        response.add("other_user_picture", GSON.toJsonTree(state.profilePicture(other)));
        return response;
    }

    /** The call credentials of an accepted video visit, during its hour, for the user who reads it; null for any other visit or time. */
    static VisitExpressInfoRemote expressInfo(ApiState.Visit visit, ApiState.User user) {
        Date now = new Date();
        if (!visit.video || visit.status != 3 || now.before(visit.start) || now.after(InboxRoutes.end(visit))) {
            return null;
        }
        ApiState.User other = visit.conversation.seeker == user ? visit.conversation.lister : visit.conversation.seeker;
        long sequence = ++user.videoSequence;
        String finish = new SimpleDateFormat("HH:mm", Locale.ENGLISH)
                .format(new Date(visit.start.getTime() + ALLOWED_MINUTES * 60_000L));
        return new VisitExpressInfoRemote(APP_KEY, AccountRoutes.firstName(other), String.valueOf(other.id),
                "visit-" + visit.id, finish, signature(user, sequence), String.valueOf(sequence), String.valueOf(user.id));
    }

    /** What the calling service would check: a digest of the key, the user and the sequence. */
    private static String signature(ApiState.User user, long sequence) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((APP_KEY + ":" + user.id + ":" + sequence).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
