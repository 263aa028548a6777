package com.evdara.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evdara.data.remote.entity.PricingRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.stub.api.ApiStandIn;
import com.evdara.testing.AppRun;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertTrue;

/** Rooms listed by a lister, calls another account makes, waiting for a text to show and tapping it. */
public final class Seeker {

    private Seeker() {
    }

    /** A published room of a lister account, as the lister's listing flow would have listed it. */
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
        call(api, "POST", path, json, null);
    }

    /** The access token that the account's own app gets when it signs in with its password (Secret123). */
    public static String token(ApiStandIn api, String email) {
        return JsonParser.parseString(call(api, "POST", "oauth/token",
                "{\"grant_type\":\"password\",\"username\":\"" + email + "\",\"password\":\"Secret123\"}", null))
                .getAsJsonObject().get("access_token").getAsString();
    }

    /** A call to the stand-in as another account's app makes it (token: that account's, or none); returns the answer's body. */
    public static String call(ApiStandIn api, String method, String path, String json, String token) {
        return call(api, method, path, "application/json", json.getBytes(StandardCharsets.UTF_8), token);
    }

    /** The same with a body of that content type. */
    public static String call(ApiStandIn api, String method, String path, String type, byte[] body, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(api.url() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            connection.getOutputStream().write(body);
            assertTrue(connection.getResponseCode() < 300);
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity shows the text. */
    static boolean showsText(Activity activity, String text) {
        return AppRun.waitUntil(() -> AppRun.texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** Waits for the text, then taps what a user taps to reach it: the innermost view with a click listener that shows it. */
    public static void tap(Activity activity, String text) {
        assertTrue(text, showsText(activity, text));
        View target = tappable(activity.getWindow().getDecorView(), text);
        assertTrue(text, target != null && target.performClick());
    }

    private static View tappable(View view, String text) {
        if (!view.isShown() || !AppRun.texts(view).contains(text)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = tappable(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }
}
