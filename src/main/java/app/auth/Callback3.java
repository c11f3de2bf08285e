package app.auth;

public interface Callback3 {
   void onMessage(String message) throws AppException;

   void onOpen() throws AppException;

   void onClose() throws AppException;

    void onChanged(String p0);
    void onReset();
    void onCleared();
}
