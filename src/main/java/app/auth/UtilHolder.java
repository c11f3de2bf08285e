/*
 * Final public class with no members.
 */
package app.auth;

public final class UtilHolder {
}
