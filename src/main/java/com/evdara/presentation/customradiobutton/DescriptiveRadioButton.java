/*
 * A CheckableItem layout that shows a title and a description, becomes checked on touch-down, and
 * can optionally show a feedback text field with a count of characters left. Construction reads
 * the attributes first, then inflates and binds the views and installs touch handling. setChecked
 * notifies the registered item listeners, such as CustomRadioGroup's, and then shows or hides the
 * feedback area. While the field is shown, a text watcher reports each edit through
 * FeedbackListener. Click and touch listeners set from outside are only stored, and the internal
 * TouchDispatcher calls them.
 */
package com.evdara.presentation.customradiobutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdara.AttrIdTable;

import es.inmovens.badi.R;

import java.util.ArrayList;

public class DescriptiveRadioButton extends RelativeLayout implements CheckableItem {

    /**
     * Defaults used when the matching XML attribute is absent. The null feedback text clears the
     * EditText, because setText(null) displays empty text.
     */
    public static final Boolean DEFAULT_FEEDBACK_ENABLED = false;
    public static final Integer DEFAULT_MAX_CHARACTERS = 300;
    public static final String DEFAULT_FEEDBACK_TEXT = null;

    private boolean checked;
    private String title;
    private String description;
    private ColorStateList titleColor;
    private int descriptionColor;
    private boolean feedbackEnabled;
    private int maxCharacters;

    private TextView titleView;
    private TextView descriptionView;
    private View reasonLayout;
    private View feedbackLayout;
    private EditText feedbackEditText;
    private TextView characterCountView;

    private ArrayList<OnItemCheckedListener> checkedListeners = new ArrayList<>();
    private TextWatcher textWatcher;
    private FeedbackListener feedbackListener;

    private OnClickListener clickListener;
    private OnTouchListener touchListener;

    /**
     * Selection happens on press-down, before any click is fired on press-up.
     */
    private void selectOnPressDown() {
        setChecked(true);
    }

