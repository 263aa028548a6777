/*
 * Supplies a NetworkChangeReceiver on demand. It pulls a ConnectionsSocket from its provider and
 * passes it to ActivityModule.provideRemoteConnections, rejecting a null result. The constructor
 * and create only store the module and provider, and nothing is resolved until get is called.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.remote.ConnectionsSocket;
import com.evdara.data.repository.remote.NetworkChangeReceiver;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectionsRepositoryFactory implements Provider<NetworkChangeReceiver> {
  private final ActivityModule module;

  /**
   * Held as a provider so the socket is fetched at each get call rather than at construction.
   */
  private final Provider<ConnectionsSocket> socketProvider;

  public ConnectionsRepositoryFactory(
      ActivityModule module, Provider<ConnectionsSocket> socketProvider) {
    this.module = module;
    this.socketProvider = socketProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConnections(socketProvider.get()));
  }

  public static ConnectionsRepositoryFactory create(
      ActivityModule module, Provider<ConnectionsSocket> socketProvider) {
    return new ConnectionsRepositoryFactory(module, socketProvider);
  }

  public static NetworkChangeReceiver provideConnectionsRepository(
      ActivityModule instance, ConnectionsSocket socket) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConnections(socket));
  }
}
