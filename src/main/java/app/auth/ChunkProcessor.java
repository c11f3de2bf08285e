/*
 * Constructs a processor from a string and a flag; the constructor stores neither.
 */
package app.auth;

public class ChunkProcessor {
    public ChunkProcessor(String p0, boolean p1) {
    }
}
