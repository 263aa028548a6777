package com.evdara.presentation.widget;

import android.widget.Button;

/**
 * Turns a button on or off, as the languages screen does with its update button.
 */
public final class ButtonStateHelper {

    private ButtonStateHelper() {
    }

    public static void enable(Button button) {
        button.setEnabled(true);
    }

    public static void disable(Button button) {
        button.setEnabled(false);
    }
}
