/*
 * Value type for a pending out-of-band operation that holds its creation time, dispatch channel,
 * payload and optional tag. Every public accessor and the equals, hashCode and toString overrides
 * route through resolve with a fixed code. resolve picks a case from that code's remainder against
 * a MersenneTwister-derived divisor and passes unmatched remainders to PendingOperation.dispatch.
 * The constructor rejects a null channel or payload with NullPointerException, while the tag may
 * be null, which equals and hashCode handle separately.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DispatchChannel;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;

abstract class OutOfBandRequest2 extends PendingOperation {

    /**
     * Milliseconds since the Unix epoch, stored as given with no range check.
     */
    private final long creationTime;

    private final DispatchChannel channel;

    private final OutOfBandPayload payload;

    /**
     * Optional tag; may be null.
     */
    private final String label;

    /**
     * creationTime is assigned before any check, and channel is checked before payload, so when
     * both are null the channel error is the one thrown.
     */
    OutOfBandRequest2(long creationTimeInEpochMillis, DispatchChannel channel, OutOfBandPayload payload, String optionalTag) {
        this.creationTime = creationTimeInEpochMillis;
        if (channel == null) {
            throw new NullPointerException(SecurityChecks.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xe9f8)));
        }
        this.channel = channel;
        if (payload == null) {
            short base = (short) (SeedSource.nextValue() ^ 0x6bda);
            short offset = (short) (SeedSource.nextValue() ^ 0x35b1);
            int[] codes = new int[12];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharShifter shifter = CharShifter.of(c);
                // The exception message is built at run time by shifting each code point by offset
                // minus (base + count).
                codes[count] = shifter.toChar(shifter.toValue(c) - (base + count) + offset);
                count++;
            }
            throw new NullPointerException(new String(codes, 0, count));
        }
        this.payload = payload;
        this.label = optionalTag;
    }

    @Override
    public long creationTimeInEpochMillis() {
        return (long) resolve(185484, new Object[0]);
    }

    @Override
    public String getOptionalTag() {
        return (String) resolve(192579, new Object[0]);
    }

    @Override
    public DispatchChannel dispatchChannel() {
        return (DispatchChannel) resolve(98023, new Object[0]);
    }

    @Override
    public OutOfBandPayload payload() {
        return (OutOfBandPayload) resolve(56748, new Object[0]);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) resolve(155609, new Object[]{o});
    }

    @Override
    public int hashCode() {
        return (int) resolve(216254, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) resolve(197268, new Object[0]);
    }

    /**
     * Public entry point through which the superclass's dispatch scheme reaches resolve, so cases
     * handled here are tried before PendingOperation's.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return resolve(code, args);
    }

    // Codes not handled here are passed on to the superclass.
    private Object resolve(int code, Object... args) {
        // key is the remainder, not the original code, and the remainder is what the default
        // branch passes to super.dispatch.
        int key = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        switch (key) {
            case 410:
                // Boxed to fit the shared Object return type; creationTimeInEpochMillis unboxes it
                // again.
                result = Long.valueOf(creationTime);
                break;
            case 2:
                result = this.label;
                break;
            case 1726:
                result = payload;
                break;
            case 484:
                result = channel;
                break;
            // Compares with any PendingOperation through its public accessors, so another subclass
            // with the same four values counts as equal; two null tags are equal, and a null tag
            // never equals a non-null one.
            case 547: {
                boolean equal = false;
                Object obj = args[0];
                if (obj == this) {
                    equal = true;
                }
                else if (obj instanceof PendingOperation) {
                    PendingOperation that = (PendingOperation) obj;
                    equal = creationTime == that.creationTimeInEpochMillis() && this.channel.equals(that.dispatchChannel()) && payload.equals(that.payload()) && (this.label != null ? this.label.equals(that.getOptionalTag()) : that.getOptionalTag() == null);
                }
                result = Boolean.valueOf(equal);
                break;
            }
            case 1168: {
                // Folds the 64-bit time into 32 bits by XORing its halves, XORs in a constant,
                // then multiplies by 1000003 between mixing in channel, payload and tag. Example:
                // creationTime 1 gives 1 ^ 0xf4243 = 0xf4242 before the first multiply.
                int h = (((((int) (creationTime ^ (creationTime >>> 32))) ^ 0xf4243) * 1000003) ^ channel.hashCode()) * 1000003;
                h = (h ^ payload.hashCode()) * 1000003;
                // A null tag contributes 0, matching equals, which treats two null tags as equal.
                h ^= (this.label == null) ? 0 : this.label.hashCode();
                result = Integer.valueOf(h);
                break;
            }
            case 2190: {
                // Joins text pieces built at run time around creationTime, channel, payload and
                // label; StringBuilder writes a null label as the text null.
                StringBuilder builder = new StringBuilder();
                short shift = (short) (SeedState.getKey() ^ 0xc51);
                int[] codes = new int[59];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharShifter shifter = CharShifter.of(c);
                    // Each code point is raised by three times shift plus its position.
                    codes[count] = shifter.toChar(shift + shift + shift + count + shifter.toValue(c));
                    count++;
                }
                builder.append(new String(codes, 0, count));
                builder.append(creationTime).append(ZipScanner.decodeLabel("", (short)(MersenneTwister.nextInt() ^ 0xab33)));
                builder.append(channel);
                short offset = (short) (RandomSource3.nextInt3() ^ 0xfb6);
                int[] channelCodes = new int[10];
                CodePointReader channelReader = new CodePointReader("");
                int channelCount = 0;
                while (channelReader.hasNext()) {
                    int c = channelReader.next();
                    CharShifter shifter = CharShifter.of(c);
                    channelCodes[channelCount] = shifter.toChar(shifter.toValue(c) - (offset + channelCount));
                    channelCount++;
                }
                builder.append(new String(channelCodes, 0, channelCount));
                builder.append(payload);
                short mask = (short) (SeedState.getKey() ^ 0x7508);
                short step = (short) (SeedState.getKey() ^ 0x3185);
                int[] payloadCodes = new int[32];
                CodePointReader payloadReader = new CodePointReader("");
                int payloadCount = 0;
                while (payloadReader.hasNext()) {
                    int c = payloadReader.next();
                    CharShifter shifter = CharShifter.of(c);
                    // Precedence makes the shift (payloadCount * step) ^ mask.
                    payloadCodes[payloadCount] = shifter.toChar((payloadCount * step ^ mask) + shifter.toValue(c));
                    payloadCount++;
                }
                builder.append(new String(payloadCodes, 0, payloadCount));
                builder.append(this.label).append(DeclarationHandler.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0xc129), (short)(RandomSource4.nextRandomInt() ^ 0xf22f)));
                result = builder.toString();
                break;
            }
            default:
                return super.dispatch(key, args);
        }
        return result;
    }

}
