/*
 * Reads, writes, checks and deletes files in the app's private storage through an Android Context.
 * Each public operation passes a fixed code to one dispatcher that switches on its remainder.
 * Reads and deletes first call exists(), which goes back through the same dispatcher. Reads pull
 * the whole file into memory through readStream, also via that dispatcher. Any exception raised
 * inside the dispatcher, checked or not, is rethrown unchanged through sneakyThrow, which is how
 * writeFile and readFile surface IOException.
 */
package app.auth;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStorage {
    /**
     * Context used for all file access, held for the object's lifetime.
     */
    private final Context context;

    public FileStorage(Context context) {
        this.context = context;
    }

    public boolean exists(String filename) {
        return (boolean) ((Boolean) dispatchFile(47521, filename));
    }

    public void writeFile(byte[] data, String filename) throws IOException {
        dispatchFile(180076, data, filename);
    }

    public void deleteFile(String filename) {
        dispatchFile(160065, filename);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchFile(action, args);
    }

    public byte[] readFile(String filename) throws IOException {
        return (byte[]) dispatchFile(165069, filename);
    }

    private Object dispatchFile(int action, Object... args) {
        try {
            Object result;
            switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
                // Delete path: a file that does not exist is skipped, so deleting it returns
                // quietly.
                case 1:
                    String deleteName = (String) args[0];
                    if (exists(deleteName)) {
                        this.context.deleteFile(deleteName);
                    }
                    result = null;
                    break;
                case 2:
                    // getFileStreamPath resolves the name inside the app's private files
                    // directory; a null path is treated as absent.
                    File fileStreamPath = this.context.getFileStreamPath((String) args[0]);
                    result = fileStreamPath != null && fileStreamPath.exists();
                    break;
                case 3:
                    String readName = (String) args[0];
                    byte[] contents;
                    // A missing file reads as an empty array rather than an error, so callers
                    // cannot tell an absent file from an empty one.
                    if (exists(readName)) {
                        contents = readStream(this.context.openFileInput(readName));
                    } else {
                        contents = new byte[0];
                    }
                    result = contents;
                    break;
                case 4:
                    byte[] data = (byte[]) args[0];
                    String writeName = (String) args[1];
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing contents.
                    // Try-with-resources closes the stream even if the write fails.
                    try (FileOutputStream openFileOutput = this.context.openFileOutput(writeName, 0)) {
                        openFileOutput.write(data);
                    }
                    result = null;
                    break;
                case 6:
                    InputStream inputStream = (InputStream) args[0];
                    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                        // Copies at most 16384 bytes per read until read returns -1. For example,
                        // a 40000-byte stream could arrive as reads of 16384, 16384 and 7232
                        // bytes.
                        byte[] buffer = new byte[16384];
                        while (true) {
                            int read = inputStream.read(buffer, 0, 16384);
                            if (read == -1) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        byteArrayOutputStream.flush();
                        result = byteArrayOutputStream.toByteArray();
                    }
                    break;
                default:
                    result = null;
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from file I/O are rethrown as they are. The throw keyword only
            // satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    private byte[] readStream(InputStream inputStream) throws IOException {
        return (byte[]) dispatchFile(55028, inputStream);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
