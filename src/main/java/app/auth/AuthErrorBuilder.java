/*
 * Builds a MobileAuthenticationClientError from a description, a FIDO error code and an optional
 * cause. Every public method passes a fixed key to dispatchImpl, which picks a branch by the key
 * modulo a runtime value. Selectors it does not handle go to the superclass invoke. The setter
 * branches store a value and return this so calls chain. The building branch throws
 * IllegalStateException unless both description and code were set before it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class AuthErrorBuilder extends BaseResultHandler {
    /**
     * Description and error code stay null until set. The cause may stay null and still reaches
     * OperationError2.
     */
    private String description;
    private FidoErrorCode fidoErrorCode;
    private Exception cause;

    private Object dispatchImpl(int key, Object... args) {
        int selector = key % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (selector) {
            case 1: {
                // When either field is missing, the message is a fixed prefix followed by one
                // fragment for each missing field. If both are missing, both fragments appear.
                if (description == null || fidoErrorCode == null) {
                    StringBuilder sb = new StringBuilder("");
                    if (description == null) {
                        sb.append(SecurityChecks.decodeStringWithOffset("", (short) (PcgRandom.getInt() ^ 0x46f1), (short) (PcgRandom.getInt() ^ 0x73cb)));
                    }

                    if (fidoErrorCode == null) {
                        sb.append(ObfuscatedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x7c00)));
                    }

                    short messageKey = (short) (RandomSource3.nextInt3() ^ 0x5606);
                    int[] codePoints = new int[28];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // For character n the shift is messageKey ^ n.
                        codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey ^ count));
                        count++;
                    }
                    throw new IllegalStateException(new String(codePoints, 0, count) + sb);
                } else {
                    return new OperationError2(this.description, this.fidoErrorCode, this.cause);
                }
            }
            case 2: {
                // args[0] must be supplied; an empty args array throws
                // ArrayIndexOutOfBoundsException before the null check runs.
                final String description = (String) args[0];

                // A null is rejected here, so once the description is set it stays non-null for
                // the building branch.
                if (description == null) {
                    throw new NullPointerException(MessageDecoder.decode("", (short) (SaltSource.nextValue() ^ 0x3529)));
                }

                this.description = description;
                return this;
            }

            case 3: {
                final FidoErrorCode fidoErrorCode = (FidoErrorCode) args[0];

                if (fidoErrorCode == null) {
                    short messageKey = (short) (MixSource.nextValue() ^ 0x11b1);
                    int[] codePoints = new int[14];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey + messageKey + messageKey + count));
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }

                this.fidoErrorCode = fidoErrorCode;
                return this;
            }

            case 4: {
                // The cause is stored without a null check; a non-Exception argument throws
                // ClassCastException.
                this.cause = (Exception) args[0];
                return this;
            }

            // These selectors call back into public methods, each of which calls dispatchImpl
            // again with its own fixed key, so the final branch depends on that key's remainder.
            case 11:
                return toResult();
            case 13:
                return withDescription((String) args[0]);
            case 14:
                return withErrorCode((FidoErrorCode) args[0]);
            case 15:
                return withCause((Exception) args[0]);
        }
        // The superclass receives the already reduced selector, not the original key.
        return super.invoke(selector, args);
    }

    @Override
    public MobileAuthenticationClientError build() {
        return (MobileAuthenticationClientError) dispatchImpl(22520);
    }

    public BaseResultHandler withDescription(String str) {
        return (BaseResultHandler) dispatchImpl(177573, str);
    }

    @Override
    protected ResultBuilder2 wrapException(Exception exc) {
        return (ResultBuilder2) dispatchImpl(10019, exc);
    }

    protected BaseResultHandler withCause(Exception exc) {
        return (BaseResultHandler) dispatchImpl(172573, exc);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatchImpl(i, os);
    }

    @Override
    public ResultBuilder2 withMessage(String str) {
        return (ResultBuilder2) dispatchImpl(82546, str);
    }

    @Override
    public ResultBuilder2 withFidoCode(FidoErrorCode fidoErrorCode) {
        return (ResultBuilder2) dispatchImpl(160078, fidoErrorCode);
    }

    public BaseResultHandler withErrorCode(FidoErrorCode fidoErrorCode) {
        return (BaseResultHandler) dispatchImpl(175073, fidoErrorCode);
    }

    public NetworkFailure3 toResult() {
        return (NetworkFailure3) dispatchImpl(180073);
    }
}
