/*
 * Builder that collects an id/username pair and a server, then makes a DeviceMismatchImpl from
 * both. withIdUsername and withServer store a non-null argument and return the same builder for
 * chaining. getRecord succeeds only after both are set; otherwise it throws IllegalStateException
 * naming what is missing. Label and config calls go separately to a StepBuilder from
 * ClientMetadata.createClient.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.localdata.Server;

final class ClientBuilder extends DeviceSessionBase {
    private DeviceInformation.IdUsernamePair userPair;
    private Server server;

    @Override
    DeviceSessionBase withIdUsername(DeviceInformation.IdUsernamePair idUsernamePair) {
        return (DeviceSessionBase) dispatchImpl(122551, idUsernamePair);
    }

    @Override
    DeviceSessionBase withServer(Server server) {
        return (DeviceSessionBase) dispatchImpl(220091, server);
    }

    @Override
    DeviceInfoMismatchImpl getRecord() {
        return (DeviceInfoMismatchImpl) dispatchImpl(62526, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    // Member bodies, selected by the opcode modulo the runtime key
    private Object dispatchImpl(int i, Object... args) {
        switch (i % (KeySource.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Values stay in the builder, so repeated getRecord calls each return a new object
                // built from the same pair and server.
                if (userPair != null && server != null) {
                    return new DeviceMismatchImpl(userPair, server);
                }
                // One fragment is added per missing value. With both missing, the pair fragment
                // comes first, then the server fragment.
                StringBuilder sb = new StringBuilder();
                if (userPair == null) {
                    sb.append(ProbeUtils.decodeString("", (short) (KeySource.nextInt() ^ 0xffffc6c1)));
                }
                if (server == null) {
                    // decode the name of the missing server
                    short mask = (short) (OffsetSource.nextInt() ^ 0x2d07);
                    int[] codePoints = new int[7];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Shift is mask XOR position; mask 4 at position 1 gives 5.
                        codePoints[length] = codec.fromValue((mask ^ length) + codec.toValue(codePoint));
                        length++;
                    }
                    sb.append(new String(codePoints, 0, length));
                }
                // Throwing here keeps a half-filled record from ever being returned.
                throw new IllegalStateException(Diagnostics2.decodeString("", (short) (MaskSource.nextInt() ^ 0x3921)) + ((Object) sb));
            case 2:
                DeviceInformation.IdUsernamePair pair = (DeviceInformation.IdUsernamePair) args[0];
                // A null pair throws and keeps any earlier value.
                if (pair == null) {
                    throw new NullPointerException(ReflectiveLoader2.decodeString("", (short) (KeySource.nextInt() ^ 0xffffb733), (short) (KeySource.nextInt() ^ 0xffffa574)));
                }
                // A later call replaces the earlier pair.
                userPair = pair;
                return this;
            case 3:
                Server newServer = (Server) args[0];
                if (newServer == null) {
                    throw new NullPointerException(StringTable.decode("", (short) (MaskSource.nextInt() ^ 0x3462), (short) (MaskSource.nextInt() ^ 0x411f)));
                }
                server = newServer;
                return this;
            default:
                return null;
        }
    }

    /**
     * Created with the builder and unaffected by the pair and server state.
     */
    private final StepBuilder labelBuilder = ClientMetadata.createClient();

    public void withLabel(String p0) {
        labelBuilder.withLabel(p0);
    }
    public Object getConfig() {
        return labelBuilder.getConfig();
    }
}
