// Stand-in for the app's own REST API (BadiApiService and the feature services), in memory:
// the state it keeps (accounts, tokens, each account's rooms and lists). Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.ConnectionRemote;
import com.evdara.data.remote.entity.CredentialsRemote;
import com.evdara.data.remote.entity.FavoritesDataItemRemote;
import com.evdara.data.remote.entity.OverviewActionRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.review.ReviewDetailRemote;
import com.evdara.data.remote.entity.review.ReviewRemote;
import com.evdara.data.remote.entity.roomcollections.RoomCollectionRemote;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Accounts and tokens of the stand-in. Every method runs under the server's lock. */
public final class ApiState {

    /** login_type of an account made with e-mail and password (the app lets only type 3 change its password). */
    public static final int LOGIN_TYPE_EMAIL = 3;

    /** One account. Lists start empty: a new account has no rooms, favourites, conversations or reviews. */
    public static final class User {
        public final int id;
        public final String email;
        public String password;
        public int loginType = LOGIN_TYPE_EMAIL;
        public String firstName;
        public String lastName;
        /** "seeker" or "lister"; null until the user picks one (PUT /v1/account/onboarding). */
        public String mode;
        /** "particular" or "professional" for a lister; null otherwise. */
        public String role;
        public boolean signedInBefore;
        public boolean emailConfirmed;
        public Boolean marketingConsent;
        public Boolean privacyPolicyConsent;
        public Boolean tosConsent;
        /** Names of the AccountFeaturesRemote flags that are on for this account; booking_use_checkout
         *  is on from the start, as the server of this app version has it (a guest's request goes through checkout). */
        public final Set<String> features = new HashSet<>(java.util.Collections.singleton("booking_use_checkout"));
        public final List<JsonObject> devices = new ArrayList<>();
        public final List<RoomRemote> rooms = new ArrayList<>();
        public final List<FavoritesDataItemRemote> favorites = new ArrayList<>();
        public final List<ConnectionRemote> connections = new ArrayList<>();
        public final List<ReviewDetailRemote> pendingReviews = new ArrayList<>();
        /** Reviews others wrote of this account (written outside the app); /v1/me and another user's account send them. */
        public final List<ReviewRemote> reviews = new ArrayList<>();
        public final List<OverviewActionRemote> actionItems = new ArrayList<>();

        // account
        /** The stand-in that keeps the account: its pictures and tag catalogue make the account's profile. */
        final ApiState state;
        /** Fields of PUT /v1/me kept as sent (birth_date, biological_sex, occupation_detail, small_bio,
         *  languages_attributes, tags as ids, is_couple, social_profiles); GET /v1/me, and another user's account, answer them. */
        public final JsonObject profile = new JsonObject();
        /** Ids of the uploaded pictures the profile shows, in order. */
        public final List<Integer> pictureIds = new ArrayList<>();
        /** sms_transactional of /v1/account/settings; null until set. */
        public Boolean smsTransactional;
        // end account

        // search
        /** Saved searches as the app sent them: id, name, alert and filters (POST/PUT /v1/saved_searches). */
        public final List<JsonObject> savedSearches = new ArrayList<>();
        /** The seeker preferences last sent (PUT /v1/seeker_preferences); null until then. */
        public JsonObject seekerPreferences;

        // room
        /** The message kept by an enquiry sent with save_message=true (GET /v1/inbox/enquiry/saved_messages). */
        public String savedEnquiryMessage;
        /** Enquiries this user sent: room_id, message, save_message, in order. */
        public final List<JsonObject> enquiriesSent = new ArrayList<>();
        /** Rooms and users this user reported (POST /v1/rooms/{id}/report, /v1/users/{id}/report): id, reason, feedback. */
        public final Map<Integer, JsonObject> roomReports = new LinkedHashMap<>();
        public final Map<Integer, JsonObject> userReports = new LinkedHashMap<>();

        // inbox

