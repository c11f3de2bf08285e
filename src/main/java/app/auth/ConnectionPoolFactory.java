/*
 * Provides an OkHttp ConnectionPool to Dagger by delegating to SdkModule2's provider method, and
 * hands out one shared factory through a holder class.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.ConnectionPool;

public final class ConnectionPoolFactory implements Factory<ConnectionPool> {
  @Override
  public ConnectionPool get() {
    return getConnectionPool();
  }

  public ConnectionPool getConnectionPool() {
    return connectionPool();
  }

  public static ConnectionPool connectionPool() {
    // Throws if the provider method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(SdkModule2.provideConnectionPool());
  }

  public static ConnectionPoolFactory create() {
    return ConnectionPoolFactoryHolder.getInstance();
  }
}
