// Stand-in for the app's own REST API (BadiApiService and the feature services), in memory:
// the state it keeps (accounts, tokens, each account's rooms and lists). Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.ConnectionRemote;
import com.evdara.data.remote.entity.CredentialsRemote;
import com.evdara.data.remote.entity.FavoritesDataItemRemote;
import com.evdara.data.remote.entity.OverviewActionRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.review.ReviewDetailRemote;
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
        /** Names of the AccountFeaturesRemote flags that are on for this account. */
        public final Set<String> features = new HashSet<>();
        public final List<JsonObject> devices = new ArrayList<>();
        public final List<RoomRemote> rooms = new ArrayList<>();
        public final List<FavoritesDataItemRemote> favorites = new ArrayList<>();
        public final List<ConnectionRemote> connections = new ArrayList<>();
        public final List<ReviewDetailRemote> pendingReviews = new ArrayList<>();
        public final List<OverviewActionRemote> actionItems = new ArrayList<>();
        public String listerScore;

        // part account

        // part search

        // part room

        // part inbox

        // part booking

        // part lister

        // part premium

        // part push


        User(int id, String email, String password) {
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

    // part account

    // part search

    // part room

    // part inbox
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

    // part booking

    // part lister

    // part premium

    // part push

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

    /** POST /v1/account/registration. */
    User signUp(String email, String password) {
        String key = normalise(email);
        if (key == null || key.isEmpty() || !key.contains("@") || password == null || password.isEmpty()) {
            throw new ApiError(422, "invalid_params", "email and password are required");
        }
        if (usersByEmail.containsKey(key)) {
            throw new ApiError(422, "email_exists", "An account with this email already exists");
        }
        User user = new User(nextUserId++, key, password);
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