        // booking
        /** Phone number and its country as last sent for confirmation; confirmed once its code came back. */
        public String phone;
        public String phoneCountry;
        public boolean phoneConfirmed;
        /** The codes the last confirmation requests sent (what the SMS or the e-mail would carry); null when none waits. */
        public String phoneCode;
        public String emailCode;
        /** Payout account: its country (POST /v1/payouts/account), personal information (PUT), bank accounts (POST /v1/payouts/method). */
        public String payoutCountry;
        public com.evdara.data.remote.entity.PayoutPersonalInformationRemote payoutInformation;
        public final List<com.evdara.data.remote.entity.BankAccountRequest> bankAccounts = new ArrayList<>();

        // lister

        // premium
        /** Net promoter score answers the account sent (PUT /v1/account/net_promoter_score/{id}), by survey id. */
        public final Map<Integer, JsonObject> npsAnswers = new LinkedHashMap<>();
        /** Purchase intents the account recorded (POST /v1/purchases/intent), by purchase_uid; each keeps its last status. */
        public final Map<String, JsonObject> purchaseIntents = new LinkedHashMap<>();
        /** Purchases validated for the account (POST /v1/purchases/in_app), in order. */
        public final List<JsonObject> purchases = new ArrayList<>();

        // push

        // video
        /** Sequence number of the last call credential handed to this user (each signature takes the next). */
        public long videoSequence;

        User(ApiState state, int id, String email, String password) {
            this.state = state;
            this.id = id;
            this.email = email;
            this.password = password;
        }

        public boolean isLister() {
            return "lister".equals(mode);
        }
    }

    static final class Token {
        final int userId;
        final String access;
        final String refresh;
        final long createdAt;
        final int expiresIn;

        Token(int userId, String access, String refresh, long createdAt, int expiresIn) {
            this.userId = userId;
            this.access = access;
            this.refresh = refresh;
            this.createdAt = createdAt;
            this.expiresIn = expiresIn;
        }
    }

    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<Integer, User> usersById = new LinkedHashMap<>();
    private final Map<String, Token> byAccess = new LinkedHashMap<>();
    private final Map<String, Token> byRefresh = new LinkedHashMap<>();

    // account
    /** E-mails a password-recovery message went to (POST /v1/account/recover_password), in order. */
    public final List<String> passwordRecoveries = new ArrayList<>();
    /** What each deleted account sent (POST /v1/account/delete): its id, mode, reason, other reason, feedback. */
    public final List<JsonObject> deletions = new ArrayList<>();
    /** Uploaded pictures by id (POST /v1/pictures/upload). */
    public final Map<Integer, com.evdara.data.remote.entity.PictureRemote> pictures = new LinkedHashMap<>();
    /** The file each upload sent, served at each of its picture's addresses (GET /pictures/{id}/{size}.jpg). */
    final Map<Integer, byte[]> pictureFiles = new LinkedHashMap<>();
    int nextPictureId = 1;
    /** The profile tags the app offers (GET /v1/application/user_tags): category -> [{id, label}]. */
    public final JsonObject userTags = new JsonObject();
    /** Reasons offered when deleting an account, by account mode: [{id, label, open_field, placeholder}]. */
    public final JsonObject deleteReasons = new JsonObject();

    /** Ends every access token's life now (as if each had expired); refresh tokens still work. */
    public void expireAccessTokens() {
        byAccess.clear();
    }

    /** Removes the account and revokes its tokens. */
    void deleteUser(User user) {
        usersByEmail.remove(user.email);
        usersById.remove(user.id);
        byAccess.values().removeIf(token -> token.userId == user.id);
        byRefresh.values().removeIf(token -> token.userId == user.id);
    }
    // end account

    // search
    int nextSavedSearchId = 1;
    /** How many saved searches an account may hold. */
    public int savedSearchLimit = 10;

    // room
    /** The room of this id, whoever lists it; null if there is none. */
    public RoomRemote room(int id) {
        for (User user : usersById.values()) {
            for (RoomRemote room : user.rooms) {
                if (room.id != null && room.id == id) {
                    return room;
                }
            }
        }
        return null;
    }

    /** The user who lists the room of this id; null if there is none. */
    public User listerOf(int roomId) {
        for (User user : usersById.values()) {
            for (RoomRemote room : user.rooms) {
                if (room.id != null && room.id == roomId) {
                    return user;
                }
            }
        }
        return null;
    }

