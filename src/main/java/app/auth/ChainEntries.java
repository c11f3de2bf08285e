package app.auth;

import java.util.Collections;

public class ChainEntries {
    public static Object createEntry(CipherMode p0, byte[] p1) {
        try {
            return ChainElement.combine(p0, Collections.singletonList(ChainElement.parse(CipherMode.VALUE, p1)));
        } catch (UafException e) {
            throw new IllegalStateException(e);
        }
    }
}
