package com.evdara.di.providers;

import com.evdara.common.utils.DateFormatter;

import javax.inject.Provider;

/**
 * Creates a new VisitRescheduleRequestMapper on each get() and asks the DateFormatter provider
 * every time. Nothing is cached.
 */
public final class ScheduleHelperProvider implements Provider<VisitRescheduleRequestMapper> {
	private final Provider<DateFormatter> utilsProvider;

	public ScheduleHelperProvider(Provider<DateFormatter> utilsProvider) {
		this.utilsProvider = utilsProvider;
	}

	@Override
	public VisitRescheduleRequestMapper get() {
		return newInstance(utilsProvider.get());
	}

	public static ScheduleHelperProvider create(Provider<DateFormatter> utilsProvider) {
		return new ScheduleHelperProvider(utilsProvider);
	}

	public static VisitRescheduleRequestMapper newInstance(DateFormatter utils) {
		return new VisitRescheduleRequestMapper(utils);
	}
}