    // inbox
    /**
     * Conversations between two accounts about a room, by id. Each side sees it as its own
     * ConnectionRemote (in User.connections), which InboxRoutes keeps in step with the messages.
     */
    public final Map<Integer, Conversation> conversations = new LinkedHashMap<>();
    /** Visits of every conversation, by id. */
    public final Map<Integer, Visit> visits = new LinkedHashMap<>();
    /** The inbox web socket's stand-in while one runs (InboxSocket.start); it hears of each change. */
    InboxSocket socket;
    int nextConversationId = 1;
    int nextMessageId = 1;
    int nextVisitId = 1;

    /** An account made as sign-up makes one, for a test to write to or invite from. */
    public synchronized User account(String email, String password) {
        return signUp(email, password);
    }

    /** An enquiry (or an invitation when byLister) about a room of the lister, as its first message. */
    public synchronized Conversation startConversation(User seeker, User lister, RoomRemote room, String message, boolean byLister) {
        Conversation conversation = new Conversation(nextConversationId++, seeker, lister, room, message, byLister);
        conversations.put(conversation.id, conversation);
        seeker.connections.add(0, conversation.seekerSide);
        lister.connections.add(0, conversation.listerSide);
        InboxRoutes.addMessage(this, conversation, byLister ? lister : seeker, "text", message, null);
        return conversation;
    }

    /** One conversation: its state, its messages (oldest first) and the two sides' views of it. */
    public static final class Conversation {
        public final int id;
        public final User seeker;
        public final User lister;
        public final RoomRemote room;
        public final String enquiry;
        /** Whoever did not start it answers it: the lister for an enquiry, the seeker for an invitation. */
        public final boolean invitation;
        /** 1 pending, 2 accepted, 3 declined (ConnectionStatus' codes). */
        public int status = 1;
        public final List<com.evdara.data.remote.entity.MessageTypeRemote> messages = new ArrayList<>();
        public final ConnectionRemote seekerSide = new ConnectionRemote();
        public final ConnectionRemote listerSide = new ConnectionRemote();
        public Integer visitId;
        /** Whether the lister must buy a plan to accept it (its request's pay_to_match_required), as the service decides. */
        public boolean payToMatch;

        Conversation(int id, User seeker, User lister, RoomRemote room, String enquiry, boolean invitation) {
            this.id = id;
            this.seeker = seeker;
            this.lister = lister;
            this.room = room;
            this.enquiry = enquiry;
            this.invitation = invitation;
        }

        public User other(User user) {
            return user == seeker ? lister : seeker;
        }

        public ConnectionRemote side(User user) {
            return user == seeker ? seekerSide : listerSide;
        }
    }

    /** A visit of a conversation's room, proposed by one side for the other to answer. */
    public static final class Visit {
        public final int id;
        public final Conversation conversation;
        public User proposedBy;
        public java.util.Date start;
        public boolean video;
        /** VisitDetailedRemote's codes: 1 requested, 2 proposed, 3 accepted, 4 rejected, 5 canceled, 6 finished. */
        public int status;
        /** Each side's feedback outcome once sent, by user id. */
        public final Map<Integer, Integer> feedback = new LinkedHashMap<>();
        /** The message sent with the proposal, if any. */
        public com.evdara.data.remote.entity.MessageTypeRemote message;

        Visit(int id, Conversation conversation, User proposedBy, java.util.Date start, boolean video, int status) {
            this.id = id;
            this.conversation = conversation;
            this.proposedBy = proposedBy;
            this.start = start;
            this.video = video;
            this.status = status;
        }
    }

    /** A text message written by one side (as its app would send it). */
    public synchronized void write(Conversation conversation, User from, String text) {
        InboxRoutes.addMessage(this, conversation, from, "text", text, null);
    }

    /** A photo sent by one side (the address of the uploaded picture, as its app would send it). */
    public synchronized void show(Conversation conversation, User from, String url) {
        InboxRoutes.addMessage(this, conversation, from, "picture", null, url);
    }

