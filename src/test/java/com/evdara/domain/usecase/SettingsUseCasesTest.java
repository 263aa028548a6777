/*
 * Tests the legal-consent and sign-in use cases against stubbed services. Every use case is built
 * with trampoline schedulers, so execute runs and reaches its observer before the next assertion.
 * The tests share mutable state: calls, sent, the preferences and tracking[0], which the single
 * tracker registered with analytics switches. Consent results are read back from preferences and
 * tracking[0] rather than from the observers.
 */
package com.evdara.domain.usecase;

import static com.evdara.testing.Stubs.on;
import static com.evdara.testing.Stubs.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.EventTracker;
import com.evdara.analytics.tracking.GsonJsonMapper;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.repository.ListingService;
import com.evdara.data.repository.SettingsService;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.usecase.account.UserSignInUseCase;
import com.evdara.domain.usecase.legal.LegalStatusUseCase;
import com.evdara.domain.usecase.legal.SetLegalUseCase;
import com.evdara.model.Legal;
import com.evdara.model.LoginCredentials;
import com.google.gson.Gson;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Use cases of the start and settings jobs: consent decides tracking; sign-in steps run in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsUseCasesTest {

    /**
     * Holds, in order, the names of the stubbed sign-in steps as they run and each outcome added
     * by record(); the assertions compare the whole sequence.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Holds the first argument of each updateAccount call, which is the Legal body that the save
     * sends.
     */
    private final List<Object> sent = new ArrayList<>();
    private final AppPreferences preferences =
            new AppPreferences(RuntimeEnvironment.getApplication(), new GsonJsonMapper(new Gson()));
    private final Analytics analytics = new Analytics();
    /**
     * A one-element array so the anonymous tracker and the tests can share one mutable flag; it
     * starts false.
     */
    private final boolean[] tracking = {false};

    {
        // The only tracker: isEnabled reports the flag and enable/disableTracking set it, so
        // tracking[0] shows what analytics was told; the other callbacks do nothing.
        analytics.addTracker(new EventTracker() {
            @Override public boolean isEnabled() { return tracking[0]; }
            @Override public void selected() { }
            @Override public void add() { }
            @Override public void clear() { }
            @Override public void enableTracking() { tracking[0] = true; }
            @Override public void disableTracking() { tracking[0] = false; }
        });
    }

    /**
     * Drops both outcomes, since the load tests check their effects in preferences and tracking[0]
     * instead.
     */
    private static DisposableSingleObserver<Legal> ignoreSingle() {
        return new DisposableSingleObserver<Legal>() {
            @Override public void onSuccess(Legal legal) { }
            @Override public void onError(Throwable e) { }
        };
    }

    /**
     * Appends "complete" or "error" to calls after any step names, so the position of the final
     * entry shows where a chain ended.
     */
    private DisposableCompletableObserver record() {
        return new DisposableCompletableObserver() {
            @Override public void onComplete() { calls.add("complete"); }
            @Override public void onError(Throwable e) { calls.add("error"); }
        };
    }

    private LegalStatusUseCase loadLegal(Single<Legal> answer) {
        // fetchSettings answers with the given Single, so each call builds a use case whose load
        // yields exactly that value or error.
        SettingsService service = stub(SettingsService.class, on("fetchSettings", args -> answer));
        return new LegalStatusUseCase(service, analytics, preferences, Schedulers::trampoline, Schedulers::trampoline);
    }

    private SetLegalUseCase saveLegal(Completable answer) {
        // The stub keeps the body before returning the answer, so a body is recorded even when the
        // answer is an error.
        SettingsService service = stub(SettingsService.class, on("updateAccount", args -> {
            sent.add(args[0]);
            return answer;
        }));
        return new SetLegalUseCase(service, analytics, preferences, Schedulers::trampoline, Schedulers::trampoline);
    }

    @Test
    public void privacyConsentDecidesTrackingAndNoAnswerCountsAsConsent() {
        // The second value is false: the test expects both the stored preference and the tracker
        // to end up off.
        loadLegal(Single.just(new Legal(true, false, true, Collections.<String>emptyList()))).execute(ignoreSingle());
        assertFalse(preferences.getPrivacyTrackingEnabled());
        assertFalse(tracking[0]);

        // With all three values null, both turn on, so a missing answer counts as consent.
        loadLegal(Single.just(new Legal(null, null, null, Collections.<String>emptyList()))).execute(ignoreSingle());
        assertTrue(preferences.getPrivacyTrackingEnabled());
        assertTrue(tracking[0]);
    }

    @Test
    public void savedConsentsAreSentAndTheirPrivacyConsentDecidesTracking() {
        // The arguments are true, false, null; as in the load case, the false second value turns
        // tracking off.
        saveLegal(Completable.complete()).execute(true, false, null, record());

        // Exactly one update is expected, carrying the three values as given and the three consent
        // names in this order.
        assertEquals(Collections.singletonList(new Legal(true, false, null,
                Arrays.asList("marketing_consent", "privacy_policy_consent", "tos_consent"))), sent);
        assertFalse(preferences.getPrivacyTrackingEnabled());
        assertFalse(tracking[0]);

        // A null second value counts as consent, so a save can turn tracking back on.
        saveLegal(Completable.complete()).execute(true, null, null, record());
        assertTrue(preferences.getPrivacyTrackingEnabled());
        assertTrue(tracking[0]);
    }

    @Test
    public void failedLoadOrSaveTurnsTrackingOff() {
        // Starts with tracking on, so that switching it off can only come from the failed load.
        tracking[0] = true;
        loadLegal(Single.<Legal>error(new IOException("offline"))).execute(ignoreSingle());
        assertFalse(preferences.getPrivacyTrackingEnabled());
        assertFalse(tracking[0]);

        // The preference is set first, so the failed save must reset it; calls ends with only
        // "error" because this stub records into sent, not calls.
        preferences.setPrivacyTrackingEnabled(true);
        saveLegal(Completable.error(new IOException("offline"))).execute(true, true, true, record());
        assertFalse(preferences.getPrivacyTrackingEnabled());
        assertEquals(Collections.singletonList("error"), calls);
    }

    @Test
    public void signInRunsItsStepsInOrderAndStopsAtTheFirstFailure() {
        // resetPassword completes only when the password equals "ok" and otherwise fails with an
        // IOException; the other two steps always complete.
        SettingsService service = stub(SettingsService.class, calls,
                on("resetPassword", args -> ((LoginCredentials) args[0]).getPassword().equals("ok")
                        ? Completable.complete() : Completable.error(new IOException("denied"))),
                on("refreshSettings", args -> Completable.complete()),
                on("syncSettings", args -> Completable.complete()));
        ListingService features = stub(ListingService.class, calls, on("fetchAccountFeatures", args -> Completable.complete()));
        UserSignInUseCase signIn = new UserSignInUseCase(service, new DataWrapper(features),
                Schedulers::trampoline, Schedulers::trampoline);

        // With "ok", the three settings steps and the features fetch are expected in this order,
        // followed by completion.
        signIn.execute(new LoginCredentials("a@b.c", "ok"), record());
        assertEquals(Arrays.asList("resetPassword", "refreshSettings", "syncSettings", "fetchAccountFeatures",
                "complete"), calls);

        // Cleared so that the failing run is compared on its own.
        calls.clear();
        signIn.execute(new LoginCredentials("a@b.c", "wrong"), record());
        // A failed resetPassword is expected to skip every later step and reach the observer as an
        // error.
        assertEquals(Arrays.asList("resetPassword", "error"), calls);
    }
}
