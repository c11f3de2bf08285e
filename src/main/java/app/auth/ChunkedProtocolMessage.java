/*
 * Constructs a message from a byte array and a list of byte arrays, keeping neither.
 */
package app.auth;

import java.util.List;

public class ChunkedProtocolMessage {
    public ChunkedProtocolMessage(byte[] p0, List<byte[]> p1) {
    }
}
