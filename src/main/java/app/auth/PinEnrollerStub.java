/*
 * PinEnroller whose two interface methods route through handleCall with fixed ids. Both handled
 * branches throw IllegalStateException with a message built at the point of failure, and an id
 * that matches neither branch returns null without throwing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentContext;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentHandler;

/**
 * Rejects every call with an {@link IllegalStateException}.
 */
public class PinEnrollerStub implements PinEnroller {

    private Object handleCall(int callId, Object... args) {
        switch (callId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 540:
                PinEnrollmentContext pinEnrollmentContext = (PinEnrollmentContext) args[0];
                PinEnrollmentHandler pinEnrollmentHandler = (PinEnrollmentHandler) args[1];

                // The message comes from Diagnostics2.decodeString with two seeds taken from
                // SeedState.getKey(), so its text depends on that key at call time.
                String message = Diagnostics2.decodeString("",
                        (short) (SeedState.getKey() ^ 0x72d7),
                        (short) (SeedState.getKey() ^ 0x2f37));
                throw new IllegalStateException(message);
            case 1683: {
                short base = (short) (MersenneTwister.nextInt() ^ 0xffff99a8);
                short step = (short) (MersenneTwister.nextInt() ^ 0xfffff7fb);
                // Builds the message one character at a time: each code from CharCodeReader is
                // mapped through its SymbolKind with an offset that combines a KeyTable entry,
                // base, and index times step, and the buffer holds at most 79 codes.
                int[] codes = new int[79];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int offset = kind.valueOffset(code);
                    codes[index] = kind.mapValue((KeyTable.keys[index % KeyTable.keys.length] ^ base + base + index * step) + offset);
                    index++;
                }
                String reason = new String(codes, 0, index);
                throw new IllegalStateException(reason);
            }
        }

        return null;
    }

    @Override
    public void enrollPin(PinEnrollmentContext pinEnrollmentContext, PinEnrollmentHandler pinEnrollmentHandler) {
        this.handleCall(135594, pinEnrollmentContext, pinEnrollmentHandler);
    }

    @Override
    public void onValidCredentialsProvided() {
        this.handleCall(49202);
    }

    public Object dispatch(int callId, Object... args) {
        return this.handleCall(callId, args);
    }
}
