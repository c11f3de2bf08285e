/*
 * Provides an execute() method whose body does nothing when it is called.
 */
package app.auth;

public class ClientInitTask {
    public void execute() {
        
    }
}
