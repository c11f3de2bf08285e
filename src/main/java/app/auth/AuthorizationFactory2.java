/*
 * Dagger factory that builds OutOfBandHandler instances from five injected providers. get() and
 * newAuthorization() go through the private handle, whose building branch takes one value from
 * each provider and passes them to the static create. newFactory and create go through
 * handleStatic, which either wraps the providers in a new factory or builds the handler directly
 * from values already resolved. Each route picks its branch from the call code reduced modulo a
 * value derived from MersenneTwister.nextInt(), and any remainder with no matching branch yields
 * null.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationFactory2 implements Factory {
  /**
   * Holds the CredentialOperations that is passed first to the handler. This provider is asked
   * again on every build, so its binding scope decides whether handlers share one instance.
   */
  private final Provider<CredentialOperations> challengeProvider;

  private final Provider<AccountFinder> tokenProvider;

  private final Provider<SessionManager> clientProvider;

  private final Provider<ClockSource> sessionProvider;

  private final Provider<TaskExecutor> signerProvider;

  public AuthorizationFactory2(Provider<CredentialOperations> challengeProvider,
      Provider<AccountFinder> tokenProvider, Provider<SessionManager> clientProvider,
      Provider<ClockSource> sessionProvider, Provider<TaskExecutor> signerProvider) {
    this.challengeProvider = challengeProvider;
    this.tokenProvider = tokenProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.signerProvider = signerProvider;
  }

  @Override
  public Object get() {
    return handle(205729);
  }

  public OutOfBandHandler newAuthorization() {
    return (OutOfBandHandler) handle(100041);
  }

  public static AuthorizationFactory2 newFactory(
      Provider<CredentialOperations> challengeProvider,
      Provider<AccountFinder> tokenProvider,
      Provider<SessionManager> clientProvider,
      Provider<ClockSource> sessionProvider,
      Provider<TaskExecutor> signerProvider) {
    return (AuthorizationFactory2) handleStatic(230095, challengeProvider, tokenProvider, clientProvider, sessionProvider, signerProvider);
  }

  public static OutOfBandHandler create(
      CredentialOperations challenge,
      AccountFinder token,
      SessionManager client,
      ClockSource session,
      TaskExecutor signer) {
    return (OutOfBandHandler) handleStatic(180076, challenge, token, client, session, signer);
  }

  // Routes an encoded call code to the matching instance member.
  private Object handle(int code, Object... args) {
    OutOfBandHandler handler;
    // The divisor is computed again on each call from MersenneTwister.nextInt(), so the branch
    // taken depends on that value at call time as well as on the code.
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1:
        // Resolves the five providers in constructor order and passes the values to create, which
        // builds the handler through handleStatic.
        handler = create(challengeProvider.get(), tokenProvider.get(), clientProvider.get(),
            sessionProvider.get(), signerProvider.get());
        break;
      case 647:
        handler = newAuthorization();
        break;
      default:
        return null;
    }
    return handler;
  }

  // Routes an encoded call code to the matching static member.
  public static Object handleStatic(int code, Object... args) {
    Object result;
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 3: {
        // The arguments are positional: args must hold the five providers in constructor order,
        // and a shorter array throws ArrayIndexOutOfBoundsException.
        Provider challenges = (Provider) args[0];
        Provider tokens = (Provider) args[1];
        Provider clients = (Provider) args[2];
        Provider sessions = (Provider) args[3];
        Provider signers = (Provider) args[4];
        result = new AuthorizationFactory2(challenges, tokens, clients, sessions, signers);
        break;
      }
      case 4: {
        // Same positional contract as the provider branch, but with resolved dependencies; an
        // entry of the wrong type fails here with ClassCastException.
        CredentialOperations challenge = (CredentialOperations) args[0];
        AccountFinder token = (AccountFinder) args[1];
        SessionManager client = (SessionManager) args[2];
        ClockSource session = (ClockSource) args[3];
        TaskExecutor signer = (TaskExecutor) args[4];
        result = new OutOfBandHandler(challenge, token, client, session, signer);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * Public entry point into the private instance routing for callers that hold only a code.
   */
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
