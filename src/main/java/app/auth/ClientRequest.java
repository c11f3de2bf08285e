/*
 * Lists request kinds; getValue() returns the constant's name, so REGISTER gives REGISTER, and
 * getInstance() returns null.
 */
package app.auth;

public enum ClientRequest {
    DEFAULT, INSTANCE, REGISTRATION, NONE, VERIFY, REGISTER;
    public String getValue() {
        return name();
    }
    public String getInstance() {
        return null;
    }
}
