package com.evdara.presentation.views;

import android.view.View;

/**
 * Visibility changes for the edit profile screen: show and hide toggle a view, collapse removes it
 * from the layout.
 */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }
}
