/*
 * Provides SendVideoCallStatusUseCase objects for injection. The factory stores three providers,
 * for a VideoCallRemoteDataSource, an EventStreamProvider and an EventStreamSource. Each get call
 * takes one value from each provider and passes them to newInstance in that order. create is a
 * static alternative to the constructor.
 */
package com.evdara.feature.video_call.domain;

import com.evdara.videocall.contract.VideoCallRemoteDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class SendVideoCallStatusUseCaseFactory implements Provider<SendVideoCallStatusUseCase> {
	private final Provider<VideoCallRemoteDataSource> sessionProvider;
	private final Provider<EventStreamProvider> scheduleProvider;
	private final Provider<EventStreamSource> settingsProvider;

	public SendVideoCallStatusUseCaseFactory(Provider<VideoCallRemoteDataSource> sessionProvider, Provider<EventStreamProvider> scheduleProvider, Provider<EventStreamSource> settingsProvider) {
		this.sessionProvider = sessionProvider;
		this.scheduleProvider = scheduleProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public SendVideoCallStatusUseCase get() {
		// All three providers are queried on every call, and a new use case is built each time.
		// Whether the dependencies themselves are shared depends on those providers.
		return newInstance(sessionProvider.get(), scheduleProvider.get(), settingsProvider.get());
	}

	public static SendVideoCallStatusUseCaseFactory create(Provider<VideoCallRemoteDataSource> sessionProvider, Provider<EventStreamProvider> scheduleProvider, Provider<EventStreamSource> settingsProvider) {
		return new SendVideoCallStatusUseCaseFactory(sessionProvider, scheduleProvider, settingsProvider);
	}

	/**
	 * The argument order must match the use case constructor: data source, then stream provider,
	 * then stream source.
	 */
	public static SendVideoCallStatusUseCase newInstance(VideoCallRemoteDataSource session, EventStreamProvider schedule, EventStreamSource settings) {
		return new SendVideoCallStatusUseCase(session, schedule, settings);
	}
}
