package com.evdara.di.providers;

import com.evdara.common.utils.DateFormatter;

import javax.inject.Provider;

/**
 * Creates a new VisitProposalRequestMapper on each get() and asks the DateFormatter provider every
 * time. Nothing is cached.
 */
public final class SchedulePresenterProvider implements Provider<VisitProposalRequestMapper> {
	private final Provider<DateFormatter> utilsProvider;

	public SchedulePresenterProvider(Provider<DateFormatter> utilsProvider) {
		this.utilsProvider = utilsProvider;
	}

	@Override
	public VisitProposalRequestMapper get() {
		return newInstance(utilsProvider.get());
	}

	public static SchedulePresenterProvider create(Provider<DateFormatter> utilsProvider) {
		return new SchedulePresenterProvider(utilsProvider);
	}

	public static VisitProposalRequestMapper newInstance(DateFormatter utils) {
		return new VisitProposalRequestMapper(utils);
	}
}
