// Stand-in for the app's own REST API, in memory: the profile and settings calls of BadiApiService
// (password recovery and change, PUT /v1/me, profile pictures, user tags, account settings,
// confirmations, device token removal at log-out, account deletion), each answer computed from
// the request and ApiState. Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.PictureRemote;
import com.evdara.data.remote.entity.UserInfoRemote;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

final class ProfileRoutes {

    /** The MeUpdateRequest fields kept as sent and answered back by GET /v1/me. */
    private static final String[] PROFILE_FIELDS = {"birth_date", "biological_sex", "occupation_detail",
            "small_bio", "languages_attributes", "is_couple", "social_profiles"};

    /** Dates in the form the app sends and reads them (ApiStandIn.gson): another user's account is read back from its profile. */
    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").create();

    private ProfileRoutes() {
    }

    static void register(ApiStandIn api) {
        seed(api.state());
        api.route("POST", "/v1/account/recover_password", ProfileRoutes::recoverPassword);
        api.route("POST", "/v1/account/change_password", ProfileRoutes::changePassword);
        api.route("PUT", "/v1/me", ProfileRoutes::updateMe);
        api.route("POST", "/v1/pictures/upload", ProfileRoutes::uploadPicture);
        api.route("GET", "/pictures/(\\d+)/\\d+\\.jpg", ProfileRoutes::pictureFile);
        api.route("GET", "/v1/application/user_tags", call -> call.state().userTags);
        api.route("GET", "/v1/account/settings", ProfileRoutes::settings);
        api.route("PUT", "/v1/account/settings", ProfileRoutes::setSettings);
        api.route("DELETE", "/v1/account/device_token", ProfileRoutes::deleteDeviceToken);
        api.route("GET", "/v1/application/account/delete_reasons", ProfileRoutes::deleteReasons);
        api.route("POST", "/v1/account/delete", ProfileRoutes::deleteAccount);
    }

    /** The tag catalogue and the delete reasons of a new stand-in. */
    private static void seed(ApiState state) {
        String[][] tags = {
                {"lifestyle", "early_bird:Early bird", "night_owl:Night owl", "vegetarian:Vegetarian"},
                {"movies_genres", "comedy:Comedy", "drama:Drama"},
                {"music", "jazz:Jazz", "rock:Rock"},
                {"personality", "calm:Calm", "sociable:Sociable"},
                {"sports", "running:Running", "yoga:Yoga"}};
        for (String[] category : tags) {
            JsonArray list = new JsonArray();
            for (int i = 1; i < category.length; i++) {
                String[] idLabel = category[i].split(":");
                JsonObject tag = new JsonObject();
                tag.addProperty("id", idLabel[0]);
                tag.addProperty("label", idLabel[1]);
                list.add(tag);
            }
            state.userTags.add(category[0], list);
        }
        state.deleteReasons.add("seeker", reasons("found_room:I found a room", "other:Other reason"));
        state.deleteReasons.add("lister", reasons("rented_room:I rented my room", "other:Other reason"));
    }

    private static JsonArray reasons(String... idLabels) {
        JsonArray list = new JsonArray();
        for (String idLabel : idLabels) {
            String[] parts = idLabel.split(":");
            JsonObject reason = new JsonObject();
            reason.addProperty("id", parts[0]);
            reason.addProperty("label", parts[1]);
            reason.addProperty("open_field", "other".equals(parts[0]));
            list.add(reason);
        }
        return list;
    }

    /** EmailRequest {email}: the recovery message is recorded for a known account; unknown e-mails are refused. */
    private static Object recoverPassword(ApiStandIn.Call call) {
        String email = string(call.json(), "email");
        ApiState.User user = call.state().user(email);
        if (user == null) {
            throw new ApiError(404, "email_not_found", "No account with this email");
        }
        call.state().passwordRecoveries.add(user.email);
        return null;
    }

    /** ChangePasswordRequest {current_password, password, password_confirmation}. */
    private static Object changePassword(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject body = call.json();
        String current = string(body, "current_password");
        String password = string(body, "password");
        if (current == null || !current.equals(user.password)) {
            throw new ApiError(422, "incorrect_password", "The current password is incorrect");
        }
        if (password == null || password.isEmpty() || !password.equals(string(body, "password_confirmation"))) {
            throw new ApiError(422, "invalid_params", "The new password and its confirmation must match");
        }
        user.password = password;
        return null;
    }

