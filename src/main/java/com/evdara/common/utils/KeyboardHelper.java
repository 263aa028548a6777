/*
 * Hides or toggles the soft keyboard through the activity's InputMethodManager, and does nothing
 * if that service is unavailable.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

    private final Activity activity;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void hideKeyboardFromWindow() {
        hideKeyboard(activity.getWindow().getDecorView());
    }

    public void hideKeyboard(View view) {
        InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null) {
            // The view is used only for its window token, so any view in the same window works.
            mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // This toggles, so calling it while the keyboard is already showing hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
