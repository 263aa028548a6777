// Stand-in for com.stripe:stripe-android (not served): a plain row of number, MM/YY and CVC fields; getCard() is null unless they hold a valid card.
package com.stripe.android.view;

import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

public class CardInputWidget extends LinearLayout {
    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        numberField = field(context, "1234 1234 1234 1234", 3f);
        expiryField = field(context, "MM/YY", 1f);
        cvcField = field(context, "CVC", 1f);
    }

    private EditText field(Context context, String hint, float weight) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        // This only filters keys; unlike the library widget, no spaces or slash are inserted as
        // the user types.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return editText;
    }

    /** The entered card, or null when the fields do not hold a valid one. */
    public Card getCard() {
        String number = numberField.getText().toString().replace(" ", "");
        String[] expiry = expiryField.getText().toString().replace(" ", "").split("/");
        String cvc = cvcField.getText().toString().trim();
        // An expiry typed without a slash, such as 1225, splits into one part and gives null.
        if (expiry.length != 2 || !expiry[0].matches("[0-9]{1,2}") || !expiry[1].matches("[0-9]{2,4}")) {
            return null;
        }
        Card card = new Card(number, Integer.valueOf(expiry[0]), Integer.valueOf(expiry[1]), cvc);
        return card.validateCard() ? card : null;
    }
}
