// Stand-in for the app's own REST API, in memory: the lister's calls (listing flow actions, room
// drafts and listings, recommended seekers, room viewers), each answer computed from ApiState and
// what was sent; what a lister sends is kept there. Not the app's code.
package com.evdara.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ListerRoutes {

    private ListerRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/listing_flow/actions", ListerRoutes::listingFlowActions);
    }

    /** {data: {main_actions: [{id}]}}: the actions the state offers; only a lister is offered any. */
    private static Object listingFlowActions(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        JsonArray actions = new JsonArray();
        if (user.isLister()) {
            for (String id : call.state().listingFlowActions) {
                JsonObject action = new JsonObject();
                action.addProperty("id", id);
                actions.add(action);
            }
        }
        JsonObject data = new JsonObject();
        data.add("main_actions", actions);
        JsonObject remote = new JsonObject();
        remote.add("data", data);
        return remote;
    }
}