    /**
     * Runs the click listener from the touch dispatcher, because setOnClickListener is overridden
     * to store the listener rather than install it.
     */
    private void onPressUp() {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    public DescriptiveRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, R.styleable.DescriptiveRadioButton, 0, 0);
        Resources resources = getContext().getResources();
        try {
            // Indexes are positions in the DescriptiveRadioButton styleable: 0 description, 1 description
            // colour, 2 max characters, 4 feedback enabled, 5 title, 6 title colour.
            title = attributeArray.getString(5);
            description = attributeArray.getString(0);
            titleColor = attributeArray.getColorStateList(6);
            // Falls back to dark_grey when the attribute gives no colour.
            if (titleColor == null) {
                titleColor = androidx.appcompat.content.res.AppCompatResources.getColorStateList(getContext(), R.color.dark_grey);
            }
            descriptionColor = attributeArray.getColor(1, resources.getColor(R.color.medium_grey));
            feedbackEnabled = attributeArray.getBoolean(4, DEFAULT_FEEDBACK_ENABLED);
            maxCharacters = attributeArray.getInt(2, DEFAULT_MAX_CHARACTERS);
        } finally {
            attributeArray.recycle();
        }
    }

    private void applyRippleBackground() {
        // apply a ripple background (material design)
        TypedValue outValue = new TypedValue();
        // Passing true resolves references, so outValue.resourceId is the drawable id of the
        // theme's selectableItemBackground.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), outValue.resourceId));
        setClickable(true);
    }

    private void setupTouchHandling() {

        // we override the default on touch event handler and
        // pass the event to an external listener if it exists
        super.setOnTouchListener(new TouchDispatcher());
    }

    private final class TouchDispatcher implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // depending on the type of event, we want to either select an item or fire a click
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    selectOnPressDown();
                    break;
                case MotionEvent.ACTION_UP:
                    onPressUp();
                    break;
                // Other actions, such as ACTION_MOVE or ACTION_CANCEL, neither select nor click.
                default:
            }

            // dispatch the event to an outside listener if it exists, otherwise right away returns true
            if (touchListener != null) {
                touchListener.onTouch(v, event);
            }

            // Always consumes the event, so the view's own click handling does not run, and the
            // outside listener's return value has no effect.
            return true;
        }
    }

    private void createTextWatcher() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with a maximum of 300 and 12 characters typed, the counter shows 288.
                // Nothing here limits the length, so the value can go negative.
                int charactersLeft = maxCharacters - s.length();

                characterCountView.setText(String.valueOf(charactersLeft));

                if (feedbackListener != null) {
                    feedbackListener.onFeedbackChanged(s.toString(), maxCharacters);
                }
            }
        };
    }

    private void initView() {
        inflateViews();
        bindValues();
        setupTouchHandling();
        applyRippleBackground();

        // The watcher exists only when feedback is enabled; showFeedback and hideFeedback use it
        // only under the same flag.
        if (feedbackEnabled) {
            createTextWatcher();
        }
    }

    @Override
    public void addCheckedListener(OnItemCheckedListener checkedListener) {
        // ArrayList keeps duplicates, so a listener added twice is called twice, and each remove
        // drops one copy.
        checkedListeners.add(checkedListener);
    }

    @Override
    public void removeCheckedListener(OnItemCheckedListener checkedListener) {
        checkedListeners.remove(checkedListener);
    }

    public String getDescription() {
        return description;
    }

    public View.OnTouchListener getOnTouchListener() {
        return touchListener;
    }

    public String getTitle() {
        return title;
    }

    protected void bindValues() {
        // A colour value of 0 leaves the description's colour as set by the inflated layout.
        if (descriptionColor != 0) {
            descriptionView.setTextColor(descriptionColor);
        }
        titleView.setTextColor(titleColor);
        descriptionView.setText(description);
        titleView.setText(title);

        if (feedbackEnabled) {
            characterCountView.setText(String.valueOf(maxCharacters));
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    protected void inflateViews() {
        // attachToRoot is true, so the layout's views become children of this view and
        // findViewById can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_descriptive_radio_button, this, true);

        titleView = (TextView) findViewById(R.id.text_view_radio_button_title);
        descriptionView = (TextView) findViewById(R.id.text_view_radio_button_description);
        reasonLayout = findViewById(R.id.layout_report_reason);
        feedbackLayout = findViewById(R.id.layout_report_reason_feedback);
        feedbackEditText = (EditText) findViewById(R.id.edit_text_feedback);
        characterCountView = (TextView) findViewById(R.id.text_feedback_characters);
    }

    public void showFeedback() {
        reasonLayout.setBackgroundResource(R.drawable.background_rectangle_border_red);
        descriptionView.setSelected(true);

        if (feedbackEnabled) {
            feedbackLayout.setVisibility(View.VISIBLE);
            characterCountView.setText(String.valueOf(maxCharacters));

            if (feedbackListener != null) {
                // The listener starts from empty feedback each time the field is shown.
                feedbackListener.onFeedbackChanged("", maxCharacters);
            }

            // Added on every show; hideFeedback removes it. Because setChecked only acts on real
            // changes, show and hide alternate and the watcher is never added twice in a row.
            feedbackEditText.addTextChangedListener(textWatcher);
        }
    }

    public void hideFeedback() {
        reasonLayout.setBackgroundResource(R.drawable.background_rectangle_border_light_grey);
        descriptionView.setSelected(false);

        if (feedbackEnabled) {
            // The watcher is removed before the text is cleared, so clearing does not fire
            // afterTextChanged; the listener instead gets the explicit empty string below.
            feedbackEditText.removeTextChangedListener(textWatcher);
            feedbackEditText.setText(DEFAULT_FEEDBACK_TEXT);

            if (feedbackListener != null) {
                feedbackListener.onFeedbackChanged("", maxCharacters);
            }

            feedbackLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing: no notifications and no show or hide.
        if (this.checked != checked) {
            this.checked = checked;

            if (!checkedListeners.isEmpty()) {
                for (int i = 0; i < checkedListeners.size(); i++) {
                    // Listeners run before the feedback area changes. CustomRadioGroup, for
                    // example, unchecks the previous item from inside this loop.
                    checkedListeners.get(i).onItemChecked(this, this.checked);
                }
            }

            if (this.checked) {
                showFeedback();
            } else {
                hideFeedback();
            }
        }
    }

    /**
     * Only stores the value; the view keeps its old text until bindValues runs again. setTitle
     * works the same way.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnFeedbackChangedListener(FeedbackListener listener) {
        feedbackListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so listeners and the feedback area follow the new state.
        setChecked(!checked);
    }

    public interface FeedbackListener {
        void onFeedbackChanged(String feedback, int maxCharacters);
    }
}
