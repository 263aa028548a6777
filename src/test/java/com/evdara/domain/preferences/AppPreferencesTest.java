/*
 * Tests of AppPreferences on the Robolectric application's storage. They check what a saved
 * session holds, what clearSession keeps, and what a new instance drops on construction. Opening a
 * second instance over the same storage plays the part of a fresh app start.
 */
package com.evdara.domain.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.evdara.analytics.tracking.GsonJsonMapper;
import com.evdara.data.model.purchase.CapabilityType;
import com.evdara.data.remote.entity.CredentialsRemote;
import com.evdara.data.remote.mapper.CredentialsMapper;
import com.evdara.model.SearchEntryPoint;
import com.evdara.model.UserRole;
import com.google.gson.Gson;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stored session and role: what sign-in saves, what sign-out keeps, what each start drops. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {

    /**
     * A new instance over the same application storage, so calling it again acts like a restart
     * that still sees earlier writes.
     */
    private static AppPreferences open() {
        return new AppPreferences(RuntimeEnvironment.getApplication(), new GsonJsonMapper(new Gson()));
    }

    private static void signIn(AppPreferences preferences) {
        CredentialsRemote credentials = new CredentialsRemote();
        credentials.access_token = "access";
        credentials.refresh_token = "refresh";
        credentials.token_type = "bearer";
        credentials.expires_in = 7200;
        credentials.created_at = 1_700_000_000;
        credentials.user_id = 42;
        credentials.new_user = true;
        // CredentialsMapper.map turns the token answer into the session that saveSession stores;
        // tokens, user id 42 and the role checks below all read back from it.
        preferences.saveSession(CredentialsMapper.map(credentials));
    }

    @Test
    public void tokenAnswerIsTheSessionAndSignOutKeepsOnlyTheDeviceToken() {
        AppPreferences preferences = open();
        signIn(preferences);
        preferences.setUserRole(UserRole.createListerMode());
        preferences.setDeviceToken("device");

        assertEquals("access", preferences.getAccessToken());
        assertEquals("refresh", preferences.getRefreshToken());
        assertEquals(42, preferences.getUserId());
        assertTrue(preferences.getUserRole().isLister());

        // After this, the tokens are gone, the user id reads 0 and the role falls back to seeker,
        // while the device token stays.
        preferences.clearSession();

        assertNull(preferences.getAccessToken());
        assertEquals(0, preferences.getUserId());
        assertTrue(preferences.getUserRole().isSeeker());
        assertEquals("device", preferences.getDeviceToken());
    }

    @Test
    public void eachStartDropsPerRunStateButKeepsTheSession() {
        AppPreferences preferences = open();
        signIn(preferences);
        preferences.setSearchSource("home");
        preferences.setMarketplaceAccess();
        preferences.setPremiumCapabilities(Collections.<CapabilityType>singletonList(CapabilityType.RoomViewers.INSTANCE));

        // Only constructing the instance happens here; the per-run values below must already be
        // reset by it.
        AppPreferences restarted = open();

        assertEquals("access", restarted.getAccessToken());
        // The search source reads back as the None entry point's value, not "home".
        assertEquals(SearchEntryPoint.None.INSTANCE.getValue(), restarted.getSearchSource());
        // The default passed here is true, so a false result means a stored false, not a missing
        // key.
        assertFalse(restarted.getBoolean("badi_pref_seeker_accessing_badi_marketplace", true));
        assertTrue(restarted.getPremiumCapabilities().isEmpty());
    }
}
