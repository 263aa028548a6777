package com.evdara.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdara.common.utils.EmailAutocomplete;
import com.evdara.data.remote.entity.PricingRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.stub.api.ApiStandIn;
import com.evdara.testing.AppRun;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import es.inmovens.badi.R;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A seeker's session made as StartTest makes one (launcher, e-mail sign-up), and rooms listed by a lister. */
final class Seeker {

    private Seeker() {
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Signs up on the e-mail screen and opens the home it leads to. */
    static MainActivity signUpToHome(String email) {
        return Robolectric.buildActivity(MainActivity.class, signUp(email)).setup().get();
    }

    /** Signs up on the e-mail screen; returns the home intent it leads to. */
    static Intent signUp(String email) {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(login, R.id.button_login_email)
                || (shown(login, R.id.login_button) && login.findViewById(R.id.login_button).isEnabled())));
        if (!shown(login, R.id.button_login_email)) {
            login.findViewById(R.id.login_button).performClick();
            assertTrue(AppRun.waitUntil(() -> shown(login, R.id.button_login_email)));
        }
        login.findViewById(R.id.button_login_email).performClick();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(sign, R.id.button_sign_up)));
        ((EmailAutocomplete) sign.findViewById(R.id.email_autocomplete_sign_up)).getEmailEditText().setText(email);
        ((TextView) sign.findViewById(R.id.tied_password_sign_up)).setText("Secret123");
        sign.findViewById(R.id.button_sign_up).performClick();
        assertTrue(AppRun.waitUntil(() -> shadowOf(sign).peekNextStartedActivity() != null));
        return shadowOf(sign).getNextStartedActivity();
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
