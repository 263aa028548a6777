/*
 * Supplies GetVideoCallObservable instances through the javax.inject Provider interface. get()
 * asks each of three Providers for a value in the order session, schedule, settings, and hands
 * them to newInstance, which calls the GetVideoCallObservable constructor. create is a static way
 * to build this provider, and newInstance builds the object directly from ready dependencies. No
 * instance is kept, so each get() call returns a newly constructed object.
 */
package com.evdara.feature.video_call.domain;

import com.evdara.videocall.contract.VideoCallRemoteDataSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class GetVideoCallObservableFactory implements Provider<GetVideoCallObservable> {
	private final Provider<VideoCallRemoteDataSource> sessionProvider;
	private final Provider<EventStreamProvider> scheduleProvider;
	private final Provider<EventStreamSource> settingsProvider;

	public GetVideoCallObservableFactory(Provider<VideoCallRemoteDataSource> sessionProvider, Provider<EventStreamProvider> scheduleProvider, Provider<EventStreamSource> settingsProvider) {
		this.sessionProvider = sessionProvider;
		this.scheduleProvider = scheduleProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public GetVideoCallObservable get() {
		return newInstance(sessionProvider.get(), scheduleProvider.get(), settingsProvider.get());
	}

	public static GetVideoCallObservableFactory create(Provider<VideoCallRemoteDataSource> sessionProvider, Provider<EventStreamProvider> scheduleProvider, Provider<EventStreamSource> settingsProvider) {
		return new GetVideoCallObservableFactory(sessionProvider, scheduleProvider, settingsProvider);
	}

	public static GetVideoCallObservable newInstance(VideoCallRemoteDataSource session, EventStreamProvider schedule, EventStreamSource settings) {
		return new GetVideoCallObservable(session, schedule, settings);
	}
}
