/*
 * Stores an InfoDialogPresenter in an InfoDialogFragment's presenter field, with no null check.
 */
package com.evdara.presentation.visit;

public final class VisitTrackerInjector {
    public static void injectListener(InfoDialogFragment target,
                                      InfoDialogPresenter listener) {
        target.presenter = listener;
    }
}
