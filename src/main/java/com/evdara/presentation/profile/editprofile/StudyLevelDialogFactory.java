/*
 * Provides StudyLevelDialog instances for injection, building a new dialog around the provider's
 * context on every get call; newInstance does the same without a provider.
 */
package com.evdara.presentation.profile.editprofile;

import android.content.Context;

import javax.inject.Provider;

public final class StudyLevelDialogFactory implements Provider<StudyLevelDialog> {
    private final Provider<Context> contextProvider;

    public StudyLevelDialogFactory(Provider<Context> contextProvider) {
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
