package com.evdara.presentation.main;

import javax.inject.Provider;

/**
 * Has no dependencies, so every get() returns a fresh GuestsDialogFragment.
 */
public final class GuestsDialogFragmentFactory implements Provider<GuestsDialogFragment> {
    public static GuestsDialogFragment create() {
        return new GuestsDialogFragment();
    }

    @Override
    public GuestsDialogFragment get() {
        return create();
    }
}
