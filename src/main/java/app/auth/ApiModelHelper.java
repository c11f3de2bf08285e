package app.auth;

import android.hardware.biometrics.BiometricPrompt;

import java.nio.file.FileSystemException;
import java.nio.file.NoSuchFileException;
import java.security.Signature;

/**
 * Static helpers that wrap constructors and calls of newer platform APIs.
 */
public final class ApiModelHelper {

    public static void noOp() {
        return;
    }

    public static BiometricPrompt.CryptoObject newCryptoObject(Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static FileSystemException newFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }

    public static NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    public static Object getCachedValue(final ClassValue<?> cache, final Class<?> clazz) {
        return cache.get(clazz);
    }
}
