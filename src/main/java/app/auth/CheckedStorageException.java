package app.auth;

public class CheckedStorageException extends Exception {
}
