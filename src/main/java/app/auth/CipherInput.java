/*
 * Runs a stream through a Cipher, but available() reports the source stream's byte count instead
 * of the cipher's buffered output.
 */
package app.auth;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class CipherInput extends CipherInputStream {
    public CipherInput(InputStream input, Cipher c) {
        super(input, c);
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }
}
