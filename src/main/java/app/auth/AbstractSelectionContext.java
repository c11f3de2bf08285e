/*
 * Builds authenticator selection contexts for an account and decides, per authenticator, whether
 * it complies with a policy. Static factories create an AccountAuthorization with or without
 * policy bytes, and a ContextSets transformer from allowed and denied sets; matchAuthenticator
 * looks an id up in those sets. isPolicyCompliant asks the subclass's policy transformer and
 * throws IllegalArgumentException when it returns no answer. Every call goes through a static or
 * instance dispatcher whose branch comes from the index modulo a MersenneTwister-derived value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;
import java.util.Set;

public abstract class AbstractSelectionContext implements AuthenticatorSelectionContext {

    protected AbstractSelectionContext() {
    }

    // Routes an index to the static member it stands for.
    public static Object dispatchStatic(int index, Object... args) {
        int selector = index % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        if (selector == 3) {
            // Forwards the allowed set, denied set and id to resolveCompliance, which itself
            // re-enters this dispatcher with its own index.
            result = resolveCompliance((Set) args[0], (Set) args[1], (String) args[2]);
        } else if (selector == 5) {
            Account account = (Account) args[0];
            Set authenticators = (Set) args[1];
            Transformer results = (Transformer) args[2];
            // With no policy bytes the authorization gets an empty Optional; the next branch wraps
            // the bytes with Optional.of instead.
            result = new AccountAuthorization(account, authenticators, Optional.empty(), results);
        } else if (selector == 6) {
            Account account = (Account) args[0];
            Set authenticators = (Set) args[1];
            byte[] policy = (byte[]) args[2];
            Transformer results = (Transformer) args[3];
            result = new AccountAuthorization(account, authenticators, Optional.of(policy), results);
        } else if (selector == 7) {
            Set policies = (Set) args[0];
            Set denied = (Set) args[1];
            result = new ContextSets(policies, denied);
        } else if (selector == 8) {
            Set allowed = (Set) args[0];
            Set denied = (Set) args[1];
            String id = (String) args[2];
            // A match in the first set is compliant, one in the second is not.
            for (Object candidate : allowed) {
                // Each element is cast to HashPair, so a set holding any other type fails here
                // with ClassCastException.
                if (((HashPair) candidate).toString().equalsIgnoreCase(id)) {
                    return Optional.of(true);
                }
            }
            for (Object candidate : denied) {
                if (((HashPair) candidate).toString().equalsIgnoreCase(id)) {
                    return Optional.of(false);
                }
            }
            return Optional.empty();
        } else {
            return null;
        }
        return result;
    }

    public static AbstractSelectionContext create(
            final Account account,
            final Set<Authenticator> authenticators,
            final byte[] policy,
            final Transformer<String, Optional<Boolean>> results) {

        return (AbstractSelectionContext) dispatchStatic(155068, account, authenticators, policy, results);
    }

    // Routes an index to the instance member it stands for.
    private Object handle(int index, Object... args) {
        if (index % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1325) {
            return null;
        }
        String authenticatorId = (String) args[0];
        // A null id fails here, before the transformer is asked.
        Objects.requireNonNull(authenticatorId);
        // An answer from the subclass's transformer, true or false, is returned as is; only an
        // empty result falls through to the exception below.
        final Optional<Boolean> optResult = getPolicyResults().map(authenticatorId);
        if (optResult.isPresent()) {
            return optResult.get();
        }
        StringBuilder builder = new StringBuilder();
        short base = (short) (RandomSource4.nextRandomInt() ^ 0xfffff9a0);
        short step = (short) (RandomSource4.nextRandomInt() ^ 0xffff9293);
        int[] codePoints = new int[14];
        CodePointReader reader = new CodePointReader("");
        int position = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Since + binds tighter than ^, the table entry is XORed with base + base + position *
            // step, and value is then added; codePoints has room for 14 positions.
            codePoints[position] = codec.fromValue(
                    (DecodeKeys.table[position % DecodeKeys.table.length] ^ base + base + position * step) + value);
            position++;
        }
        // The message is the rebuilt prefix followed by the authenticator id that had no answer.
        String message = builder.append(new String(codePoints, 0, position)).append(authenticatorId).toString();
        throw new IllegalArgumentException(message);
    }

    public static AbstractSelectionContext createWithoutBytes(
            final Account account,
            final Set<Authenticator> authenticators,
            final Transformer<String, Optional<Boolean>> results) {

        return (AbstractSelectionContext) dispatchStatic(112550, account, authenticators, results);
    }

    public static Transformer<String, Optional<Boolean>> buildPolicy(
            Set<HashPair> policies, Set<HashPair> denied) {

        // Expects the dispatcher to return a Transformer; ContextSets is the branch that takes
        // exactly these two sets.
        return (Transformer) dispatchStatic(212592, policies, denied);
    }

    public static Optional matchAuthenticator(Set allowed, Set denied, String id) {
        return (Optional) dispatchStatic(72532, allowed, denied, id);
    }

    private static Optional resolveCompliance(Set allowed, Set denied, String id) {
        return (Optional) dispatchStatic(230100, allowed, denied, id);
    }

    @Override
    public boolean isPolicyCompliant(final String authenticatorId) {
        return (Boolean) handle(168892, authenticatorId);
    }

    abstract Transformer<String, Optional<Boolean>> getPolicyResults();

    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }

    /**
     * lookupAuthenticator and createContext both delegate to createWithoutBytes with the same
     * arguments, so each yields a context with no policy bytes.
     */
    public static AuthenticatorSelectionContext lookupAuthenticator(LocalAccount p0, Set<Authenticator> p1, Transformer<String,Optional<Boolean>> p2) {
        return createWithoutBytes(p0, p1, p2);
    }
    public static AuthenticatorSelectionContext createContext(LocalAccount p0, Set<Authenticator> p1, Transformer<String,Optional<Boolean>> p2) {
        return createWithoutBytes(p0, p1, p2);
    }
}
