// Stand-in for the app's own REST API, in memory: the start, sign-in and account calls of
// BadiApiService (app version, registration, /oauth/token/, /v1/me, onboarding role, features,
// legal consents, device registration), each answer computed from the request and ApiState.
// Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.AccountFeaturesRemote;
import com.evdara.data.remote.entity.LegalRemote;
import com.evdara.data.remote.entity.MeRemote;
import com.evdara.data.remote.entity.SimpleFlagFeatureRemote;
import com.evdara.data.remote.entity.UserInfoRemote;
import com.evdara.data.remote.entity.UserRemote;
import com.evdara.data.remote.entity.UserTypeOnboardingDataRemote;
import com.evdara.data.remote.entity.UserTypeOnboardingRemote;
import com.evdara.data.remote.entity.UserTypeRequest;
import com.evdara.data.remote.entity.application.ApplicationFeaturesRemote;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/app/version/android", AccountRoutes::appVersion);
        api.route("POST", "/v1/account/registration", AccountRoutes::registration);
        api.route("POST", "/oauth/token/?", AccountRoutes::token);
        api.route("GET", "/v1/me", call -> ProfileRoutes.withProfile(call.user(), me(call.user())));
        api.route("GET", "/v1/account/onboarding", call -> onboarding(call.user()));
        api.route("PUT", "/v1/account/onboarding", AccountRoutes::setOnboarding);
        api.route("GET", "/v1/account/features", call -> accountFeatures(call.user()));
        api.route("GET", "/v1/application/features",
                call -> new ApplicationFeaturesRemote(new SimpleFlagFeatureRemote(call.state().operationLockdown)));
        api.route("GET", "/v1/account/legal", call -> legal(call.user()));
        api.route("PUT", "/v1/account/legal", AccountRoutes::setLegal);
        api.route("POST", "/v1/account/register_device", AccountRoutes::registerDevice);
    }

    /**
     * AppVersionRemote (com.evdara.place, not in the tree yet) read through VersionComparator:
     * minimum and maximum version. With no newer release on record, the version the app reports
     * in its Badi-App-Version header is the newest.
     */
    private static Object appVersion(ApiStandIn.Call call) {
        JsonObject version = new JsonObject();
        version.addProperty("minimum_version", call.state().minimumVersion);
        String latest = call.state().latestVersion;
        version.addProperty("maximum_version", latest != null ? latest : call.header("Badi-App-Version"));
        return version;
    }

    /** SignUpRequest {email, password}: a new account, no content. */
    private static Object registration(ApiStandIn.Call call) {
        JsonObject body = call.json();
        call.state().signUp(string(body, "email"), string(body, "password"));
        return null;
    }

    /**
     * SignInRequest {username, password, grant_type "password"}, RefreshTokenRequest
     * {refresh_token, grant_type "refresh_token"} and LoginSocialRequest {grant_type "assertion",
     * assertion, provider} share this path; all answer CredentialsRemote.
     */
    private static Object token(ApiStandIn.Call call) {
        JsonObject body = call.json();
        String grantType = string(body, "grant_type");
        if ("password".equals(grantType)) {
            return call.state().signIn(string(body, "username"), string(body, "password"));
        } else if ("refresh_token".equals(grantType)) {
            return call.state().refresh(string(body, "refresh_token"));
        } else if ("assertion".equals(grantType)) {
            // No Google or Facebook here to vouch for the assertion.
            throw new ApiError(400, "invalid_grant", "The " + string(body, "provider") + " assertion can't be checked");
        }
        throw new ApiError(400, "unsupported_grant_type", "grant_type " + grantType + " is not supported");
    }

    static MeRemote me(ApiState.User user) {
        MeRemote me = account(new MeRemote(), user);
        me.setLogin_type(user.loginType);
        me.set_lister(user.isLister());
        me.setGhost(false);
        me.setShowable(true);
        return me;
    }

    /**
     * Another user's account (room, user profile, conversation, booking, a lister's lists): its profile as /v1/me
     * has it, with the age its birth date gives (none without one), the first picture also as cover_picture; a first
     * name even where none was given; e-mail and confirmed phone only with contact (the inbox gives no address).
     */
    static UserRemote user(ApiState.User user, boolean contact) {
        UserRemote remote = ProfileRoutes.GSON.fromJson(ProfileRoutes.withProfile(user, account(new UserRemote(), user)), UserRemote.class);
        remote.setCover_picture(user.state.profilePicture(user));
        remote.setAge(user.profile.has("birth_date") ? RoomViewerRoutes.age(user.profile.get("birth_date")) : null);
        remote.setFirst_name(firstName(user));
        remote.setEmail(contact ? user.email : "");
        remote.setPhone(contact && user.phoneConfirmed ? user.phone : null);
        return remote;
    }

    /** The name another user is shown under: the first name, or where none was given the e-mail's local part. */
    static String firstName(ApiState.User user) {
        return user.firstName != null ? user.firstName : user.email.substring(0, user.email.indexOf('@'));
    }

    /** What /v1/me and another user's account both carry: names, e-mail, confirmations, rooms published, reviews. */
    private static <T extends UserInfoRemote> T account(T remote, ApiState.User user) {
        remote.setId(user.id);
        remote.setEmail(user.email);
        remote.setFirst_name(user.firstName);
        remote.setLast_name(user.lastName);
        remote.setConfirmations(BookingRoutes.confirmations(user));
        remote.setNumber_of_ever_published_rooms(user.rooms.size());
        remote.setReviews(new ArrayList<>(user.reviews));
        // A new account has none of these lists yet: sent empty, as the app maps each one.
        remote.setPictures(new ArrayList<>());
        remote.setLanguages_attributes(new ArrayList<>());
        remote.setSorted_by_affinity_languages(new ArrayList<>());
        remote.setLanguages_by_affinity(new ArrayList<>());
        remote.setSocial_profiles(new ArrayList<>());
        return remote;
    }

    /**
     * data.type: "general" until the user has picked seeker or lister, "lister_role" for a lister
     * with no kind yet, else "none"; data.role: the lister's kind.
     */
    private static UserTypeOnboardingRemote onboarding(ApiState.User user) {
        UserTypeOnboardingDataRemote data = new UserTypeOnboardingDataRemote();
        if (user.mode == null) {
            data.setType("general");
        } else if (user.isLister() && user.role == null) {
            data.setType("lister_role");
        } else {
            data.setType("none");
        }
        data.setRole(user.role);
        UserTypeOnboardingRemote remote = new UserTypeOnboardingRemote();
        remote.setData(data);
        return remote;
    }

    /** UserTypeRequest {mode "seeker"|"lister", role "particular"|"professional" for a lister}. */
    private static Object setOnboarding(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        UserTypeRequest request = call.body(UserTypeRequest.class);
        String mode = request.getMode();
        String role = request.getRole();
        if (!"seeker".equals(mode) && !"lister".equals(mode)) {
            throw new ApiError(422, "invalid_params", "mode must be seeker or lister");
        }
        if (role != null && !("lister".equals(mode) && ("particular".equals(role) || "professional".equals(role)))) {
            throw new ApiError(422, "invalid_params", "role must be particular or professional, for a lister");
        }
        user.mode = mode;
        user.role = role;
        return null;
    }

    /** Every SimpleFlagFeatureRemote field of AccountFeaturesRemote, {"flag": on for this account}. */
    private static JsonObject accountFeatures(ApiState.User user) {
        JsonObject features = new JsonObject();
        for (Field field : AccountFeaturesRemote.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getType() == SimpleFlagFeatureRemote.class) {
                JsonObject flag = new JsonObject();
                flag.addProperty("flag", user.features.contains(field.getName()));
                features.add(field.getName(), flag);
            }
        }
        return features;
    }

    /** The three consents as given; consents_to_present names each one not answered yet. */
    private static LegalRemote legal(ApiState.User user) {
        List<String> toPresent = new ArrayList<>();
        if (user.marketingConsent == null) {
            toPresent.add("marketing_consent");
        }
        if (user.privacyPolicyConsent == null) {
            toPresent.add("privacy_policy_consent");
        }
        if (user.tosConsent == null) {
            toPresent.add("tos_consent");
        }
        return new LegalRemote(user.marketingConsent, user.privacyPolicyConsent, user.tosConsent, toPresent);
    }

    /**
     * LegalRemote: each consent sent (not null) is stored; the others stay as they were, but for
     * marketing, the optional one: the consent sheet sends a box left unticked as no value, so an
     * answer without it, while it was still to be asked, declines it.
     */
    private static Object setLegal(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        LegalRemote request = call.body(LegalRemote.class);
        if (request.getMarketing_consent() != null || user.marketingConsent == null) {
            user.marketingConsent = Boolean.TRUE.equals(request.getMarketing_consent());
        }
        if (request.getPrivacy_policy_consent() != null) {
            user.privacyPolicyConsent = request.getPrivacy_policy_consent();
        }
        if (request.getTos_consent() != null) {
            user.tosConsent = request.getTos_consent();
        }
        return null;
    }

    /** DeviceInfoRequest (push token, os, versions, model): kept on the account, no content. */
    private static Object registerDevice(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject device = call.json();
        JsonElement token = device.get("token");
        if (token != null && !token.isJsonNull()) {
            user.devices.removeIf(known -> token.equals(known.get("token")));
        }
        user.devices.add(device);
        return null;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
