/*
 * Builds the identifier text for a channel subscription: channel name and user id written as one
 * JSON object.
 */
package com.evdara.data.remote.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeIdentifierRemote {

    private static final String SERIALIZED_CHANNEL = "channel";
    private static final String SERIALIZED_USER_ID = "user_id";

    public String channel;
    public Integer user_id;

    public SubscribeIdentifierRemote(String channel, Integer user_id) {
        this.channel = channel;
        this.user_id = user_id;
    }

    /**
     * org.json removes a key whose value is null, so a null user_id yields only the channel key;
     * on JSONException whatever was already put is still returned.
     */
    public String jsonToString() {
        JSONObject json = new JSONObject();
        try {
            json.put(SERIALIZED_CHANNEL, this.channel);
            json.put(SERIALIZED_USER_ID, this.user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
