/*
 * Collects four parts for an AuthStateImpl: a RequestBuilder7, a ProtocolMessage, a DeviceInfo and
 * a KeyMaterial. Each select method stores one part through dispatch and returns this for
 * chaining, and current builds the state. Only the RequestBuilder7 is required: null is refused
 * when it is set, and its absence makes building throw. Remainders with no case here pass on to
 * SelectionState.dispatch.
 */
package app.auth;

final class OperationBuilder2 extends SelectionState {
    private RequestBuilder7 context;
    private KeyMaterial source;
    private DeviceInfo config;
    private ProtocolMessage callback;

    @Override
    SelectionState selectRequest(ProtocolMessage callback) {
        return (SelectionState) dispatch(50027, callback);
    }

    @Override
    public SelectionState selectThird(RequestBuilder7 requestBuilder7) {
        return (SelectionState) dispatch(92546, requestBuilder7);
    }

    @Override
    SelectionState selectFirst(DeviceInfo config) {
        return (SelectionState) dispatch(57531, config);
    }

    @Override
    SelectionState selectSecond(KeyMaterial source) {
        return (SelectionState) dispatch(225096, source);
    }

    @Override
    public ServiceBase current() {
        return (ServiceBase) dispatch(192581);
    }

    public Object invoke(int type, Object... args) {
        return dispatch(type, args);
    }

    public Object dispatch(int type, Object... args) {
        // The reduced index, not the raw code, is what the default branch passes to the
        // superclass.
        int index = type % (DispatchKey.value() ^ 0xf15ead13);
        switch(index){
        case 4:
            // Only context is checked; callback, config and source go to AuthStateImpl as they
            // are, null if never set.
            if (context != null) {
                return new AuthStateImpl(
                        context,
                        callback,
                        config,
                        source);
            } else {
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode("",
                        (short) (KeySeed.value() ^ 0x14c), (short) (KeySeed.value() ^ 0x7a5b)));
                short s = (short) (MaskSeed.value() ^ 0x7637);
                int[] codes = new int[20];
                // Each code point is mapped through its CharTable, offset by s plus its position,
                // and count ends as the number of code points collected into the message suffix.
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTable table = CharTable.forCodePoint(codePoint);
                    codes[count] = table.codePointAt(s + count + table.indexOf(codePoint));
                    count++;
                }
                String message = builder.append(new String(codes, 0, count)).toString();
                throw new IllegalStateException(message);
            }
        case 6:
            // These three setters accept null, and a later call replaces an earlier value.
            source = (KeyMaterial) args[0];
            return this;
        case 7:
            callback = (ProtocolMessage) args[0];
            return this;
        case 8:
            config = (DeviceInfo) args[0];
            return this;
        case 9:
            RequestBuilder7 requestBuilder = (RequestBuilder7) args[0];
            // The check comes before assignment, so a rejected call leaves any earlier context in
            // place.
            if (requestBuilder == null) {
                String message = CharDecoder.decode("",
                        (short) (ShiftSeed.value() ^ 0x6032));
                throw new NullPointerException(message);
            }
            context = requestBuilder;
            return this;

        default:
            return super.dispatch(index, args);
        }
    }
}