    /** The answer to an enquiry or invitation, as its other side gives it: 2 accepted, 3 declined. */
    public synchronized void answer(Conversation conversation, int status) {
        conversation.status = status;
        InboxRoutes.refresh(conversation, this);
    }

    /** A visit proposed by one side of the conversation (status 2, proposed; 1 when the seeker asks). */
    public synchronized Visit proposeVisit(Conversation conversation, User by, java.util.Date start, boolean video) {
        Visit visit = new Visit(nextVisitId++, conversation, by, start, video, by == conversation.seeker ? 1 : 2);
        visits.put(visit.id, visit);
        conversation.visitId = visit.id;
        InboxRoutes.refresh(conversation, this);
        return visit;
    }

    // booking
    /** Booking requests of every account, by id. */
    public final Map<Integer, BookingRecord> bookings = new LinkedHashMap<>();
    public int nextBookingId = 1;
    /** Countries a phone number can be confirmed in (code, name); the featured ones come first. */
    public final Map<String, String> phoneCountries = new LinkedHashMap<>();
    public final Set<String> featuredPhoneCountries = new HashSet<>();
    {
        phoneCountries.put("ES", "Spain");
        phoneCountries.put("IT", "Italy");
        phoneCountries.put("FR", "France");
        phoneCountries.put("GB", "United Kingdom");
        phoneCountries.put("PT", "Portugal");
        phoneCountries.put("DE", "Germany");
        featuredPhoneCountries.add("ES");
        featuredPhoneCountries.add("IT");
    }

    // lister
    /** The main actions GET /v1/listing_flow/actions offers, by id, in order. */
    public final List<String> listingFlowActions = new ArrayList<>(java.util.Arrays.asList("rent_by_rooms", "rent_entire_apartment"));
    /** Room drafts by id (what POST/PUT /v1/rooms/drafts sent, with id and owner_id added). */
    public final Map<Integer, JsonObject> roomDrafts = new LinkedHashMap<>();
    /** Recommended seekers a lister turned down: room id to user ids (POST /v1/recommendations/reject). */
    public final Map<Integer, Set<Integer>> rejectedRecommendations = new LinkedHashMap<>();
    /** Rentals made by POST /v1/rooms/{id}/rentals/create, as sent, by room id. */
    public final Map<Integer, JsonObject> rentals = new LinkedHashMap<>();
    /** Ids for new drafts and rooms of the stand-in. */
    public int nextDraftId = 1;
    public int nextRoomId = 1000;

    /** Publishes a room of the lister from a draft's fields (as POST /v1/rooms/drafts/{id}/publish does). */
    public com.evdara.data.remote.entity.RoomRemote listRoom(User lister, JsonObject draft) {
        return ListerRoutes.publish(this, lister, draft);
    }

    /** Unpublishes a room (as POST /v1/rooms/{id}/unpublish does): its status and what the lister may do with it. */
    public void unpublish(com.evdara.data.remote.entity.RoomRemote room) {
        room.status = ListerRoutes.UNPUBLISHED;
        room.actions = ListerRoutes.actions(room);
    }

    // premium
    /** Server-driven popups (GET /v1/dynamic_popups), each a DynamicPopupModel1Remote body, keyed by "type/trigger"; none unless a test adds one. */
    public final Map<String, JsonObject> dynamicPopups = new LinkedHashMap<>();
    /** The paid plans on sale (GET /v1/plans), each a PlansRemoteItem body; none unless a test adds some. */
    public final List<JsonObject> plans = new ArrayList<>();

    // push

    // video
    /** Video calls opened on connections (POST /v1/inbox/connections/{id}/video_call), by connection id. */
    public final Map<Integer, VideoCall> videoCalls = new LinkedHashMap<>();

    /** A video call on a connection, with the last status the app sent (PUT): created, started, finished. */
    public static final class VideoCall {
        public final int id;
        public final Conversation conversation;
        public String status = "created";

        VideoCall(int id, Conversation conversation) {
            this.id = id;
            this.conversation = conversation;
        }
    }

