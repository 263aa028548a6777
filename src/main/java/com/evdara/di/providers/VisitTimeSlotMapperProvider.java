/*
 * Supplies dependency-free VisitTimeSlotMapper instances; get() defers to the static newInstance.
 */
package com.evdara.di.providers;

import javax.inject.Provider;

public final class VisitTimeSlotMapperProvider implements Provider<VisitTimeSlotMapper> {
	public VisitTimeSlotMapperProvider() {
	}

	@Override
	public VisitTimeSlotMapper get() {
		return newInstance();
	}

	/**
	 * One shared provider, created lazily. Each get() still returns a new VisitTimeSlotMapper.
	 */
	public static VisitTimeSlotMapperProvider create() {
		return InstanceHolder.INSTANCE;
	}

	public static VisitTimeSlotMapper newInstance() {
		return new VisitTimeSlotMapper();
	}

	/**
	 * JVM class initialisation runs once, so concurrent create() calls all receive this same
	 * instance.
	 */
	private static final class InstanceHolder {
		private static final VisitTimeSlotMapperProvider INSTANCE = new VisitTimeSlotMapperProvider();
	}
}
