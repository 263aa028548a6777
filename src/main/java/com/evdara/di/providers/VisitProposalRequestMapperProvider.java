/*
 * Creates VisitProposalRequestMapper objects that need a DateFormatter. The formatter supplier is
 * kept and asked again in each get(), so every mapper receives whatever formatter the supplier
 * returns at that moment. create() returns a new provider on each call.
 */
package com.evdara.di.providers;

import com.evdara.common.utils.DateFormatter;

import javax.inject.Provider;

public final class VisitProposalRequestMapperProvider implements Provider<VisitProposalRequestMapper> {
	private final Provider<DateFormatter> utilsProvider;

	public VisitProposalRequestMapperProvider(Provider<DateFormatter> utilsProvider) {
		this.utilsProvider = utilsProvider;
	}

	@Override
	public VisitProposalRequestMapper get() {
		return newInstance(utilsProvider.get());
	}

	public static VisitProposalRequestMapperProvider create(Provider<DateFormatter> utilsProvider) {
		return new VisitProposalRequestMapperProvider(utilsProvider);
	}

	public static VisitProposalRequestMapper newInstance(DateFormatter utils) {
		return new VisitProposalRequestMapper(utils);
	}
}
