package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory7 implements Factory {
  private final Provider<JweSigningHelper> object;

  public SessionFactory7(Provider<JweSigningHelper> object) {
    this.object = object;
  }

  @Override
  public Object get() {
    int code = 80679;
    return route(code);
  }

  public static SessionFactory7 create(Provider<JweSigningHelper> object10) {
    int code = 220091;
    return (SessionFactory7) createFactory(code, object10);
  }

  public static ServiceRequestSender provideSession(JweSigningHelper help) {
    int code = 192581;
    return (ServiceRequestSender) createFactory(code, help);
  }

  public static Object createFactory(int initialCode, Object... parameters) {
    int drift = MersenneTwister.nextInt();
    int start = 0xf15ead13;
    int thirteenCode = start ^ drift;
    int effective = initialCode % thirteenCode;
    switch (effective) {
      case 3:
        Provider<JweSigningHelper> object = (Provider<JweSigningHelper>) parameters[0];
        return new SessionFactory7(object);
      case 4:
        JweSigningHelper help = (JweSigningHelper) parameters[0];
        return new ServiceRequestSender(help);
    }
    return null;
  }

  private Object route(int code, Object... parameters) {
    int drift = MersenneTwister.nextInt();
    int start = 0xf15ead13;
    int thirteenCode = start ^ drift;
    int effective = code % thirteenCode;
    switch (effective) {
      case 1:
        ServiceRequestSender sender = provideSession(object.get());
        return sender;
      case 647:
        ServiceRequestSender serviceRequestSender = newSession();
        return serviceRequestSender;
    }
    return null;
  }

  public ServiceRequestSender newSession() {
    int code = 235095;
    return (ServiceRequestSender) route(code);
  }

  public Object invokeByCode(int initialCode, Object... parameters) {
    return route(initialCode, parameters);
  }
}
