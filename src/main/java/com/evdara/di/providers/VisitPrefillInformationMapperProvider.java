/*
 * Builds VisitPrefillInformationMapper objects from three supplier objects, one per constructor
 * argument. The constructor only stores the suppliers, so each get() pulls a current
 * IntegerEnumMapper, VisitDaySlotMapper and VisitTimeSlotMapper and wires them into a new mapper.
 */
package com.evdara.di.providers;

import com.evdara.data.remote.mapper.IntegerEnumMapper;

import javax.inject.Provider;

public final class VisitPrefillInformationMapperProvider implements Provider<VisitPrefillInformationMapper> {
	private final Provider<IntegerEnumMapper> dataProvider;
	private final Provider<VisitDaySlotMapper> viewProvider;
	private final Provider<VisitTimeSlotMapper> stateProvider;

	public VisitPrefillInformationMapperProvider(Provider<IntegerEnumMapper> dataProvider, Provider<VisitDaySlotMapper> viewProvider, Provider<VisitTimeSlotMapper> stateProvider) {
		this.dataProvider = dataProvider;
		this.viewProvider = viewProvider;
		this.stateProvider = stateProvider;
	}

	@Override
	public VisitPrefillInformationMapper get() {
		// The order matches the mapper constructor: the enum mapper first, then the day slot
		// mapper, then the time slot mapper.
		return newInstance(dataProvider.get(), viewProvider.get(), stateProvider.get());
	}

	public static VisitPrefillInformationMapperProvider create(Provider<IntegerEnumMapper> dataProvider, Provider<VisitDaySlotMapper> viewProvider, Provider<VisitTimeSlotMapper> stateProvider) {
		return new VisitPrefillInformationMapperProvider(dataProvider, viewProvider, stateProvider);
	}

	public static VisitPrefillInformationMapper newInstance(IntegerEnumMapper data, VisitDaySlotMapper view, VisitTimeSlotMapper state) {
		return new VisitPrefillInformationMapper(data, view, state);
	}
}
