/*
 * create always returns null instead of building an object.
 */
package app.auth;

public class ReflectiveStarterFactoryHolder {
    public static Object create() {
        return null;
    }
}
