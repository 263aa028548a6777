// Stand-in for the app's own REST API, in memory: the premium and engagement calls (paid plans,
// the rooms a plan can be bought for, purchase intents and purchases, what a room's plan unlocks,
// net promoter score answers, server-driven popups), each computed from the request and what
// ApiState holds; and the plans it sells as the Play Store stand-in (ShadowBillingClient) lists them.
// Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.RoomsPaginatedRemote;
import com.evdara.data.remote.entity.RoomsRemote;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PremiumRoutes {

    /** What the stand-in made last holds: the Play Store lists the plans it sells. */
    private static volatile ApiState selling;

    private PremiumRoutes() {
    }

    static void register(ApiStandIn api) {
        selling = api.state();
        api.route("GET", "/v1/plans", PremiumRoutes::plans);
        api.route("GET", "/v1/plans/(\\d+)/rooms", PremiumRoutes::planRooms);
        api.route("GET", "/v1/capabilities/rooms/premium", PremiumRoutes::premiumCapabilities);
        api.route("GET", "/v1/capabilities/rooms/(\\d+)", PremiumRoutes::roomCapabilities);
        api.route("POST", "/v1/purchases/intent", PremiumRoutes::createIntent);
        api.route("PUT", "/v1/purchases/intent", PremiumRoutes::updateIntent);
        api.route("POST", "/v1/purchases/in_app", PremiumRoutes::purchase);
        api.route("PUT", "/v1/account/net_promoter_score/(\\d+)", PremiumRoutes::netPromoterScore);
        api.route("GET", "/v1/dynamic_popups", PremiumRoutes::dynamicPopup);
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String required(JsonObject object, String name) {
        String value = string(object, name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(422, "invalid_params", name + " is required");
        }
        return value;
    }

    /** True when one of the plan's groups holds an item with that id. */
    private static boolean unlocks(JsonObject plan, String capability) {
        JsonObject display = plan.getAsJsonObject("display_data");
        JsonArray groups = display == null ? null : display.getAsJsonArray("groups");
        if (groups == null) {
            return false;
        }
        for (JsonElement group : groups) {
            JsonArray items = group.getAsJsonObject().getAsJsonArray("data");
            for (JsonElement item : items == null ? new JsonArray() : items) {
                if (capability.equals(string(item.getAsJsonObject(), "id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The plan as answered: its price data holds each pricing field that the plan screens read, the
     * purchase value being the plan's price when not given, and an empty former price and VAT note
     * when the plan has none.
     */
    private static JsonObject priced(JsonObject plan) {
        JsonObject answer = plan.deepCopy();
        if (!answer.has("display_data")) {
            answer.add("display_data", new JsonObject());
        }
        JsonObject display = answer.getAsJsonObject("display_data");
        if (!display.has("price_data")) {
            display.add("price_data", new JsonObject());
        }
        JsonObject price = display.getAsJsonObject("price_data");
        if (string(price, "purchase_value") == null) {
            price.addProperty("purchase_value", string(display, "price"));
        }
        for (String field : new String[] {"pre_discount_value", "vat"}) {
            if (string(price, field) == null) {
                price.addProperty(field, "");
            }
        }
        return answer;
    }

    /**
     * PlansRemoteResponse {data: {plans}}: the plans of the category asked for (all if none) that
     * unlock the capability asked for (any if none). Only the android platform has plans.
     */
    private static Object plans(ApiStandIn.Call call) {
        call.user();
        if (!"android".equals(call.query.get("platform"))) {
            throw new ApiError(422, "invalid_params", "platform must be android");
        }
        String category = call.query.get("category");
        String unlock = call.query.get("unlock");
        JsonArray matching = new JsonArray();
        for (JsonObject plan : call.state().plans) {
            if ((category == null || category.equals(string(plan, "category")))
                    && (unlock == null || unlocks(plan, unlock))) {
                matching.add(priced(plan));
            }
        }
        JsonObject data = new JsonObject();
        data.add("plans", matching);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    private static JsonObject plan(ApiState state, String key, int value) {
        for (JsonObject plan : state.plans) {
            JsonElement field = plan.get(key);
            if (field != null && field.getAsInt() == value) {
                return plan;
            }
        }
        return null;
    }

    /** The plan (a PlansRemoteItem body) that the API sells under the product reference; null when none. */
    public static JsonObject planSoldAs(String reference) {
        ApiState state = selling;
        synchronized (state) {
            for (JsonObject plan : state.plans) {
                if (reference.equals(string(plan, "product_reference"))) {
                    return plan.deepCopy();
                }
            }
        }
        return null;
    }

    /** The signed-in account's rooms that can take the plan: those not holding it already. */
    private static Object planRooms(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        int planId = call.pathInt(1);
        if (plan(call.state(), "id", planId) == null) {
            throw new ApiError(404, "resource_not_found", "No plan " + planId);
        }
        List<RoomRemote> rooms = new ArrayList<>();
        for (RoomRemote room : user.rooms) {
            if (!Objects.equals(room.plan_id, planId)) {
                rooms.add(room);
            }
        }
        Integer page = call.queryInt("page");
        Integer per = call.queryInt("per");
        RoomsPaginatedRemote remote = new RoomsPaginatedRemote();
        remote.data = new RoomsRemote();
        remote.data.rooms = ApiStandIn.page(rooms, page, per);
        remote.pagination = ApiStandIn.pagination(rooms.size(), page, per);
        return remote;
    }

    /** The capability ids that the plan's groups hold, in order. */
    private static java.util.Set<String> capabilities(JsonObject plan) {
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        JsonObject display = plan == null ? null : plan.getAsJsonObject("display_data");
        JsonArray groups = display == null ? null : display.getAsJsonArray("groups");
        for (JsonElement group : groups == null ? new JsonArray() : groups) {
            JsonArray items = group.getAsJsonObject().getAsJsonArray("data");
            for (JsonElement item : items == null ? new JsonArray() : items) {
                String id = string(item.getAsJsonObject(), "id");
                if (id != null) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    private static JsonObject capabilitiesResponse(JsonArray capabilities) {
        JsonObject data = new JsonObject();
        data.add("capabilities", capabilities);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    /** The capabilities that the plans of the account's rooms unlock, each once. */
    private static Object premiumCapabilities(ApiStandIn.Call call) {
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        for (RoomRemote room : call.user().rooms) {
            if (room.plan_id != null) {
                ids.addAll(capabilities(plan(call.state(), "id", room.plan_id)));
            }
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject capability = new JsonObject();
            capability.addProperty("id", id);
            list.add(capability);
        }
        return capabilitiesResponse(list);
    }

    /**
     * Every capability that a plan on sale unlocks, for one of the account's rooms: operation
     * "access" when the room's plan unlocks it, "purchase" otherwise.
     */
    private static Object roomCapabilities(ApiStandIn.Call call) {
        RoomRemote room = ownRoom(call.user(), call.pathInt(1));
        java.util.Set<String> held = room.plan_id == null
                ? new java.util.HashSet<>() : capabilities(plan(call.state(), "id", room.plan_id));
        java.util.Set<String> all = new java.util.LinkedHashSet<>();
        for (JsonObject plan : call.state().plans) {
            all.addAll(capabilities(plan));
        }
        JsonArray list = new JsonArray();
        for (String id : all) {
            JsonObject capability = new JsonObject();
            capability.addProperty("id", id);
            capability.addProperty("operation", held.contains(id) ? "access" : "purchase");
            list.add(capability);
        }
        return capabilitiesResponse(list);
    }

    private static RoomRemote ownRoom(ApiState.User user, int roomId) {
        for (RoomRemote room : user.rooms) {
            if (Objects.equals(room.id, roomId)) {
                return room;
            }
        }
        throw new ApiError(404, "resource_not_found", "No room " + roomId + " of this account");
    }

    /** Keeps the intent (product, room, vendor) under its purchase_uid with the status "created". */
    private static Object createIntent(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject sent = call.json();
        String uid = required(sent, "purchase_uid");
        required(sent, "vendor");
        int productId = Integer.parseInt(required(sent, "product_id"));
        if (plan(call.state(), "product_id", productId) == null) {
            throw new ApiError(404, "resource_not_found", "No plan with product " + productId);
        }
        ownRoom(user, Integer.parseInt(required(sent, "resource_id")));
        if (user.purchaseIntents.containsKey(uid)) {
            throw new ApiError(422, "invalid_params", "purchase_uid is taken");
        }
        JsonObject kept = sent.deepCopy();
        kept.addProperty("status", "created");
        user.purchaseIntents.put(uid, kept);
        return null;
    }

    /** Sets the status of one of the account's intents. */
    private static Object updateIntent(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject sent = call.json();
        JsonObject intent = user.purchaseIntents.get(required(sent, "purchase_uid"));
        if (intent == null) {
            throw new ApiError(404, "resource_not_found", "No such purchase intent");
        }
        intent.addProperty("status", required(sent, "status"));
        return null;
    }

    /**
     * Validates a purchase against its intent (same product and room, not bought before) and gives
     * the room the plan bought.
     */
    private static Object purchase(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonObject sent = call.json();
        JsonObject intent = user.purchaseIntents.get(required(sent, "purchase_uid"));
        if (intent == null) {
            throw new ApiError(422, "invalid_params", "No purchase intent for this purchase");
        }
        int productId = Integer.parseInt(required(sent, "product_id"));
        int roomId = Integer.parseInt(required(sent, "room_id"));
        if (productId != intent.get("product_id").getAsInt() || roomId != intent.get("resource_id").getAsInt()) {
            throw new ApiError(422, "invalid_params", "The purchase does not match its intent");
        }
        for (JsonObject done : user.purchases) {
            if (Objects.equals(string(done, "vendor_purchase_id"), string(sent, "vendor_purchase_id"))) {
                throw new ApiError(422, "invalid_params", "This purchase was validated before");
            }
        }
        required(sent, "vendor_purchase_id");
        JsonObject plan = plan(call.state(), "product_id", productId);
        RoomRemote room = ownRoom(user, roomId);
        room.plan_id = plan.get("id").getAsInt();
        room.premium = true;
        intent.addProperty("status", "purchased");
        user.purchases.add(sent.deepCopy());
        return null;
    }

    /** Keeps the answer under the survey id of the path; a score outside 0..10 is refused. Answers what was kept. */
    private static Object netPromoterScore(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        int id = call.pathInt(1);
        JsonObject sent = call.json();
        JsonElement score = sent.get("score");
        if (score == null || score.isJsonNull() || score.getAsInt() < 0 || score.getAsInt() > 10) {
            throw new ApiError(422, "invalid_params", "score must be 0 to 10");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("id", id);
        kept.addProperty("score", score.getAsInt());
        String answer = string(sent, "answer_non_promoter");
        if (answer != null) {
            kept.addProperty("answer_non_promoter", answer);
        }
        user.npsAnswers.put(id, kept);
        return kept;
    }

    /** The popup held for the type and trigger asked for; 404 when there is none. */
    private static Object dynamicPopup(ApiStandIn.Call call) {
        call.user();
        JsonObject popup = call.state().dynamicPopups.get(call.query.get("type") + "/" + call.query.get("trigger"));
        if (popup == null) {
            throw new ApiError(404, "resource_not_found", "No popup for this type and trigger");
        }
        return popup;
    }
}
