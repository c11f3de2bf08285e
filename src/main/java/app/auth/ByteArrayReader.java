/*
 * Reads byte blocks from an in-memory array through DataInputStream. readBytes and readRemaining
 * pass fixed selectors into readChunk, whose cases fill either a buffer of the requested size or
 * one sized to available(). readFully throws EOFException when too few bytes remain, and the catch
 * rethrows checked IOExceptions unwrapped.
 */
package app.auth;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class ByteArrayReader extends DataInputStream {
	public ByteArrayReader(byte[] data) {
		super(new ByteArrayInputStream(data));
	}

	private Object readChunk(int seed, Object... args) {
		try {
			int idx = seed % (MersenneTwister.nextInt() ^ 0xF15EAD13);
			switch (idx) {
			case 1: {
				int packetSize = (Integer) args[0];
				byte[] bytes = new byte[packetSize];
				readFully(bytes);
				return bytes;
			}
			case 2: {
				// For a ByteArrayInputStream, available() is the count of unread bytes, so this
				// drains the rest; with none left it returns an empty array.
				byte[] bytes = new byte[this.available()];
				readFully(bytes);
				return bytes;
			}
			}
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Object dispatch(int seed, Object... args) {
		return readChunk(seed, args);
	}

	byte[] readRemaining() throws IOException {
		return (byte[]) readChunk(0x4465);
	}

	public byte[] readBytes(int packetSize) throws IOException {
		return (byte[]) readChunk(0x37908, packetSize);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
