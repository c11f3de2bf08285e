/*
 * Builds a constant retry policy from a retry count and a delay in seconds, and refuses to build
 * until both have been supplied. Every method, including delayInSeconds and maxRetries from the
 * retry-policy API, passes an opcode to handle. handle divides the opcode by a value derived from
 * MersenneTwister.nextInt(), switches on the remainder, and passes unmatched codes to the
 * superclass dispatch. The setters record in setFlags which values were given, and createPolicy
 * checks those bits, so both setters must run before createPolicy.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

final class ConstantRetryPolicyBuilder extends RetryPolicyBuilder {

    // bit 0: max retries set, bit 1: delay set
    private byte setFlags;
    private int retries;
    private long delaySeconds;

    /**
     * Arguments arrive boxed: the casts to Long and Integer below throw ClassCastException if a
     * caller passes a different box type.
     */
    private Object handle(int op, Object... args) {
        int code = op % (0xF15EAD13 ^ MersenneTwister.nextInt());
        switch (code) {
            case 1: { /* createPolicy */
                // Both bits must be present (0x3). For example, with only maxRetries called,
                // setFlags is 0x1: the retries test is skipped, the delay test appends its part,
                // and the build throws.
                if (setFlags != 0x3) {
                    StringBuilder missing = new StringBuilder();
                    if ((setFlags & 0x1) == 0) {
                        short k = (short)(28047 ^ PcgRandom.getInt());
                        int[] buf = new int[11];
                        int cnt = 0;
                        CharCodeReader rdr = new CharCodeReader("");
                        while (rdr.hasNext()) {
                            int raw = rdr.nextChar();
                            SymbolKind sk = SymbolKind.forCode(raw);
                            int rel = sk.valueOffset(raw);
                            buf[cnt] = sk.mapValue(rel - (k ^ cnt));
                            cnt++;
                        }
                        missing.append(new String(buf, 0, cnt));
                    }
                    if ((setFlags & 0x2) == 0) {
                        missing.append(SdkInitializer.decodeString("", (short)(26176 ^ PcgRandom.getInt())));
                    }
                    // The thrown text is a fixed prefix followed by whatever was collected in
                    // missing; throwing IllegalStateException here means no partly configured
                    // policy is ever returned.
                    StringBuilder message = new StringBuilder();
                    short prefixKey = (short)(0xfffff2a4 ^ RandomSource4.nextRandomInt());
                    int[] prefix = new int[28];
                    int len = 0;
                    CharCodeReader prefixReader = new CharCodeReader("");
                    while (prefixReader.hasNext()) {
                        int raw = prefixReader.nextChar();
                        SymbolKind sk = SymbolKind.forCode(raw);
                        int rel = sk.valueOffset(raw);
                        prefix[len] = sk.mapValue(rel - (prefixKey + prefixKey + prefixKey + len));
                        len++;
                    }
                    String text = message.append(new String(prefix, 0, len)).append((Object) missing).toString();
                    throw new IllegalStateException(text);
                }
                return new ConstantRetryPolicy(retries, delaySeconds);
            }
            // delayInSeconds and maxRetries forward to withDelay and withMaxRetries, so both entry
            // points share the same flag bookkeeping.
            case 435: { /* delayInSeconds */
                long seconds = (Long) args[0];
                return this.withDelay(seconds);
            }
            case 1417: { /* maxRetries */
                int r = (Integer) args[0];
                return this.withMaxRetries(r);
            }
            // Stores the delay and sets bit 1, which the build check requires; it returns this for
            // chaining.
            case 3: { /* withDelay */
                long seconds = (Long) args[0];
                delaySeconds = seconds;
                setFlags = (byte) (setFlags | 0x2);
                return this;
            }
            // Stores the retry count and sets bit 0; a repeated call overwrites the count, and the
            // bit is already set.
            case 4: { /* withMaxRetries */
                int r = (Integer) args[0];
                retries = r;
                setFlags = (byte) (setFlags | 0x1);
                return this;
            }
            default: return super.dispatch(code, args);
        }
    }

    @Override
    public RetryPolicy.Constant.Builder delayInSeconds(long seconds) { return (RetryPolicy.Constant.Builder) handle(248034, seconds); }

    @Override
    public RetryPolicy.Constant.Builder maxRetries(int retries) { return (RetryPolicy.Constant.Builder) handle(138972, retries); }

    @Override
    protected ConstantRetryPolicy2 createPolicy() {
        // Throws IllegalStateException when either the retry count or the delay was never set.
        return (ConstantRetryPolicy2) handle(110045);
    }

    @Override public RetryPolicyBuilder withDelay(long arg0) { return (RetryPolicyBuilder) handle(247602, arg0); }
    /**
     * Lets the superclass route codes back into this class's handle.
     */
    @Override public Object dispatch(int a, Object... b) { return handle(a, b); }
    @Override public RetryPolicyBuilder withMaxRetries(int arg0) { return (RetryPolicyBuilder) handle(112549, arg0); }
}
