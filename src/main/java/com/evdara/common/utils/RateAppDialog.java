/*
 * Shows a non-cancelable dialog where the user picks one of four satisfaction levels, then
 * confirms or closes. setUp inflates the layout, binds the views and fills four parallel lists in
 * the same sad-to-very-happy order, so index i in each list refers to the same level. show
 * displays the dialog and fades every button and label in; tapping a level selects it and reveals
 * the accept button. Accept reports the selected button's tag as a rating and close reports a
 * cancel. Both reset the selection, so the same instance can be shown again.
 */
package com.evdara.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class RateAppDialog {

    @BindView(R.id.layout_satisfaction)
    LinearLayout satisfactionLayout;
    @BindView(R.id.button_satisfaction_sad)
    ImageButton sadSatisfactionButton;
    @BindView(R.id.button_satisfaction_normal)
    ImageButton normalSatisfactionButton;
    @BindView(R.id.button_satisfaction_happy)
    ImageButton happySatisfactionButton;
    @BindView(R.id.button_satisfaction_very_happy)
    ImageButton veryHappySatisfactionButton;
    @BindView(R.id.text_satisfaction_sad)
    TextView sadSatisfactionText;
    @BindView(R.id.text_satisfaction_normal)
    TextView normalSatisfactionText;
    @BindView(R.id.text_satisfaction_happy)
    TextView happySatisfactionText;
    @BindView(R.id.text_satisfaction_very_happy)
    TextView veryHappySatisfactionText;
    @BindView(R.id.button_accept)
    Button acceptButton;
    @BindView(R.id.button_close)
    ImageButton closeButton;

    /**
     * May stay null; accept and close then only reset the selection and close the dialog.
     */
    private SatisfactionCallback callback;
    private AlertDialog dialog;
    private Context context;

    /**
     * Filled in setUp in matching order. updateEmojiBackgrounds, selectButton, revealTexts and
     * hideTexts index them together, so all of them must keep the same size.
     */
    private List<ImageButton> satisfactionButtons = new ArrayList<>();
    private List<Integer> emojiResIds = new ArrayList<>();
    private List<Integer> stateResIds = new ArrayList<>();
    private List<TextView> satisfactionTexts = new ArrayList<>();

    public RateAppDialog(Context context) {
        this.context = context;
        setUp();
    }

    /**
     * Sets the callback that will be used to communicate what has been
     * selected.
     */
    void setCallback(SatisfactionCallback callback) {
        this.callback = callback;
    }

    /**
     * Each button and label is set to alpha 0 and faded in over 500 ms, even when an earlier reset
     * left it GONE.
     */
    void show() {
        dialog.show();
        revealTexts();
    }

    private void setUp() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rate_app, null);
        // Binding must come before the lists are filled, because it assigns the view fields they
        // read.
        ButterKnife.bind(this, view);

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        // Back press and outside touches do not close it; only accept or close do, and both notify
        // the callback when one is set.
        dialog.setCancelable(false);

        satisfactionButtons.add(sadSatisfactionButton);
        satisfactionButtons.add(normalSatisfactionButton);
        satisfactionButtons.add(happySatisfactionButton);
        satisfactionButtons.add(veryHappySatisfactionButton);

        emojiResIds.add(R.drawable.ic_rate_app_emoji_sad_default);
        emojiResIds.add(R.drawable.ic_rate_app_emoji_normal_default);
        emojiResIds.add(R.drawable.ic_rate_app_emoji_happy_default);
        emojiResIds.add(R.drawable.ic_rate_app_emoji_very_happy_default);

        stateResIds.add(R.drawable.button_satisfaction_sad_state_list);
        stateResIds.add(R.drawable.button_satisfaction_normal_state_list);
        stateResIds.add(R.drawable.button_satisfaction_happy_state_list);
        stateResIds.add(R.drawable.button_satisfaction_very_happy_state_list);

        // Called before satisfactionTexts is filled, since it only needs the buttons and
        // emojiResIds.
        updateEmojiBackgrounds();

        satisfactionTexts.add(sadSatisfactionText);
        satisfactionTexts.add(normalSatisfactionText);
        satisfactionTexts.add(happySatisfactionText);
        satisfactionTexts.add(veryHappySatisfactionText);
    }

    @OnClick({R.id.button_satisfaction_sad,
            R.id.button_satisfaction_normal,
            R.id.button_satisfaction_happy,
            R.id.button_satisfaction_very_happy})
    void onSatisfactionButtonClick(View view) {
        if (view instanceof ImageButton) {
            // Fades in only on the first pick after a reset, so changing the choice does not
            // restart the fade from alpha 0.
            if (acceptButton.getVisibility() != View.VISIBLE) {
                fadeIn(acceptButton);
            }
            selectButton((ImageButton) view);
        }
    }

    @OnClick(R.id.button_accept)
    void onAcceptClick() {
        if (callback != null) {
            int rating = getSelectedRating();
            callback.onRated(rating);
        }
        // The reset runs after the rating is read, because it clears the selection that
        // getSelectedRating depends on.
        resetSatisfaction();
        dialog.dismiss();
    }

    @OnClick(R.id.button_close)
    void onCloseClick() {
        if (callback != null) {
            callback.onCancelled();
        }
        resetSatisfaction();
        // cancel also fires any cancel listener on the dialog before dismissing it.
        dialog.cancel();
    }

    private void updateEmojiBackgrounds() {
        for (int i = 0; i < satisfactionButtons.size(); i++) {
            ImageButton imageButton = satisfactionButtons.get(i);
            imageButton.setBackgroundResource(emojiResIds.get(i));
        }
    }

    /**
     * @return The tag of the selected button as an integer, or -1 if no button
     * is selected or the selected one has no tag.
     */
    private int getSelectedRating() {
        ImageButton selectedButton = null;
        for (int i = 0; i < satisfactionButtons.size(); i++) {
            ImageButton button = satisfactionButtons.get(i);
            if (button.isSelected()) {
                selectedButton = button;
                break;
            }
        }
        if (selectedButton != null && selectedButton.getTag() != null) {
            // The tag is parsed from its string form, so a non-numeric tag throws
            // NumberFormatException. The loop takes the first selected button, and selectButton
            // leaves at most one selected.
            return Integer.valueOf(selectedButton.getTag().toString());
        } else {
            return -1;
        }
    }

    private void selectButton(ImageButton button) {
        for (int i = 0; i < satisfactionButtons.size(); i++) {
            ImageButton imageButton = satisfactionButtons.get(i);
            // On the first pick every button swaps its emoji drawable for its stateResIds drawable
            // and keeps it until resetSatisfaction. Only the clicked button ends up selected,
            // which is the state getSelectedRating reads.
            imageButton.setBackgroundResource(stateResIds.get(i));
            imageButton.setSelected(imageButton == button);
        }
    }

    private void resetSatisfaction() {
        hideTexts();
        // Hidden at once, unlike the buttons and labels, which fade out over 500 ms and then
        // become GONE, possibly after the dialog has closed.
        acceptButton.setVisibility(View.INVISIBLE);
        for (ImageButton button : satisfactionButtons) {
            button.setSelected(false);
        }
        updateEmojiBackgrounds();
    }

    private void revealTexts() {
        for (int i = 0; i < satisfactionButtons.size(); i++) {
            ImageButton button = satisfactionButtons.get(i);
            TextView text = satisfactionTexts.get(i);
            fadeIn(button);
            fadeIn(text);
        }
    }

    private void hideTexts() {
        for (int i = 0; i < satisfactionButtons.size(); i++) {
            ImageButton button = satisfactionButtons.get(i);
            TextView text = satisfactionTexts.get(i);
            fadeOut(button);
            fadeOut(text);
        }
    }

    private void fadeIn(final View view) {
        // Setting alpha 0 and VISIBLE first makes the fade start from transparent even if the view
        // was GONE.
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        animateAlpha(view, false);
    }

    private void fadeOut(final View view) {
        animateAlpha(view, true);
    }

    private void animateAlpha(final View view, final boolean hide) {
        // Fades over 500 ms and then sets GONE when hiding or VISIBLE when showing, so hidden
        // views stop taking space and clicks.
        view.animate()
                .alpha(hide ? 0 : 1)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(hide ? View.GONE : View.VISIBLE);
                    }
                });
    }

    interface SatisfactionCallback {
        /**
         * Receives the selected button's tag, or -1 when no tagged button is selected.
         */
        void onRated(int rating);
        /**
         * Called when the close button is tapped, before the selection is reset.
         */
        void onCancelled();
    }

}
