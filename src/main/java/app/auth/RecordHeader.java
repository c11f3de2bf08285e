/*
 * Version and offset stay at zero, because the constructor reads nothing from the stream.
 */
package app.auth;

public class RecordHeader {
    public int version;
    public long offset;
    public RecordHeader(EndianDataInputStream p0) {
    }
}
