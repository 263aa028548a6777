// Stand-in for the app's own REST API, in memory: the premium and engagement calls (net promoter
// score answers, server-driven popups), each computed from the request and what ApiState holds.
// Not the app's code.
package com.evdara.stub.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PremiumRoutes {

    private PremiumRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("PUT", "/v1/account/net_promoter_score/(\\d+)", PremiumRoutes::netPromoterScore);
        api.route("GET", "/v1/dynamic_popups", PremiumRoutes::dynamicPopup);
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
        JsonElement answer = sent.get("answer_non_promoter");
        if (answer != null && !answer.isJsonNull()) {
            kept.addProperty("answer_non_promoter", answer.getAsString());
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
