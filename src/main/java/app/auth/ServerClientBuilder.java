/*
 * Collects an endpoint path and a Server through chained setters and builds a MissingDeviceInfo
 * from them. withPath, withServer and currentSession each pass an id to dispatch, which chooses
 * setEndpoint, setServer or build by the id's remainder. A remainder that matches no case returns
 * null. The setters reject null with NullPointerException. build throws IllegalStateException
 * naming each missing value when either field is unset.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

final class ServerClientBuilder extends RequestBuilder15 {

    private String endpoint;

    private Server server;

    @Override
    RequestBuilder15 withPath(final String endpoint) {
        return (RequestBuilder15) dispatch(7505, endpoint);
    }

    @Override
    RequestBuilder15 withServer(final Server server) {
        return (RequestBuilder15) dispatch(167570, server);
    }

    @Override
    DeviceInformationBase currentSession() {
        return (DeviceInformationBase) dispatch(15007);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    // Selects the operation by the remainder of the id.
    private Object dispatch(int id, Object... args) {
        // The divisor is TwisterSource's value XORed with a constant, so the case taken depends on
        // that value at call time.
        switch (id % (TwisterSource.nextInt() ^ 0xf15ead13)) {
            case 1:
                return build(args);
            case 2:
                return setEndpoint(args);
            case 3:
                return setServer(args);
            default:
                return null;
        }
    }

    /**
     * errorMsg gets one piece per missing field, endpoint first and then server. The thrown
     * message is a fixed prefix followed by those pieces.
     */
    private DeviceInformationBase build(Object[] args) {
        if (this.endpoint == null || this.server == null) {
            StringBuilder errorMsg = new StringBuilder();
            if (this.endpoint == null) {
                errorMsg.append((DeviceIntegrityChecks.decodeWith("", (short) (KeyStream.nextInt() ^ 20204), (short) (KeyStream.nextInt() ^ 28639))));
            }
            if (this.server == null) {
                short s = (short) (RandomSource4.nextRandomInt() ^ 0xffffae46);
                int[] codes = new int[7];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.get(ch);
                    // Builds at most 7 code points, each shifted by a RandomSource4-derived key
                    // plus its position.
                    codes[count] = mapper.toChar(s + count + mapper.toInt(ch));
                    count++;
                }
                errorMsg.append(new String(codes, 0, count));
            }

            throw new IllegalStateException((EnvironmentProbe.decodeWithKey("", (short) (KeyStream.nextInt() ^ 0x8b7))) + errorMsg);
        } else {
            // Creates a new object on every call. The builder keeps its state, so build can be
            // called again with the same values.
            return new MissingDeviceInfo(this.endpoint, this.server);
        }
    }

    /**
     * Checks args[0] for null before storing it, so once set the server is never null. Returns
     * this so that calls can be chained.
     */
    private ServerClientBuilder setServer(Object[] args) {
        if (((Server) args[0]) == null) {
            throw new NullPointerException((SecurityChecks2.decodeWithKey("", (short) (SeedState.getKey() ^ 0x7b1b))));
        } else {
            this.server = (Server) args[0];
            return this;
        }
    }

    /**
     * Same contract as setServer: a null path raises NullPointerException and leaves the stored
     * endpoint unchanged.
     */
    private ServerClientBuilder setEndpoint(Object[] args) {
        String value = (String) args[0];
        if (value == null) {
            throw new NullPointerException((ZipScanner.decodeLabel("", (short) (RandomSource4.nextRandomInt() ^ 0xffffd9b4))));
        } else {
            this.endpoint = (String) args[0];
            return this;
        }
    }
}
