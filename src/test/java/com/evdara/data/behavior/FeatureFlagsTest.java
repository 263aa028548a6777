/*
 * Tests of how FeatureFlagManager picks the provider that decides a flag, and of when
 * ApiFeatureFlagProvider fetches and stores the account's flags. Each test builds an API provider
 * on a stubbed BadiApiService whose getAccountFeatures answers a fixed value and records its own
 * name in calls. Trampoline schedulers make a refresh finish before the next line runs. The
 * manager is built from shared-preferences runtime toggles, local toggles, that API provider and
 * an application provider whose service stub has no answers set up. Runtime switches are written
 * straight into the "runtime.featureflags" preferences file.
 */
package com.evdara.data.behavior;

import static com.evdara.testing.Stubs.on;
import static com.evdara.testing.Stubs.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.evdara.data.remote.entity.AccountFeaturesRemote;
import com.evdara.data.repository.remote.BadiApiService;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which provider decides a feature flag, and when the account's flags are fetched and stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureFlagsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Names of the service methods the stub received, in call order; an empty list after a refresh
     * proves no request went out.
     */
    private final List<String> calls = new ArrayList<>();

    private static AccountFeaturesRemote features(String json) {
        return new Gson().fromJson(json, AccountFeaturesRemote.class);
    }

    private ApiFeatureFlagProvider api(AccountFeaturesRemote answer) {
        // Every getAccountFeatures call answers the given value and is appended to calls; tests
        // that store flags directly pass null because they never trigger the call.
        BadiApiService service = stub(BadiApiService.class, calls, on("getAccountFeatures", args -> Single.just(answer)));
        // Schedulers::trampoline runs the work on the calling thread, so what refresh stores is
        // visible on the very next line.
        return new ApiFeatureFlagProvider(context, service, Schedulers::trampoline);
    }

    /**
     * The first argument switches runtime toggles into the decision; tests pass true to let the
     * runtime switches count and false for the store-build case.
     */
    private FeatureFlagManager manager(boolean runtime, ApiFeatureFlagProvider api) {
        return new FeatureFlagManager(runtime, false, new SharedPreferencesFeatureToggles(context),
                new LocalFeatureToggles(), api,
                new ApplicationFeatureFlagProvider(context, stub(BadiApiService.class), Schedulers::trampoline));
    }

    /**
     * commit() writes synchronously, so a manager built right afterwards already reads the new
     * value.
     */
    private void setRuntime(String key, boolean value) {
        context.getSharedPreferences("runtime.featureflags", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    @Test
    public void storeBuildLetsTheApiDecideOnlyTheFlagsItOverrides() {
        // Flags are stored by hand here, so the stub's answer is never used.
        ApiFeatureFlagProvider api = api(null);
        api.storeAccountFeatures(features(
                "{\"standalone_boosting_plan\":{\"flag\":true},\"booking_conditions_flow\":{\"flag\":true}}"));

        FeatureFlagManager flags = manager(false, api);

        // The one stored answer turns BOOSTING on but leaves BOOKING_CONDITIONS_FLOW off, although
        // both came back true: with runtime false the API counts only for the flags it overrides.
        assertTrue(flags.isEnabled(ProductFeature.BOOSTING));
        assertFalse(flags.isEnabled(ProductFeature.BOOKING_CONDITIONS_FLOW));
    }

    @Test
    public void runtimeSwitchesDecideUnlessApiFeaturesAreOn() {
        ApiFeatureFlagProvider api = api(null);
        api.storeAccountFeatures(features("{\"vod_upload\":{\"flag\":false}}"));
        setRuntime(ProductFeature.VOD_UPLOAD.getKey(), true);

        // With DEBUG_API_FEATURES off, the runtime switch (true) wins over the stored API value
        // (false).
        setRuntime(TestSetting.DEBUG_API_FEATURES.getKey(), false);
        assertTrue(manager(true, api).isEnabled(ProductFeature.VOD_UPLOAD));

        // DEBUG_API_FEATURES is on by default: the API provider (lower version) then wins.
        context.getSharedPreferences("runtime.featureflags", Context.MODE_PRIVATE).edit()
                .remove(TestSetting.DEBUG_API_FEATURES.getKey()).commit();
        assertFalse(manager(true, api).isEnabled(ProductFeature.VOD_UPLOAD));
    }

    @Test
    public void accountFeaturesAreFetchedOnlyWithASession() {
        ApiFeatureFlagProvider api = api(features("{\"express_visit\":{\"flag\":true}}"));
        FeatureFlagManager flags = manager(false, api);

        // No access token is stored yet, so refresh sends no request and nothing is stored.
        api.refresh();
        assertEquals(Collections.emptyList(), calls);
        assertFalse(flags.isEnabled(ProductFeature.EXPRESS_VISIT));

        // Storing an access token under the session key is what lets refresh call the service; its
        // express_visit true then shows through a manager built before the refresh.
        context.getSharedPreferences("badi_pref_file", Context.MODE_PRIVATE).edit()
                .putString("badi_pref_access_token", "token").commit();
        api.refresh();
        assertEquals(Collections.singletonList("getAccountFeatures"), calls);
        assertTrue(flags.isEnabled(ProductFeature.EXPRESS_VISIT));
    }
}
