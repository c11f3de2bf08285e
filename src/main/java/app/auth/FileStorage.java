package app.auth;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStorage {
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
            Object obj;
            switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
                case 1:
                    String str = (String) args[0];
                    if (exists(str)) {
                        this.context.deleteFile(str);
                    }
                    obj = null;
                    break;
                case 2:
                    File fileStreamPath = this.context.getFileStreamPath((String) args[0]);
                    obj = fileStreamPath != null && fileStreamPath.exists();
                    break;
                case 3:
                    String str2 = (String) args[0];
                    byte[] bArr;
                    if (exists(str2)) {
                        bArr = readStream(this.context.openFileInput(str2));
                    } else {
                        bArr = new byte[0];
                    }
                    obj = bArr;
                    break;
                case 4:
                    byte[] bArr2 = (byte[]) args[0];
                    String str3 = (String) args[1];
                    try (FileOutputStream openFileOutput = this.context.openFileOutput(str3, 0)) {
                        openFileOutput.write(bArr2);
                    }
                    obj = null;
                    break;
                case 6:
                    InputStream inputStream = (InputStream) args[0];
                    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                        byte[] bArr3 = new byte[16384];
                        while (true) {
                            int read = inputStream.read(bArr3, 0, 16384);
                            if (read == -1) {
                                break;
                            }
                            byteArrayOutputStream.write(bArr3, 0, read);
                        }
                        byteArrayOutputStream.flush();
                        obj = byteArrayOutputStream.toByteArray();
                    }
                    break;
                default:
                    obj = null;
                    break;
            }
            return obj;
        } catch (Throwable thrown) {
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
