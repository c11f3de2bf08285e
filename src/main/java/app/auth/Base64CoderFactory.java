/*
 * Dagger factory that yields an AuthOperationRunner wrapping a Base64Coder drawn from the held
 * provider. Instance calls go through provide and static creation through construct. Both reduce a
 * fixed selector by the runtime key and return null when no case matches.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Base64CoderFactory implements Factory {
  private final Provider<Base64Coder> encoderProvider;

  public Base64CoderFactory(Provider<Base64Coder> provider) {
    encoderProvider = provider;
  }

  // The selector is reduced by the runtime key before it picks a branch.
  private Object provide(int selector, Object... args) {
    switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
    case 1:
      return createEncoder(encoderProvider.get());
    case 647:
      return getEncoder();
    default:
      return null;
    }
  }

  /**
   * Builds either a new factory from a Provider or a new AuthOperationRunner from a Base64Coder.
   * args[0] must have the type the chosen branch casts to, or the cast throws ClassCastException.
   */
  public static Object construct(int selector, Object... args) {
    switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
    case 3:
      Provider provider = (Provider)args[0];
      return new Base64CoderFactory(provider);
    case 4:
      Base64Coder coder = (Base64Coder)args[0];
      return new AuthOperationRunner(coder);
    default:
      return null;
    }
  }

  /**
   * Builds a new runner on each call; nothing is cached here.
   */
  public static AuthOperationRunner createEncoder(Base64Coder coder) {
    return (AuthOperationRunner)construct(22513, coder);
  }

  public static Base64CoderFactory create(Provider<Base64Coder> provider) {
    return (Base64CoderFactory)construct(237598, provider);
  }

  /**
   * Untyped Factory entry point for the generated component; its result is whatever provide
   * returns for the fixed selector.
   */
  @Override
  public Object get() {
    return provide(108190);
  }

  public AuthOperationRunner getEncoder() {
    return (AuthOperationRunner)provide(80033);
  }

  public Object dispatch(int selector, Object... args) {
    return provide(selector, args);
  }
}
