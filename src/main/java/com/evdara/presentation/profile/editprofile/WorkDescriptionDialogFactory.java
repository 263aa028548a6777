/*
 * Provides WorkDescriptionDialog instances for injection from a context provider and a
 * WorkIndustryFormatter provider. Each get call resolves both providers and builds a new dialog,
 * whose constructor immediately reads and sorts every industry name; newInstance does the same for
 * callers that already hold both values.
 */
package com.evdara.presentation.profile.editprofile;

import android.content.Context;

import com.evdara.presentation.common.WorkIndustryFormatter;

import javax.inject.Provider;

public final class WorkDescriptionDialogFactory implements Provider<WorkDescriptionDialog> {
    private final Provider<Context> contextProvider;
    private final Provider<WorkIndustryFormatter> dataSourceProvider;

    public WorkDescriptionDialogFactory(Provider<Context> contextProvider,
                                        Provider<WorkIndustryFormatter> dataSourceProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static WorkDescriptionDialog newInstance(Context context, WorkIndustryFormatter dataSource) {
        return new WorkDescriptionDialog(context, dataSource);
    }

    @Override
    public WorkDescriptionDialog get() {
        return newInstance(contextProvider.get(), dataSourceProvider.get());
    }
}
