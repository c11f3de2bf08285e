package app.auth;

public interface Callback3 {
   void onMessage(String message) throws AppException;

   void onOpen() throws AppException;

   void onClose() throws AppException;

    default void onChanged(String p0) throws AppException {
        onMessage(p0);
    }

    default void onReset() throws AppException {
        onOpen();
    }

    default void onCleared() throws AppException {
        onClose();
    }
}
