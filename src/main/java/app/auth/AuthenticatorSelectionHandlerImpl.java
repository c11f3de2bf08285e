/*
 * Records the result of an authenticator choice, either a selected AAID or a cancellation, behind
 * the SDK's selection-handler callbacks. Each method passes a fixed token to handle. handle takes
 * the token's remainder by a value mixed from MersenneTwister.nextInt() and branches on it, so the
 * branch reached depends on that generator. Branches that submit work wrap it in SelectAaidTask or
 * CancelSelectionTask and pass it to the inherited runOnce. Unmatched remainders go to
 * CountDownGate.dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

public class AuthenticatorSelectionHandlerImpl extends CountDownGate implements AuthenticatorSelectionHandler {
    private volatile boolean cancelled;

    /**
     * Null until stored. getAaid reads it through Optional.ofNullable, so callers get an empty
     * Optional rather than null.
     */
    private volatile String aaid;

    public static void updateAaid(AuthenticatorSelectionHandlerImpl self, String v) { dispatchStatic(95041, self, v); }
    public static void cancelOf(AuthenticatorSelectionHandlerImpl self) { dispatchStatic(217594, self); }

    /**
     * Remainder 3 stores meta[1] on meta[0] through setAaid. Remainder 7 calls complete on
     * meta[0]. Any other remainder does nothing and returns null.
     */
    public static Object dispatchStatic(int token, Object... meta) {
        switch (token % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3: ((AuthenticatorSelectionHandlerImpl) meta[0]).setAaid((String) meta[1]);
                return null;
            case 7: ((AuthenticatorSelectionHandlerImpl) meta[0]).complete();
                return null;
            default:
                return null;
        }
    }

    private Object handle(int token, Object... meta) {
        int reduced = token % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (reduced) {
            case 1: return Optional.ofNullable(this.aaid);
            case 2: return this.cancelled;
            // Rejects a null AAID with NullPointerException before storing it, so this branch
            // never stores null.
            case 9: String aaid = (String) meta[0]; Objects.requireNonNull(aaid); this.aaid = aaid; return null;
            case 10: this.cancelled = true; return null;
            case 106: String selected = (String) meta[0]; runTask(new SelectAaidTask(this, selected)); return null;
            case 274: runTask(new CancelSelectionTask(this)); return null;
            case 2190: return SecurityChecks.decodeStringWithOffset("", (short)(RandomSource4.nextRandomInt() ^ 0xffffe681), (short)(RandomSource4.nextRandomInt() ^ 0xffff90de)) + this.cancelled +
                    ObfuscatedStrings.decode("", (short)(SeedState.getKey() ^ 0x306A)) + this.aaid +
                    DeviceIntegrityChecks.decodeMessage("", (short)(RandomSource.nextInt() ^ 0x3BAD));
            default:
                return super.dispatch(reduced, meta);
        }
    }

    @Override
    public void aaid(String aaid) { handle(102647, aaid); }

    @Override
    public void cancel() { handle(160338); }

    private void complete() { handle(37525); }

    @Override
    public String toString() { return (String) handle(19697); }

    public boolean isCancelled() { return (Boolean) handle(97541); }

    public Optional<String> getAaid() { return (Optional) handle(245099); }

    private void setAaid(String aaid) { handle(112554, aaid); }

    @Override
    public Object dispatch(int token, Object... meta) {
        return handle(token, meta);
    }

    /**
     * The Runnable goes to CountDownGate.runOnce. The null return only fills the Object signature.
     */
    public Object runTask(Runnable p0) {
        runOnce(p0);
        return null;
    }
}
