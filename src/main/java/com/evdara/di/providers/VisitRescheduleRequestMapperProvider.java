/*
 * Builds VisitRescheduleRequestMapper instances for injection; get() resolves the formatter and
 * defers to the static newInstance, which callers already holding a formatter can call directly.
 */
package com.evdara.di.providers;

import com.evdara.common.utils.DateFormatter;

import javax.inject.Provider;

/**
 * Creates a new VisitRescheduleRequestMapper on each get() and asks the DateFormatter provider
 * every time. Nothing is cached.
 */
public final class VisitRescheduleRequestMapperProvider implements Provider<VisitRescheduleRequestMapper> {
	private final Provider<DateFormatter> utilsProvider;

	public VisitRescheduleRequestMapperProvider(Provider<DateFormatter> utilsProvider) {
		this.utilsProvider = utilsProvider;
	}

	@Override
	public VisitRescheduleRequestMapper get() {
		// The formatter is resolved first; if its provider throws, no mapper is created.
		return newInstance(utilsProvider.get());
	}

	public static VisitRescheduleRequestMapperProvider create(Provider<DateFormatter> utilsProvider) {
		return new VisitRescheduleRequestMapperProvider(utilsProvider);
	}

	public static VisitRescheduleRequestMapper newInstance(DateFormatter utils) {
		return new VisitRescheduleRequestMapper(utils);
	}
}
