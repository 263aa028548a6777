/*
 * Drives whole screens under Robolectric against the API state held by AppRun.WithApi: the net
 * promoter score survey reached through a deep link into MainActivity, a server-defined popup
 * fetched through the billing helper and opened by Navigator, and the Plus FAQ screen. Each test
 * signs a user up, builds the activity from the intent AppRun.started reports, waits for views in
 * the dialog fragment that sheetView finds, taps them, then reads what the API state recorded. The
 * survey tests follow its pages in order: score, then either the reason page or the thanks.
 */
package com.evdara.premium;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evdara.BadiApplication;
import com.evdara.model.DynamicPopupModel1;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.presentation.navigation.Navigator;
import com.evdara.presentation.netpromoterscore.NetPromoterScoreActivity;
import com.evdara.presentation.validation.DynamicPopupModel1Activity;
import com.evdara.testing.AppRun;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import es.inmovens.badi.R;

import static com.evdara.testing.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The NPS survey (deep link /nps/{id} handled by MainActivity) and a server-driven popup
 * (Navigator.openDynamicPopup with a popup the API holds), as a signed-in seeker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngagementTest extends AppRun.WithApi {

    /**
     * Returns the view of the first DialogFragment that has one, or null while none is attached;
     * tests call it again on each use and inside waits rather than keeping one view.
     */
    static View sheetView(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not yet created are skipped, so null means no sheet is on
            // screen yet.
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Each page of the survey says what it asks, its scores 0 to 10 in order, its Next and close marked. */
    @Test
    public void npsDeepLinkSavesTheScoreAndTheAnswer() throws Exception {
        // Signing up first means MainActivity handles the link for a signed-in user.
        AppRun.signUp("nia@rooms.example");
        // The link carries survey id 7 with trigger and threshold query values; UriToRequestMapper
        // turns it into the request MainActivity reads from this extra.
        Intent home = MainActivity.newIntent(RuntimeEnvironment.getApplication())
                .putExtra("DeepLinkNavigator.EXTRA_DEEP_LINK",
                        new UriToRequestMapper().transform(Uri.parse("https://badi.example/nps/7?trigger=2&threshold=8")));
        Robolectric.buildActivity(MainActivity.class, home).setup();
        // MainActivity only starts the survey activity, so the test builds it from the intent that
        // AppRun records as started.
        Intent nps = AppRun.started(NetPromoterScoreActivity.class);
        NetPromoterScoreActivity activity = Robolectric.buildActivity(NetPromoterScoreActivity.class, nps).setup().get();
        // Waiting on a middle score button means the rating row has been inflated before the
        // checks below.
        assertTrue(AppRun.waitUntil(() -> shown(sheetView(activity), R.id.button_rating_3)));
        // On the device's screen, each score stands whole on the sheet.
        android.graphics.Rect sheet = new android.graphics.Rect();
        android.graphics.Rect score = new android.graphics.Rect();
        // The sheet's parent gives the visible frame that every score must fit inside;
        // getGlobalVisibleRect returns false when none of it is visible.
        assertTrue(((View) sheetView(activity).getParent()).getGlobalVisibleRect(sheet));
        for (int i = 0; i <= 10; i++) {
            // Score buttons are looked up by resource name, button_rating_0 to button_rating_10,
            // so all eleven ids must exist in the layout.
            View button = sheetView(activity).findViewById(activity.getResources().getIdentifier("button_rating_" + i, "id", activity.getPackageName()));
            // A button counts as whole only if its visible rectangle has its full width and height
            // and lies inside the sheet, so a partly clipped score fails.
            assertTrue(button.getGlobalVisibleRect(score) && score.width() == button.getWidth() && score.height() == button.getHeight()
                    && sheet.contains(score));
        }
        List<String> texts = AppRun.writeScreen(sheetView(activity), "nps-score");
        // The exact list pins the question, eleven scores, the page counter 1/2 and Next in that
        // order; any added or reordered text fails.
        assertEquals(java.util.Arrays.asList(activity.getString(R.string.nps_question), "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
                "1/2", activity.getString(R.string.nps_next)), texts);
        assertTrue(((android.widget.ImageButton) sheetView(activity).findViewById(R.id.button_close)).getDrawable() != null);
        // The close must be under a quarter of the sheet's width and sit in its top-end quarter.
        PremiumPurchaseTest.assertAtTopEnd(sheetView(activity).findViewById(R.id.button_close), sheetView(activity));
        AppRun.assertReadingOrder(sheetView(activity), R.id.button_close, R.id.container_sheet, R.id.text_page_counter,
                R.id.button_positive);
        // A tap picks a score, and one pick stands at a time.
        CompoundButton ten = sheetView(activity).findViewById(R.id.button_rating_10);
        CompoundButton three = sheetView(activity).findViewById(R.id.button_rating_3);
        // Tapping 10 and then 3 must leave only 3 checked, so the scores act as a single-choice
        // group.
        AppRun.tap(ten);
        assertTrue(ten.isChecked());
        AppRun.tap(three);
        assertTrue(three.isChecked() && !ten.isChecked());
        sheetView(activity).findViewById(R.id.button_positive).performClick();
        // The score is sent when Next is pressed; the wait polls the API state until the answers
        // hold survey 7.
        assertTrue(AppRun.waitUntil(() -> api.state().user("nia@rooms.example").npsAnswers.containsKey(7)));
        // The stored score is 3, the last pick and not the first.
        assertEquals(3, api.state().user("nia@rooms.example").npsAnswers.get(7).get("score").getAsInt());

        // A detractor is asked why; the answer is sent with the score.
        assertTrue(AppRun.waitUntil(() -> shown(sheetView(activity), R.id.edit_text_nps_answer)));
        texts = AppRun.writeScreen(sheetView(activity), "nps-answer");
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.nps_answer_prompt)));
        ((TextView) sheetView(activity).findViewById(R.id.edit_text_nps_answer)).setText("Too few rooms");
        sheetView(activity).findViewById(R.id.button_positive).performClick();
        // The reason is stored under answer_non_promoter in the same survey's answer, beside the
        // score.
        assertTrue(AppRun.waitUntil(() -> api.state().user("nia@rooms.example").npsAnswers.get(7)
                .has("answer_non_promoter")));
        assertEquals("Too few rooms", api.state().user("nia@rooms.example").npsAnswers.get(7)
                .get("answer_non_promoter").getAsString());
        // The null check keeps the wait polling while no sheet is attached between pages.
        assertTrue(AppRun.waitUntil(() -> sheetView(activity) != null
                && AppRun.texts(sheetView(activity)).contains(activity.getString(R.string.done))));
        texts = AppRun.writeScreen(sheetView(activity), "nps-thanks");
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.nps_thanks)));
    }

    /** A link without a threshold keeps the promoter threshold of 8: a detractor is asked why, not sent to the review. */
    @Test
    public void npsLinkWithoutThresholdAsksADetractorWhy() {
        AppRun.signUp("ida@rooms.example");
        Intent home = MainActivity.newIntent(RuntimeEnvironment.getApplication())
                .putExtra("DeepLinkNavigator.EXTRA_DEEP_LINK",
                        new UriToRequestMapper().transform(Uri.parse("https://badi.example/nps/9")));
        Robolectric.buildActivity(MainActivity.class, home).setup();
        NetPromoterScoreActivity activity = Robolectric.buildActivity(NetPromoterScoreActivity.class,
                AppRun.started(NetPromoterScoreActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(sheetView(activity), R.id.button_rating_3)));
        // performClick runs at once, so the score is picked before the positive button is pressed.
        sheetView(activity).findViewById(R.id.button_rating_3).performClick();
        sheetView(activity).findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> shown(sheetView(activity), R.id.edit_text_nps_answer)));
    }

    /** A promoter (score above the threshold) is sent to the in-app review, then thanked; no answer is asked. */
    @Test
    public void npsPromoterGoesToTheReviewThenLeaves() {
        AppRun.signUp("pep@rooms.example");
        Intent home = MainActivity.newIntent(RuntimeEnvironment.getApplication())
                .putExtra("DeepLinkNavigator.EXTRA_DEEP_LINK",
                        new UriToRequestMapper().transform(Uri.parse("https://badi.example/nps/8?threshold=8")));
        Robolectric.buildActivity(MainActivity.class, home).setup();
        NetPromoterScoreActivity activity = Robolectric.buildActivity(NetPromoterScoreActivity.class,
                AppRun.started(NetPromoterScoreActivity.class)).setup().get();
        assertTrue(AppRun.waitUntil(() -> shown(sheetView(activity), R.id.button_rating_9)));
        sheetView(activity).findViewById(R.id.button_rating_9).performClick();
        sheetView(activity).findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(() -> api.state().user("pep@rooms.example").npsAnswers.containsKey(8)));
        assertEquals(9, api.state().user("pep@rooms.example").npsAnswers.get(8).get("score").getAsInt());
        // A promoter skips the reason page: the sheet reaches its Done text and the answer field
        // is never shown.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(sheetView(activity)).contains(activity.getString(R.string.done))));
        assertFalse(shown(sheetView(activity), R.id.edit_text_nps_answer));

        // On the thanks page the positive button finishes the activity.
        sheetView(activity).findViewById(R.id.button_positive).performClick();
        assertTrue(AppRun.waitUntil(activity::isFinishing));
    }

    @Test
    public void popupHeldByTheApiShowsAndItsCloseCtaFinishes() {
        AppRun.signUp("pia@rooms.example");
        // The popup has a header with title and subtitle, one text block, and a primary call to
        // action whose action type is close.
        JsonObject popup = JsonParser.parseString("{\"data\":{\"header\":{\"illustration\":\"wellness\","
                + "\"title\":{\"content\":\"Moving soon?\",\"color\":\"neutral-00\"},"
                + "\"subtitle\":{\"content\":\"Book a removal van\",\"color\":\"neutral-00\"},"
                + "\"background_color\":\"primary\"},"
                + "\"body\":[{\"type\":\"text\",\"attrs\":{\"content\":\"Ten percent off this week\"}}],"
                + "\"primary_cta\":{\"content\":\"Not now\",\"action\":{\"type\":\"close\"}}},"
                + "\"metadata\":{\"type\":\"closable\"}}").getAsJsonObject();
        // The key joins model and name, the same two values passed to getDynamicPopup below.
        api.state().dynamicPopups.put("model_1/after_booking", popup);

        // blockingGet waits for the fetch and returns the parsed model, or throws on failure, as
        // the next test relies on.
        DynamicPopupModel1 model = BadiApplication.get(RuntimeEnvironment.getApplication()).component()
                .getBillingHelper().getDynamicPopup("model_1", "after_booking").blockingGet();
        new Navigator(RuntimeEnvironment.getApplication()).openDynamicPopup(model, "after_booking");
        Intent intent = AppRun.started(DynamicPopupModel1Activity.class);
        // Turned (recreated), the activity shows the one popup the system restored.
        DynamicPopupModel1Activity activity = Robolectric.buildActivity(DynamicPopupModel1Activity.class, intent).setup().recreate().get();
        assertTrue(AppRun.waitUntil(() -> sheetView(activity) != null));
        // Exactly one fragment proves the restored popup was not joined by a second, newly added
        // one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        List<String> texts = AppRun.texts(sheetView(activity));
        assertTrue(texts.toString(), texts.contains("Moving soon?"));
        assertTrue(texts.toString(), texts.contains("Ten percent off this week"));
        assertTrue(texts.toString(), texts.contains("Not now"));

        // The primary button carries the close action, which finishes the activity.
        sheetView(activity).findViewById(R.id.button_primary_cta).performClick();
        assertTrue(AppRun.waitUntil(activity::isFinishing));
    }

    @Test
    public void popupNotHeldIsRefused() {
        AppRun.signUp("pol@rooms.example");
        // A key the API does not hold fails the fetch; the thrown exception wraps a
        // NetworkException, whose error code is read from getCause.
        RuntimeException refused = assertThrows(RuntimeException.class, () -> BadiApplication.get(RuntimeEnvironment.getApplication())
                .component().getBillingHelper().getDynamicPopup("model_1", "nothing_here").blockingGet());
        assertEquals("resource_not_found", ((com.evdara.domain.exception.NetworkException) refused.getCause()).getNetworkError().getCode());
    }

    /** The Plus FAQ screen, through its own launcher (nothing in the app opens it): a topic and its questions. */
    @Test
    public void plusFaqShowsTheTopicWithItsQuestions() {
        // A topic holding one question and one null entry; the expected text list shows the null
        // entry adds no text.
        com.evdara.presentation.search.badiplus.ContentItem topic = new com.evdara.presentation.search.badiplus.ContentItem(
                "Paying for Plus", null, java.util.Arrays.asList(
                new com.evdara.presentation.search.badiplus.ContentItem("Can I pay monthly?", "No, each plan is paid once.", null),
                null));
        // The launcher builds the intent straight from the ContentItem, as no screen in the app
        // opens this one.
        Intent intent = com.evdara.presentation.search.badiplus.BadiPlusFaqActivity.launcher
                .createIntent(RuntimeEnvironment.getApplication(), topic);
        com.evdara.presentation.search.badiplus.BadiPlusFaqActivity activity = Robolectric.buildActivity(
                com.evdara.presentation.search.badiplus.BadiPlusFaqActivity.class, intent).setup().get();
        // Waiting for the answer text ensures the question list is bound before its texts are
        // read.
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(activity.getWindow().getDecorView()).contains("No, each plan is paid once.")));
        List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        // Texts read title, question and answer in order, with nothing from the null entry.
        assertEquals(java.util.Arrays.asList("Paying for Plus", "Can I pay monthly?", "No, each plan is paid once."), texts);
        // The close finishes the activity at once, so no wait is needed before the check.
        activity.findViewById(R.id.button_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
