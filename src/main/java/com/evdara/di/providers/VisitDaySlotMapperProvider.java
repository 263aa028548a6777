/*
 * Supplies VisitDaySlotMapper objects that need no dependencies. Each get() call builds a fresh
 * mapper, while create() returns one shared provider held in a holder class that is initialised on
 * first use.
 */
package com.evdara.di.providers;

import javax.inject.Provider;

public final class VisitDaySlotMapperProvider implements Provider<VisitDaySlotMapper> {
	public VisitDaySlotMapperProvider() {
	}

	@Override
	public VisitDaySlotMapper get() {
		return newInstance();
	}

	public static VisitDaySlotMapperProvider create() {
		return InstanceHolder.INSTANCE;
	}

	public static VisitDaySlotMapper newInstance() {
		return new VisitDaySlotMapper();
	}

	private static final class InstanceHolder {
		private static final VisitDaySlotMapperProvider INSTANCE = new VisitDaySlotMapperProvider();
	}
}
