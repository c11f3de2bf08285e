/*
 * Holds one public static int counter that starts at zero and can be changed by any code without
 * synchronization.
 */
package app.auth;

public class SharedDefaults {
    public static int count = 0;
}
