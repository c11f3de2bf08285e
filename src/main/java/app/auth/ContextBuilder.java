/*
 * Fluent builder that gathers a label, an OperationHeader and a list of AbstractMetadataStatement
 * items, then produces a DeviceOperationData. It can start empty or be seeded from an existing
 * ResponseModel by copying its value, name and items. Each with-method and build forward a fixed
 * number to dispatchImpl, and the case that runs is the remainder against a MersenneTwister value.
 * The setter cases return this for chaining, and the build case checks both required fields before
 * constructing.
 */
package app.auth;

import java.util.List;

class ContextBuilder extends RequestBuilder22 {
    /**
     * Optional: no setter or build step checks it for null.
     */
    private String  label;
    /**
     * Required: build fails while this is null.
     */
    private OperationHeader authenticatorSet;
    private List<AbstractMetadataStatement>  accounts;

    
    ContextBuilder() {
    }

    
    /**
     * The item list is copied by reference, so later changes to the source list show up in this
     * builder.
     */
    ContextBuilder(ResponseModel context) {
        this.authenticatorSet = context.getValue();
        this.label = context.getName();
        this.accounts = context.getItems();
    }

    private Object dispatchImpl(int dispatch, Object... args) {
        Object ret = null;
        switch (dispatch % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            // WithName
            case 3: {
                String name = (String) args[0];
                // A null name is accepted and kept as it is.
                label = name;
                ret = this;
                break;
            }

            // WithType
            case 4: {
                OperationHeader authenticatorSet = (OperationHeader) args[0];
                // A null header is rejected at once, so the failure surfaces at the call that set
                // it rather than at build.
                if (authenticatorSet == null){
                    throw new NullPointerException(MessageCipher.decode("", (short) (XorSeed.value() ^ 0x2c24)));
                }
                this.authenticatorSet = authenticatorSet;
                ret = this;
                break;
            }

            // WithItems
            case 1: {
                List<AbstractMetadataStatement> accounts = (List<AbstractMetadataStatement>) args[0];
                // A null list is rejected with a message built from shifted code points, in the
                // same way as the header check.
                if (accounts == null) {
                    short seed = (short) (DecodeSeed.value() ^ 0x4b8d);
                    short seed1 = (short) (DecodeSeed.value() ^ 0xbd5);
                    int[] codePoints = new int[15];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codePoints[index] = mapper.fromOffset(seed + index + mapper.toOffset(codePoint) + seed1);
                        index++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, index));
                }
                this.accounts = accounts;
                ret = this;
                break;
            }

            // Build
            case 2: {
                // Every missing required field is reported in one message: when both are null, the
                // header piece is appended first and the items piece second, then a decoded prefix
                // goes before them.
                if (authenticatorSet == null || accounts == null) {
                    StringBuilder builder = new StringBuilder();
                    if (authenticatorSet == null) {
                        short seed = (short) (DecodeSeed.value() ^ 0x5f94);
                        int[] codePoints = new int[7];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codePoints[index] = mapper.fromOffset(seed + seed + index + mapper.toOffset(codePoint));
                            index++;
                        }
                        builder.append(new String(codePoints, 0, index));
                    }
                    if (accounts == null) {
                        builder.append(TextCipher.decodeWithKeys("",
                                (short) (MaskSeed.value() ^ 0xffffbd42), (short) (MaskSeed.value() ^ 0xffffe384)));
                    }
                    throw new IllegalStateException(LabelCipher.decode("", (short) (ShiftSeed.value() ^ 0x5bb9)) + builder);
                }
                // Arguments are passed in the order header, label, items; the label may still be
                // null here.
                ret = new DeviceOperationData(authenticatorSet, label, accounts);
                break;
            }
        }
        return ret;
    }

    // WithName
    @Override
    public RequestBuilder22 withName(String name) {
        return (RequestBuilder22) dispatchImpl(70031, name);
    }

    // WithType
    @Override
    public RequestBuilder22 withType(OperationHeader authenticatorSet) {
        return (RequestBuilder22) dispatchImpl(212589, authenticatorSet);
    }

    // WithItems
    @Override
    public RequestBuilder22 withItems(List<AbstractMetadataStatement> accounts) {
        return (RequestBuilder22) dispatchImpl(62526, accounts);
    }

    // Build
    @Override
    public ResponseModel build() {
        return (ResponseModel) dispatchImpl(182575);
    }

    /**
     * Public entry to the same dispatcher, so callers holding the base type can run any case by
     * number.
     */
    @Override
    public Object dispatch(int dispatch, Object... args) {
        return dispatchImpl(dispatch, args);
    }
}
