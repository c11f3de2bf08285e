/*
 * Reads columnCount RecordHeader entries one after another from a single EndianDataInputStream
 * built over the given bytes, using the encrypted and compressed flags.
 */
package app.auth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemListReader {

    public final List<RecordHeader> items;

    public ItemListReader(byte[] column, int columnCount, boolean encrypted, boolean compressed) throws IOException {
        items = new ArrayList<>();

        EndianDataInputStream dataInputStream = new EndianDataInputStream(column, encrypted, compressed);
        // Every RecordHeader reads from the same shared stream, so headers come out in stream
        // order; a count of zero leaves the list empty.
        for (int i = 0; i < columnCount; i++) {
            items.add(new RecordHeader(dataInputStream));
        }
    }

}
