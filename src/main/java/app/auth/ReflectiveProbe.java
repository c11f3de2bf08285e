/*
 * Both probes always return false without inspecting anything.
 */
package app.auth;

public class ReflectiveProbe {
    public static boolean probeBoolean() {
        return false;
    }
    public static boolean invokeBooleanMethodChecked() {
        return false;
    }
}
