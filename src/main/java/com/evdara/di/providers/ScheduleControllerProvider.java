/*
 * Supplies VisitsRepository instances through the javax.inject Provider interface. Each get() call
 * asks all five held Providers for a value and passes the results to newInstance, which calls the
 * VisitsRepository constructor. create is a static way to build this provider, and newInstance
 * builds a repository straight from ready dependencies with no Provider involved. Nothing is
 * cached here, so every get() call constructs a new repository.
 */
package com.evdara.di.providers;

import com.evdara.common.utils.DateFormatter;

import javax.inject.Provider;

public final class ScheduleControllerProvider implements Provider<VisitsRepository> {
	private final Provider<VisitsApiService> modelProvider;
	private final Provider<DateFormatter> utilsProvider;
	private final Provider<VisitPrefillInformationMapper> presenterProvider;
	private final Provider<VisitProposalRequestMapper> schedulerProvider;
	private final Provider<VisitRescheduleRequestMapper> helperProvider;

	public ScheduleControllerProvider(Provider<VisitsApiService> modelProvider, Provider<DateFormatter> utilsProvider, Provider<VisitPrefillInformationMapper> presenterProvider, Provider<VisitProposalRequestMapper> schedulerProvider, Provider<VisitRescheduleRequestMapper> helperProvider) {
		this.modelProvider = modelProvider;
		this.utilsProvider = utilsProvider;
		this.presenterProvider = presenterProvider;
		this.schedulerProvider = schedulerProvider;
		this.helperProvider = helperProvider;
	}

	@Override
	public VisitsRepository get() {
		// Java evaluates these arguments left to right, so the providers are queried in the order
		// model, utils, presenter, scheduler, helper, which matches the constructor parameters.
		return newInstance(modelProvider.get(), utilsProvider.get(), presenterProvider.get(), schedulerProvider.get(), helperProvider.get());
	}

	public static ScheduleControllerProvider create(Provider<VisitsApiService> modelProvider, Provider<DateFormatter> utilsProvider, Provider<VisitPrefillInformationMapper> presenterProvider, Provider<VisitProposalRequestMapper> schedulerProvider, Provider<VisitRescheduleRequestMapper> helperProvider) {
		return new ScheduleControllerProvider(modelProvider, utilsProvider, presenterProvider, schedulerProvider, helperProvider);
	}

	public static VisitsRepository newInstance(VisitsApiService model, DateFormatter utils, VisitPrefillInformationMapper presenter, VisitProposalRequestMapper scheduler, VisitRescheduleRequestMapper helper) {
		return new VisitsRepository(model, utils, presenter, scheduler, helper);
	}
}
