/*
 * Immutable value object holding a device name as the server knows it, the name stored on the
 * mobile device, and the Server it concerns, exposed through the DeviceNameMismatch contract via
 * DeviceNameMismatchBase. equals, hashCode, toString and the three accessors each pass a selector
 * to handle, which reduces it modulo a runtime value and picks a branch. Two instances are equal
 * when all three values match. hashCode mixes the same three values with the multiplier 1000003,
 * so it agrees with equals.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

final class DeviceNameMismatchInfo extends DeviceNameMismatchBase {
    private final String nameInMobileDevice;
    private final String nameInServer;

    private final Server server;

    /**
     * No null checks happen here; a null argument later surfaces as a NullPointerException from
     * equals or hashCode, which call methods on all three fields.
     */
    DeviceNameMismatchInfo(String nameInServer, String nameInMobileDevice, Server server) {
        this.nameInServer = nameInServer;
        this.nameInMobileDevice = nameInMobileDevice;
        this.server = server;
    }

    // Serves equals, hashCode, toString and the accessors by selector code.
    private Object handle(int i, Object... args) {
        Object result;
        int equal;
        // Only the remainders 547, 1168, 1462, 1463, 2000 and 2190 produce a value; any other
        // returns null.
        int selector = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (selector != 547) {
            if (selector != 1168) {
                if (selector != 1462) {
                    if (selector != 1463) {
                        if (selector != 2000) {
                            if (selector != 2190) {
                                return null;
                            }
                            // toString: a decoded prefix, nameInServer, a decoded separator,
                            // nameInMobileDevice, another separator, the server's string form and
                            // a closing decoded piece, in that order.
                            StringBuilder sb = new StringBuilder();
                            sb.append(SecurityChecks2.decodeWithKey("", (short) (ConstantSourceF.nextInt() ^ 6672)));
                            sb.append(this.nameInServer);
                            final short mask = (short) (ConstantSourceF.nextInt() ^ 29532);
                            final short step = (short) (ConstantSourceF.nextInt() ^ 20827);
                            int[] codes = new int[21];
                            CharCodeReader reader = new CharCodeReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int code = reader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                codes[count] = kind.mapValue((count * step ^ mask) + kind.valueOffset(code));
                                count++;
                            }
                            sb.append(new String(codes, 0, count));
                            sb.append(this.nameInMobileDevice);
                            final short base = (short) (EntropySource.computeIntValue() ^ 32960);
                            final short factor = (short) (EntropySource.computeIntValue() ^ 38706);
                            int[] codes2 = new int[9];
                            int index = 0;
                            CharCodeReader reader2 = new CharCodeReader("");
                            while (reader2.hasNext()) {
                                int code = reader2.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                int valueOffset = kind.valueOffset(code);
                                // This piece also mixes in KeyTable.keys, cycling through the
                                // table by index, so its length bounds nothing here.
                                codes2[index] = kind.mapValue((KeyTable.keys[index % KeyTable.keys.length] ^ base + base + index * factor) + valueOffset);
                                index++;
                            }
                            sb.append(new String(codes2, 0, index));
                            sb.append(this.server);
                            final short start = (short) (MersenneTwister.nextInt() ^ 0xfffffe79);
                            final short offset = (short) (MersenneTwister.nextInt() ^ 0xffffa30f);
                            int[] codes3 = new int[1];
                            CharCodeReader reader3 = new CharCodeReader("");
                            int position = 0;
                            while (reader3.hasNext()) {
                                int code = reader3.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                codes3[position] = kind.mapValue((start + position + kind.valueOffset(code)) - offset);
                                position++;
                            }
                            sb.append(new String(codes3, 0, position));
                            result = sb.toString();
                        } else {
                            result = this.server;
                        }
                    } else {
                        result = this.nameInServer;
                    }
                } else {
                    result = this.nameInMobileDevice;
                }
            } else {
                // Combines the three hashes as ((h1 ^ 1000003) * 1000003 ^ h2) * 1000003 ^ h3,
                // with int wrap-around; for example, if h1 is 0 the first product is 1000003 *
                // 1000003, which wraps to -721379959.
                result = Integer.valueOf(((((this.nameInServer.hashCode() ^ 1000003) * 1000003) ^ this.nameInMobileDevice.hashCode()) * 1000003) ^ this.server.hashCode());
            }
        } else {
            Object other = args[0];
            // The identity check returns true without comparing fields.
            if (other != this) {
                // instanceof is false for null, so equals(null) returns false rather than
                // throwing.
                if (other instanceof DeviceNameMismatchBase) {
                    // Compares through the other object's accessors, so any DeviceNameMismatchBase
                    // with the same three values counts as equal, not only this class.
                    DeviceInformationMismatch.DeviceNameMismatch mismatch = (DeviceNameMismatchBase) other;
                    equal = (this.nameInServer.equals(mismatch.nameInServer()) && this.nameInMobileDevice.equals(mismatch.nameInMobileDevice()) && this.server.equals(mismatch.server())) ? 1 : 0;
                } else {
                    equal = 0;
                }
            } else {
                equal = 1;
            }
            // equals returns here directly; every other branch falls through to the shared return
            // below.
            return Boolean.valueOf(equal != 0);
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(20555, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(76198, new Object[0]);
    }

    @Override
    public String nameInMobileDevice() {
        return (String) handle(126512, new Object[0]);
    }

    @Override
    public String nameInServer() {
        return (String) handle(166529, new Object[0]);
    }

    @Override
    public Server server() {
        return (Server) handle(164565, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) handle(167256, new Object[0]);
    }

    /**
     * Exposes handle with any selector; remainders outside the handled set return null.
     */
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
