/*
 * Immutable failure value holding a description, a FIDO error code, a session provider and an
 * optional cause, with value-style equals and hashCode against any AuthenticationFailure. The four
 * accessors read fields directly. toString, equals and hashCode go through the private handle,
 * which selects a branch by a key's remainder against a Settings-derived divisor and forwards
 * unmatched remainders to the superclass's invoke. The overriding invoke also enters handle, so
 * every key is tried here before the superclass sees it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

   final class FidoOperationFailureValue extends AuthenticationFailure {


    private final String            description;
    private final FidoErrorCode     errorCode;
    private final SessionProvider      sessionProvider;
    private final Exception         cause;
    
    /**
     * No null checks are made here. equals, hashCode and toString dereference description,
     * errorCode and sessionProvider, so those three must be non-null, while cause may be null.
     */
    FidoOperationFailureValue(
            final String description,
            final FidoErrorCode errorCode,
            final SessionProvider sessionProvider,
            final Exception cause) {
        this.description = description;
        this.errorCode = errorCode;
        this.sessionProvider = sessionProvider;
        this.cause = cause;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public FidoErrorCode errorCode() {
        return errorCode;
    }

    @Override
    public SessionProvider sessionProvider() {
        return sessionProvider;
    }

    @Override
    Exception computeCause() {
        // equals reads the other object's cause through computeCause, so this override is what
        // makes causes comparable across AuthenticationFailure subclasses.
        return cause;
    }

// Selects the member by the remainder of the key; unknown keys go to the superclass.
private Object handle(int key, Object... args) {
// The remainder is computed once, and that reduced value, not the original key, is what reaches
// super.invoke.
int reducedKey = key % (Settings.getInt() ^ 0xf15ead13);
switch (reducedKey) {
case 460: {
return description;
}
case 1: {
return cause;
}
case 2002: {
return sessionProvider;
}
case 551: {
return errorCode;
}
case 547: {
Object o = args[0];
if (o == this) {
return true;
}
if (o instanceof AuthenticationFailure) {
AuthenticationFailure that = (AuthenticationFailure) o;
// The cause comparison is null-safe: two null causes are equal, and a null cause never equals a
// non-null one.
return this.description.equals(that.description())
&& this.errorCode.equals(that.errorCode())
&& this.sessionProvider.equals(that.sessionProvider())
&& (this.cause == null ? that.computeCause() == null : this.cause.equals(that.computeCause()));
}
return false;
}
case 1168: {
// Each field after the first multiplies the running value by 1000003 and XORs in its hash,
// starting from the description hash XOR 1000003. A null cause contributes 0, so the result is
// then just the running product.
int hash = (((description.hashCode() ^ 0xf4243) * 1000003 ^ errorCode.hashCode()) * 1000003
        ^ sessionProvider.hashCode()) * 1000003;
return hash ^ (cause != null ? cause.hashCode() : 0);
}

case 2190: {
// The text is built as a decoded prefix, then the description, a label, the error code, a label,
// the session provider, a cause label, the cause and a decoded suffix. The labels are produced at
// run time through CharMapper, with shifts from OffsetSource, MixSource, SeedState and StepSource.
StringBuilder builder = new StringBuilder();
short prefixShift = (short) (OffsetSource.getValue() ^ 0x2677);
int[] prefix = new int[39];
CodePointReader prefixReader = new CodePointReader("");
int prefixLength = 0;
while (prefixReader.hasNext()) {
    int codePoint = prefixReader.next();
    CharMapper mapper = CharMapper.of(codePoint);
    prefix[prefixLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (prefixShift ^ prefixLength));
    prefixLength++;
}
StringBuilder withProvider = builder.append(new String(prefix, 0, prefixLength)).append(description)
        .append(LabelDecoder.decode("", (short) (MixSource.getValue() ^ 0x5b18))).append(errorCode)
        .append(DeviceIntegrityChecks.decode("", (short) (SeedState.getKey() ^ 0xfffffffb))).append(sessionProvider);
short causeShift = (short) (OffsetSource.getValue() ^ 0x7e3c);
short causeStep = (short) (OffsetSource.getValue() ^ 0x6b7a);
int[] causeLabel = new int[16];
CodePointReader causeReader = new CodePointReader("");
int causeLabelLength = 0;
while (causeReader.hasNext()) {
    int codePoint = causeReader.next();
    CharMapper mapper = CharMapper.of(codePoint);
    causeLabel[causeLabelLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (causeShift + causeLabelLength) - causeStep);
    causeLabelLength++;
}
// StringBuilder.append(Object) writes "null" for a missing cause rather than failing.
StringBuilder withCause = withProvider.append(new String(causeLabel, 0, causeLabelLength)).append(cause);
short suffixShift = (short) (StepSource.getValue() ^ 0xffffc4e2);
int[] suffix = new int[1];
CodePointReader suffixReader = new CodePointReader("");
int suffixLength = 0;
while (suffixReader.hasNext()) {
    int codePoint = suffixReader.next();
    CharMapper mapper = CharMapper.of(codePoint);
    suffix[suffixLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (suffixShift + suffixShift + suffixLength));
    suffixLength++;
}
return withCause.append(new String(suffix, 0, suffixLength)).toString();
}
}
// Any other remainder is handled by the superclass, which receives the same args array.
return super.invoke(reducedKey, args);
}

        @Override
        public String toString() {
            return (String) handle(87224);            
        }
   
        @Override
        public boolean equals(Object o) {
            return (boolean) handle(163112, o);
        }
        
    @Override
    public int hashCode() {
        return (int) handle(198747);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

}