    /** MeUpdateRequest: names are stored on the account, the other fields sent are kept as sent. */
    private static Object updateMe(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject body = call.json();
        if (body.has("first_name")) {
            user.firstName = string(body, "first_name");
        }
        if (body.has("last_name")) {
            user.lastName = string(body, "last_name");
        }
        for (String field : PROFILE_FIELDS) {
            JsonElement value = body.get(field);
            if (value != null && !value.isJsonNull()) {
                user.profile.add(field, value);
            }
        }
        JsonElement tags = body.get("tags");
        if (tags != null && tags.isJsonObject()) {
            user.profile.add("tags", tags);
        }
        JsonElement pictures = body.get("pictures");
        if (pictures != null && pictures.isJsonArray()) {
            user.pictureIds.clear();
            for (JsonElement id : pictures.getAsJsonArray()) {
                if (!call.state().pictures.containsKey(id.getAsInt())) {
                    throw new ApiError(422, "invalid_params", "No picture " + id);
                }
                user.pictureIds.add(id.getAsInt());
            }
        }
        return withProfile(user, AccountRoutes.me(user));
    }

    /** GET /v1/me, and another user's account (AccountRoutes.user): the account with the profile fields, pictures and chosen tags its user holds. */
    static JsonObject withProfile(ApiState.User user, UserInfoRemote account) {
        JsonObject json = GSON.toJsonTree(account).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : user.profile.entrySet()) {
            if (!"tags".equals(field.getKey())) {
                json.add(field.getKey(), field.getValue());
            }
        }
        JsonArray pictures = new JsonArray();
        for (int id : user.pictureIds) {
            pictures.add(GSON.toJsonTree(user.state.pictures.get(id)));
        }
        json.add("pictures", pictures);
        JsonElement chosen = user.profile.get("tags");
        if (chosen != null) {
            JsonObject tags = new JsonObject();
            for (Map.Entry<String, JsonElement> category : user.state.userTags.entrySet()) {
                JsonElement ids = chosen.getAsJsonObject().get(category.getKey());
                JsonArray picked = new JsonArray();
                for (JsonElement tag : category.getValue().getAsJsonArray()) {
                    if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().contains(tag.getAsJsonObject().get("id"))) {
                        picked.add(tag);
                    }
                }
                tags.add(category.getKey(), picked);
            }
            json.add("tags", tags);
        }
        return json;
    }

    /** A multipart picture: a new id, its sizes served from this stand-in's host (each the file that was sent). */
    private static Object uploadPicture(ApiStandIn.Call call) {
        call.user();
        // The part's content runs from the blank line after its headers to the next boundary.
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        String boundary = "\r\n--" + String.valueOf(call.header("Content-Type")).replaceFirst(".*boundary=", "");
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf(boundary, start);
        if (start < 4 || end <= start) {
            throw new ApiError(422, "invalid_params", "No picture was sent");
        }
        int id = call.state().nextPictureId++;
        call.state().pictureFiles.put(id, Arrays.copyOfRange(call.raw, start, end));
        String base = "http://" + call.header("Host") + "/pictures/" + id;
        PictureRemote picture = new PictureRemote(id, base + "/100.jpg", base + "/500.jpg", base + "/1080.jpg");
        call.state().pictures.put(id, picture);
        return picture;
    }

    /** The file uploaded as that picture, at each of its sizes; asked for without a token, as an image loader does. */
    private static Object pictureFile(ApiStandIn.Call call) {
        byte[] file = call.state().pictureFiles.get(call.pathInt(1));
        if (file == null) {
            throw new ApiError(404, "resource_not_found", "No picture " + call.pathInt(1));
        }
        return file;
    }

    private static Object settings(ApiStandIn.Call call) {
        JsonObject settings = new JsonObject();
        settings.addProperty("sms_transactional", call.user().smsTransactional);
        return settings;
    }

    /** AccountSettingRequest {sms_transactional}. */
    private static Object setSettings(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonElement sms = call.json().get("sms_transactional");
        if (sms == null || sms.isJsonNull()) {
            throw new ApiError(422, "invalid_params", "sms_transactional is required");
        }
        user.smsTransactional = sms.getAsBoolean();
        return null;
    }

    /** ?token=: that device no longer gets this account's pushes. */
    private static Object deleteDeviceToken(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        String token = call.query.get("token");
        user.devices.removeIf(device -> device.has("token") && !device.get("token").isJsonNull()
                && device.get("token").getAsString().equals(token));
        return null;
    }

    /** ?account_mode=seeker|lister: {data: {reasons: [...]}}. */
    private static Object deleteReasons(ApiStandIn.Call call) {
        call.user();
        JsonElement reasons = call.state().deleteReasons.get(call.query.get("account_mode"));
        if (reasons == null) {
            throw new ApiError(422, "invalid_params", "account_mode must be seeker or lister");
        }
        JsonObject data = new JsonObject();
        data.add("reasons", reasons);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** DeleteReasonRequest {account_mode, reason, other_reason, feedback}: the account is removed, its tokens revoked. */
    private static Object deleteAccount(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject request = call.json();
        request.addProperty("user_id", user.id);
        call.state().deletions.add(request);
        call.state().deleteUser(user);
        return null;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
