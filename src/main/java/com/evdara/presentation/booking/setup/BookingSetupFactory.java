/*
 * Builds a BookingSetupPresenterImpl from eight injected dependencies, in the way a javax.inject
 * Provider is used. The constructor and the static create only store the eight providers and call
 * none of them. Each get() call then asks every provider for an instance and passes the results,
 * in order, to provideSetup, which calls the presenter constructor. provideSetup can also be
 * called directly with ready-made instances.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.data.usecase.setup.SaveSetupData;
import com.evdara.presentation.booking.flow.BookingFlowStepController;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so callers that go through the interface see Object. The get()
 * override narrows the return type to BookingSetupPresenterImpl.
 */
public final class BookingSetupFactory implements Provider {

	/**
	 * Each provider is stored exactly as passed, with no null check. A null provider only fails
	 * later, when get() dereferences it.
	 */
	private final Provider<BookingSetupModel> presenterProvider;
	private final Provider<BookingFlowStepController> flowProvider;
	private final Provider<BookingSetupConfirmationFactory> dataProvider;
	private final Provider<BookingUseCase> cacheProvider;
	private final Provider<SaveSetupData> settingsProvider;
	private final Provider<ScreenNavigator> navigatorProvider;
	private final Provider<ErrorHandler> errorHandlerProvider;
	private final Provider<Analytics> analyticsProvider;

	/**
	 * Storing the providers without calling them means no dependency is created until a presenter
	 * is actually requested.
	 */
	public BookingSetupFactory(
			Provider<BookingSetupModel> presenterProvider,
			Provider<BookingFlowStepController> flowProvider,
			Provider<BookingSetupConfirmationFactory> dataProvider,
			Provider<BookingUseCase> cacheProvider,
			Provider<SaveSetupData> settingsProvider,
			Provider<ScreenNavigator> navigatorProvider,
			Provider<ErrorHandler> errorHandlerProvider,
			Provider<Analytics> analyticsProvider) {
		this.presenterProvider = presenterProvider;
		this.flowProvider = flowProvider;
		this.dataProvider = dataProvider;
		this.cacheProvider = cacheProvider;
		this.settingsProvider = settingsProvider;
		this.navigatorProvider = navigatorProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.analyticsProvider = analyticsProvider;
	}

	/**
	 * Static factory with the same effect as the constructor.
	 */
	public static BookingSetupFactory create(
			Provider<BookingSetupModel> presenterProvider,
			Provider<BookingFlowStepController> flowProvider,
			Provider<BookingSetupConfirmationFactory> dataProvider,
			Provider<BookingUseCase> cacheProvider,
			Provider<SaveSetupData> settingsProvider,
			Provider<ScreenNavigator> navigatorProvider,
			Provider<ErrorHandler> errorHandlerProvider,
			Provider<Analytics> analyticsProvider) {
		return new BookingSetupFactory(presenterProvider, flowProvider, dataProvider, cacheProvider, settingsProvider, navigatorProvider, errorHandlerProvider, analyticsProvider);
	}

	/**
	 * Passes its arguments straight through in the same order as the presenter constructor's
	 * parameters.
	 */
	public static BookingSetupPresenterImpl provideSetup(
			BookingSetupModel presenter,
			BookingFlowStepController flowCoordinator,
			BookingSetupConfirmationFactory dataTransformer,
			BookingUseCase cacheBooking,
			SaveSetupData saveSetupData,
			ScreenNavigator screenNavigator,
			ErrorHandler errorHandler,
			Analytics analytics) {
		return new BookingSetupPresenterImpl(presenter, flowCoordinator, dataTransformer, cacheBooking, saveSetupData, screenNavigator, errorHandler, analytics);
	}

	/**
	 * Java evaluates arguments left to right, so the providers are asked in field order. If one
	 * throws, the providers after it are never asked and no presenter is built.
	 */
	@Override
	public BookingSetupPresenterImpl get() {
		// Every call asks each provider afresh, so whether dependencies are shared or new depends
		// on the providers passed in. With BookingSetupModelProvider each presenter gets its own
		// BookingSetupModel.
		return provideSetup(presenterProvider.get(), flowProvider.get(), dataProvider.get(), cacheProvider.get(), settingsProvider.get(), navigatorProvider.get(), errorHandlerProvider.get(), analyticsProvider.get());
	}
}
