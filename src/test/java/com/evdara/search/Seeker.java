package com.evdara.search;

import android.app.Activity;

import com.evdara.data.remote.entity.PricingRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.stub.api.ApiStandIn;
import com.evdara.testing.AppRun;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertTrue;

/** Rooms listed by a lister, and waiting for a text to show. */
final class Seeker {

    private Seeker() {
    }

    /** A published room of a lister account, as the lister part would have listed it. */
    static RoomRemote listRoom(ApiStandIn api, int id, String title, String city, int price, double lat, double lng) {
        if (api.state().user("lister@rooms.example") == null) {
            post(api, "v1/account/registration", "{\"email\":\"lister@rooms.example\",\"password\":\"Secret123\"}");
            api.state().user("lister@rooms.example").mode = "lister";
        }
        RoomRemote room = new RoomRemote();
        room.id = id;
        room.title = title;
        room.city = city;
        room.address = title + ", " + city;
        room.country = "Spain";
        room.country_code = "ES";
        room.status = 1;
        room.latitude = lat;
        room.longitude = lng;
        room.monthly_price = new PricingRemote(price, "EUR", false, 1, null);
        api.state().user("lister@rooms.example").rooms.add(room);
        return room;
    }

    private static void post(ApiStandIn api, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(api.url() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            assertTrue(connection.getResponseCode() < 300);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity shows the text. */
    static boolean showsText(Activity activity, String text) {
        return AppRun.waitUntil(() -> AppRun.texts(activity.getWindow().getDecorView()).contains(text));
    }
}
