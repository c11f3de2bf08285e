package app.auth;

public interface SessionListener {
    void onOpen();
    void onMessage(String p0);
    void onClose();
}
