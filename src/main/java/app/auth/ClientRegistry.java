/*
 * Looks up the authentication gateway bound to the policy that a check result reports, using an
 * injected map that lives for the authentication-client scope. findHandler passes a fixed selector
 * to the private dispatcher, which runs only when the selector modulo a MersenneTwister-derived
 * divisor is 1 and otherwise returns null. A null check result, or one without policy information,
 * gives null after a trace log. Otherwise the policy information is logged and then used as the
 * map key.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Map;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class ClientRegistry {

    /**
     * Gateways keyed by BindingKey2. The policy information of a check result is used directly as
     * the key, so a policy with no binding gives null.
     */
    private final Map<BindingKey2, AuthenticationGateway> handlers;
    /**
     * Tag for every trace line, assigned once in the static initializer.
     */
    private static String logTag = "";

    @Inject
    public ClientRegistry(Map<BindingKey2, AuthenticationGateway> handlers) {
        this.handlers = handlers;
    }

    // Resolves the gateway registered for the policy of the given check result, logging each outcome.
    private Object dispatch(int opcode, Object... args) {
        if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        CheckResult checkResult = (CheckResult) args[0];
        AuthenticationGateway client = null;
        // A missing check result returns null without touching the map. The loop only assembles
        // the text for the trace line.
        if (checkResult == null) {
            short key = (short) (RandomSource.nextInt() ^ 0x5411);
            short mask = (short) (RandomSource.nextInt() ^ 0x552d);
            int[] buf = new int[19];
            int idx = 0;
            CharCodeReader reader = new CharCodeReader("");
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                buf[idx] = kind.mapValue(kind.valueOffset(code) - (KeyTable.keys[idx % KeyTable.keys.length] ^ (idx * mask + key)));
                idx++;
            }
            DebugLog.trace(logTag, new String(buf, 0, idx));
        } else if (checkResult.getPolicyInfo() == null) {
            DebugLog.trace(logTag, SecurityUtils.decodeString("", (short) (SeedState.getKey() ^ 0x5a1b), (short) (SeedState.getKey() ^ 0xd92)));
        } else {
            DebugLog.trace(logTag, SecurityChecks2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffe777), (short) (RandomSource4.nextRandomInt() ^ 0xfffff850)) + checkResult.getPolicyInfo());
            // Map.get returns null when no gateway is bound to this policy, and that null goes
            // straight back to the caller of findHandler.
            client = handlers.get(checkResult.getPolicyInfo());
        }
        return client;
    }

    public AuthenticationGateway findHandler(CheckResult checkResult) {
        return (AuthenticationGateway) dispatch(67528, checkResult);
    }

    static {
        logTag = StringCodec.decode("", (short) (SeedSource.next() ^ 0x516f));
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
