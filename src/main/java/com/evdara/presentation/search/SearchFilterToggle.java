/*
 * Two-button toggle that holds the current SearchMode, starting at ALL, and keeps each button's
 * checked state equal to whether its mode is current. A click on the button of a different mode
 * switches the mode and then passes the new mode to the listener. A click on the already-current
 * mode does nothing.
 */
package com.evdara.presentation.search;

import com.evdara.presentation.search.SearchMode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evdara.binding.SearchFilterToggleBinding;

import kotlin.jvm.functions.Function1;

public final class SearchFilterToggle extends LinearLayoutCompat {

    /**
     * Optional; when null, clicks still switch the mode but notify no one.
     */
    private Function1 listener;
    private SearchMode mode = SearchMode.ALL;

    private final SearchFilterToggleBinding binding;

    public SearchFilterToggle(final Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = SearchFilterToggleBinding.inflate(LayoutInflater.from(context), this, true);

        // Both calls use binding, so they must follow the inflate.
        bindClicks();
        updateChecks();
    }

    private void bindClicks() {
        binding.allButton.setOnClickListener(view -> onAllClicked());
        binding.badiPlusButton.setOnClickListener(view -> onBadiPlusClicked());
    }

    private void onAllClicked() {
        if (mode != SearchMode.ALL) {
            setMode(SearchMode.ALL);
            if (listener != null) {
                listener.invoke(mode);
            }
        }
    }

    private void onBadiPlusClicked() {
        if (mode != SearchMode.BADI_PLUS) {
            setMode(SearchMode.BADI_PLUS);
            if (listener != null) {
                listener.invoke(mode);
            }
        }
    }

    private void updateChecks() {
        binding.allButton.setChecked(mode == SearchMode.ALL);
        binding.badiPlusButton.setChecked(mode == SearchMode.BADI_PLUS);
    }

    public Function1 getListener() {
        return listener;
    }

    public void setListener(Function1 listener) {
        this.listener = listener;
    }

    public SearchMode getMode() {
        return mode;
    }

    /**
     * Updates the checks without calling the listener, so programmatic changes are silent and only
     * clicks notify.
     */
    public void setMode(SearchMode mode) {
        this.mode = mode;
        updateChecks();
    }

}
