package com.evdara.presentation.profile.editprofile;

import android.content.Context;

import h.a.a;

/**
 * Creates a new StudyLevelDialog per get() from the provided Context. Without setListener the
 * dialog reports nothing.
 */
public final class StudyLevelDialogFactory implements a<StudyLevelDialog> {
    private final a<Context> contextProvider;

    public StudyLevelDialogFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StudyLevelDialog newInstance(Context context) {
        return new StudyLevelDialog(context);
    }

    @Override
    public StudyLevelDialog get() {
        return newInstance(contextProvider.get());
    }
}
