package com.evdara.presentation.booking.setup;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.data.usecase.setup.SaveSetupData;
import com.evdara.presentation.booking.flow.BookingFlowStepController;
import com.evdara.presentation.navigation.ScreenNavigator;

import h.a.a;

/**
 * Holds one provider per constructor argument of BookingSetupPresenterImpl and resolves all of
 * them again on every get().
 */
public final class BookingSetupFactory implements a {

	private final a<BookingSetupModel> presenterProvider;
	private final a<BookingFlowStepController> flowProvider;
	private final a<BookingSetupConfirmationFactory> dataProvider;
	private final a<BookingUseCase> cacheProvider;
	private final a<SaveSetupData> settingsProvider;
	private final a<ScreenNavigator> navigatorProvider;
	private final a<ErrorHandler> errorHandlerProvider;
	private final a<Analytics> analyticsProvider;

	public BookingSetupFactory(
			a<BookingSetupModel> presenterProvider,
			a<BookingFlowStepController> flowProvider,
			a<BookingSetupConfirmationFactory> dataProvider,
			a<BookingUseCase> cacheProvider,
			a<SaveSetupData> settingsProvider,
			a<ScreenNavigator> navigatorProvider,
			a<ErrorHandler> errorHandlerProvider,
			a<Analytics> analyticsProvider) {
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
	 * Static equivalent of the constructor, taking the providers in the same order.
	 */
	public static BookingSetupFactory create(
			a<BookingSetupModel> presenterProvider,
			a<BookingFlowStepController> flowProvider,
			a<BookingSetupConfirmationFactory> dataProvider,
			a<BookingUseCase> cacheProvider,
			a<SaveSetupData> settingsProvider,
			a<ScreenNavigator> navigatorProvider,
			a<ErrorHandler> errorHandlerProvider,
			a<Analytics> analyticsProvider) {
		return new BookingSetupFactory(presenterProvider, flowProvider, dataProvider, cacheProvider, settingsProvider, navigatorProvider, errorHandlerProvider, analyticsProvider);
	}

	/**
	 * Builds the presenter from dependencies that are already resolved; the argument order mirrors
	 * the BookingSetupPresenterImpl constructor.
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

	@Override
	public BookingSetupPresenterImpl get() {
		// Every call asks each provider afresh, so whether dependencies are shared or new depends
		// on the providers passed in. With SetupPresenterProvider each presenter gets its own
		// BookingSetupModel.
		return provideSetup(presenterProvider.get(), flowProvider.get(), dataProvider.get(), cacheProvider.get(), settingsProvider.get(), navigatorProvider.get(), errorHandlerProvider.get(), analyticsProvider.get());
	}
}
