/*
 * Immutable value holding a UAF response string and an optional context string, serialized by Gson
 * under the names uafResponse and context. Accessors, equals, hashCode, toString and the builder
 * conversion all pass a fixed code to one dispatcher. That dispatcher switches on the remainder
 * and defers unknown remainders to UafContext.invoke. Equality reads the other side through the
 * UafContext getters, so an instance can equal another UafContext implementation that holds the
 * same values.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class UafResponseContext extends UafContext {

    /**
     * Optional and may be null; equals and hashCode handle the null case explicitly.
     */
    private final String context;
    /**
     * Required: the constructor rejects null, so equals and hashCode can call methods on it
     * without a check.
     */
    private final String uafResponse;

    UafResponseContext(String uafResponse, String context) {
        if (uafResponse == null) {
            // The null check runs before any field is set, so construction fails before an
            // instance is created.
            throw new NullPointerException(StringDecoder.decode("", (short) (SeedState.getKey() ^ 0xe82)));
        }
        this.uafResponse = uafResponse;
        this.context = context;
    }

    @Override
    @SerializedName("context")
    public String getContext() {
        return (String) dispatchUaf(212587);
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) ((Boolean) dispatchUaf(248146, obj));
    }

    private Object dispatchUaf(int action, Object... args) {
        int reduced = action % (DispatchKey.value() ^ 0xf15ead13);
        Object obj;
        boolean z = false;
        switch (reduced) {
            case 2:
                obj = this.context;
                break;
            case 3:
                // Builder branch: a new UafContextBuilderImpl is seeded from this instance.
                obj = new UafContextBuilderImpl(this);
                break;
            case 4:
                obj = this.uafResponse;
                break;
            case 547:
                // equals: the same object gives true at once, and any object that is not a
                // UafContext, including null, gives false.
                Object obj2 = args[0];
                if (obj2 != this) {
                    if (obj2 instanceof UafContext) {
                        UafContext uafContext = (UafContext) obj2;
                        // The response strings must match, and then the contexts must be both null
                        // or equal. For example, ("r", null) equals ("r", null) but not ("r",
                        // "c").
                        if (this.uafResponse.equals(uafContext.getUafResponse())) {
                            String otherContext = uafContext.getContext();
                            if (this.context != null) {
                                if (!this.context.equals(otherContext)) {
                                    obj = z;
                                    break;
                                }
                            } else if (otherContext != null) {
                                obj = z;
                                break;
                            }
                            z = true;
                        } else {
                            obj = z;
                            break;
                        }
                    }
                    obj = z;
                    break;
                }
                obj = true;
                break;
            case 1168:
                // The hash is (uafResponse hash ^ 1000003) * 1000003, XORed with the context hash,
                // or with 0 for a null context. The multiplication wraps on overflow as int
                // arithmetic.
                obj = (((this.uafResponse.hashCode() ^ 1000003) * 1000003) ^ (this.context == null ? 0 : this.context.hashCode()));
                break;
            case 2190:
                // toString concatenates label segments with the two field values; a null context
                // is appended by StringBuilder as the text null.
                StringBuilder builder = new StringBuilder()
                        .append(SdkInitializer.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffff878b)))
                        .append(this.uafResponse);
                short s = (short) (EntropySource.computeIntValue() ^ 0xffffdd9d);
                int[] chars = new int[18];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i = 0;
                // Decode the text parts character by character.
                while (charCodeReader.hasNext()) {
                    int next = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(next);
                    chars[i] = forCode.mapValue(forCode.valueOffset(next) - (s + s + s + i));
                    i++;
                }
                StringBuilder builder1 = builder.append(new String(chars, 0, i)).append(this.context);
                short s1 = (short) (EntropySource.computeIntValue() ^ 0xfffff681);
                short s2 = (short) (EntropySource.computeIntValue() ^ 0xffff936d);
                int[] chars2 = new int[1];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int j = 0;
                while (charCodeReader2.hasNext()) {
                    int next = charCodeReader2.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(next);
                    chars2[j] = forCode.mapValue(forCode.valueOffset(next) - (s1 + j) - s2);
                    j++;
                }
                obj = builder1.append(new String(chars2, 0, j)).toString();
                break;
            default:
                // Unhandled remainders are forwarded as the reduced code, not the original one.
                obj = super.invoke(reduced, args);
                break;
        }
        return obj;
    }

    @Override
    public UafContextBuilder getResponseData() {
        return (UafContextBuilder) dispatchUaf(152564);
    }

    @Override
    @SerializedName("uafResponse")
    public String getUafResponse() {
        return (String) dispatchUaf(155066);
    }

    @Override
    public Object invoke(int action, Object... args) {
        return dispatchUaf(action, args);
    }

    @Override
    public int hashCode() {
        return (int) ((Integer) dispatchUaf(186242));
    }

    @Override
    public String toString() {
        return (String) dispatchUaf(232282);
    }
}
