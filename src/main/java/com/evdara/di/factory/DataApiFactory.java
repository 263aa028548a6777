/*
 * Supplies a DataApi by passing a MessageRemoteRepository, taken from the one stored provider, to
 * AppModule.bindFeedbackAdapter. get() delegates to the static provideRemoteUser and keeps
 * nothing, so each call resolves the repository and calls the module anew.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.remote.MessageRemoteRepository;
import com.evdara.data.repository.api.DataApi;
import javax.inject.Provider;

public final class DataApiFactory implements Provider<DataApi> {
  private final AppModule module;
  
  private final Provider<MessageRemoteRepository> remoteUserProvider;
  
  public DataApiFactory(AppModule paramAppModule, Provider<MessageRemoteRepository> remoteUserProvider) {
    this.module = paramAppModule;
    this.remoteUserProvider = remoteUserProvider;
  }
  
  public static DataApiFactory create(AppModule paramAppModule, Provider<MessageRemoteRepository> remoteUserProvider) {
    return new DataApiFactory(paramAppModule, remoteUserProvider);
  }
  
  public static DataApi provideRemoteUser(AppModule paramAppModule, MessageRemoteRepository paramMessageRemoteRepository) {
    // A null from bindFeedbackAdapter makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramAppModule.bindFeedbackAdapter(paramMessageRemoteRepository));
  }
  
  @Override
  public DataApi get() {
    return provideRemoteUser(this.module, this.remoteUserProvider.get());
  }
}
