package com.evdara.di.providers;

import javax.inject.Provider;

public final class ScheduleFlowViewProvider implements Provider<VisitDaySlotMapper> {
	public ScheduleFlowViewProvider() {
	}

	@Override
	public VisitDaySlotMapper get() {
		return newInstance();
	}

	/**
	 * Returns one shared provider, which the holder class creates lazily. get() still makes a new
	 * mapper on each call.
	 */
	public static ScheduleFlowViewProvider create() {
		return InstanceHolder.INSTANCE;
	}

	public static VisitDaySlotMapper newInstance() {
		return new VisitDaySlotMapper();
	}

	private static final class InstanceHolder {
		private static final ScheduleFlowViewProvider INSTANCE = new ScheduleFlowViewProvider();
	}
}
