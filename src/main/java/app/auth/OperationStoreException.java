package app.auth;

public class OperationStoreException extends Exception {
}
