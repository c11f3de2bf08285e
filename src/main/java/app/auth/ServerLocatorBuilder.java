/*
 * Collects a Server, a location and a name, then builds ServerCredentials from them. Each setter
 * and build pass a fixed code to handle, which switches on the code's remainder against a
 * MersenneTwister-derived divisor. The setter branches store their argument and return this for
 * chaining, and unmatched values go to LocalDataBuilder.invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

final class ServerLocatorBuilder extends LocalDataBuilder {

    private Server server;
    private String location;
    private String name;

    @Override
    LocalDataBuilder withServer(Server server) {
        return (LocalDataBuilder) handle(220094, server);
    }

    @Override
    LocalDataBuilder withLocation(String location) {
        return (LocalDataBuilder) handle(197583, location);
    }

    @Override
    LocalDataBuilder withName(String name) {
        return (LocalDataBuilder) handle(235099, name);
    }

    @Override
    FcmTokenStatus build() {
        return (FcmTokenStatus) handle(80033);
    }

    private Object handle(int what, Object... args) {
        int index = what % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch(index) {
        case 1:
            // Building without a server throws IllegalStateException; name and location may still
            // be null and are passed on as they are.
            if (server == null) {
                String message = DeviceIntegrityChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0x77c9)) +
                        ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffff98e2), (short) (RandomSource4.nextRandomInt() ^ 0xffff8993));
                throw new IllegalStateException(message);
            }
            // The constructor receives name before location, the reverse of the field order.
            return new ServerCredentials(server, name, location);
        case 5:
            this.name = (String) args[0];
            return this;
        case 4:
            this.location = (String) args[0];
            return this;
        case 6:
            Server newServer = (Server) args[0];
            // A null server is rejected at once, so once the server is set it is never null.
            if (newServer == null) throw new NullPointerException(HostFileReader.decodeString("", (short) (PcgRandom.getInt() ^ 0x43f1)));
            this.server = newServer;
            return this;
        default:
            return super.invoke(index, args);
        }
    }

    @Override
    public Object invoke(int what, Object... args) {
        return handle(what, args);
    }
    
}
