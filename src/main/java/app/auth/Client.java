/*
 * A client whose factory and name getter both return null.
 */
package app.auth;

public class Client {
    public static ClientBuilder createClient() {
        return null;
    }
    public String getName() {
        return null;
    }
}