    // roomviewers
    /** The seekers who opened each room's detail (GET /v1/rooms/{id}), newest first: room id to user ids. */
    public final Map<Integer, List<Integer>> roomViewers = new LinkedHashMap<>();
    /** The invitations listers sent to their rooms' viewers (POST /v1/viewers/contact) as sent, with the connection_id each opened. */
    public final List<JsonObject> viewerInvitations = new ArrayList<>();

    private int nextUserId = 1;

    /** Lifetime of an access token, in seconds (sent as expires_in). */
    public int tokenLifetimeSeconds = 7200;
    /** Lowest app version still allowed; null: any. */
    public String minimumVersion;
    /** Newest app version; null: the version the app reports in Badi-App-Version. */
    public String latestVersion;
    /** operation_lockdown of GET /v1/application/features. */
    public boolean operationLockdown;
    /** Room collections shown on the seeker's search home; none unless a test adds some. */
    public final List<RoomCollectionRemote> collections = new ArrayList<>();

    static String normalise(String email) {
        return email == null ? null : email.toLowerCase().trim();
    }

    public User user(String email) {
        return usersByEmail.get(normalise(email));
    }

    public User user(int id) {
        return usersById.get(id);
    }

    public List<User> users() {
        return new ArrayList<>(usersById.values());
    }

    /** The user's first profile picture; null when the profile shows none. */
    public com.evdara.data.remote.entity.PictureRemote profilePicture(User user) {
        return user.pictureIds.isEmpty() ? null : pictures.get(user.pictureIds.get(0));
    }

    /** POST /v1/account/registration. */
    User signUp(String email, String password) {
        String key = normalise(email);
        if (key == null || key.isEmpty() || !key.contains("@") || password == null || password.isEmpty()) {
            throw new ApiError(422, "invalid_params", "email and password are required");
        }
        if (usersByEmail.containsKey(key)) {
            throw new ApiError(422, "email_exists", "An account with this email already exists");
        }
        User user = new User(this, nextUserId++, key, password);
        usersByEmail.put(key, user);
        usersById.put(user.id, user);
        return user;
    }

    /** POST /oauth/token/ with grant_type "password". */
    CredentialsRemote signIn(String username, String password) {
        User user = user(username);
        if (user == null) {
            throw new ApiError(400, "email_not_found", "No account with this email");
        }
        if (user.loginType != LOGIN_TYPE_EMAIL) {
            throw new ApiError(400, "no_match_login_type", "This account signs in another way");
        }
        if (password == null || !password.equals(user.password)) {
            throw new ApiError(400, "incorrect_password", "The password is incorrect");
        }
        return issue(user);
    }

    /** POST /oauth/token/ with grant_type "refresh_token": the old pair is revoked. */
    CredentialsRemote refresh(String refreshToken) {
        Token old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null) {
            throw new ApiError(400, "invalid_grant", "The refresh token is invalid");
        }
        byAccess.remove(old.access);
        return issue(usersById.get(old.userId));
    }

    private CredentialsRemote issue(User user) {
        long now = System.currentTimeMillis() / 1000L;
        Token token = new Token(user.id, UUID.randomUUID().toString().replace("-", ""),
                UUID.randomUUID().toString().replace("-", ""), now, tokenLifetimeSeconds);
        byAccess.put(token.access, token);
        byRefresh.put(token.refresh, token);
        CredentialsRemote credentials = new CredentialsRemote();
        credentials.access_token = token.access;
        credentials.refresh_token = token.refresh;
        credentials.token_type = "Bearer";
        credentials.created_at = (int) token.createdAt;
        credentials.expires_in = token.expiresIn;
        credentials.user_id = user.id;
        credentials.new_user = !user.signedInBefore;
        user.signedInBefore = true;
        return credentials;
    }

    /** The user of an "Authorization: Bearer ..." header; refused as invalid_token otherwise. */
    User authenticate(String authorization) {
        String access = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()).trim() : null;
        Token token = access == null ? null : byAccess.get(access);
        long now = System.currentTimeMillis() / 1000L;
        if (token == null || now >= token.createdAt + token.expiresIn) {
            throw new ApiError(401, "invalid_token", "The access token is invalid or expired");
        }
        return usersById.get(token.userId);
    }
}
