/*
 * Builds a ConnectionsSocket through AppModule.provideConnectionsSocket from five injected
 * dependencies: a String passed as the socket URL, app preferences, a JSON mapper, and mappers for
 * connections and message lists. get() resolves each Provider and hands the values to the static
 * provideConnectionsSocket, which rejects a null module result. Nothing is cached here, so each
 * get() gathers a fresh set of inputs and asks the module again.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.remote.ConnectionsSocket;
import com.evdara.data.remote.mapper.ConnectionMapper;
import com.evdara.data.remote.mapper.MessageListMapper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.analytics.tracking.JsonMapper;
import javax.inject.Provider;

public final class ConnectionsSocketFactory implements Provider<ConnectionsSocket> {
  private final AppModule module;

  /**
   * Its value becomes socketUrl; which String binding fills it is fixed by whoever calls create.
   */
  private final Provider<String> provider1;

  private final Provider<AppPreferences> provider2;

  private final Provider<JsonMapper> provider3;

  private final Provider<ConnectionMapper> provider4;

  private final Provider<MessageListMapper> provider5;

  public ConnectionsSocketFactory(AppModule module, Provider<String> provider1,
      Provider<AppPreferences> provider2, Provider<JsonMapper> provider3,
      Provider<ConnectionMapper> provider4, Provider<MessageListMapper> provider5) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
  }

  public static ConnectionsSocketFactory create(AppModule module, Provider<String> provider1, Provider<AppPreferences> provider2, Provider<JsonMapper> provider3, Provider<ConnectionMapper> provider4, Provider<MessageListMapper> provider5) {
    return new ConnectionsSocketFactory(module, provider1, provider2, provider3, provider4, provider5);
  }

  public static ConnectionsSocket provideConnectionsSocket(AppModule instance, String socketUrl, AppPreferences preferences, JsonMapper jsonMapper, ConnectionMapper mapper, MessageListMapper messageListMapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConnectionsSocket(socketUrl, preferences, jsonMapper, mapper, messageListMapper));
  }

  @Override
  public ConnectionsSocket get() {
    // Arguments are evaluated left to right, so provider1 is resolved first and provider5 last. If
    // any of them throws, the module is never called.
    return provideConnectionsSocket(module, provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
  }
}
