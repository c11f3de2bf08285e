/*
 * Shared static prefix slot, an Object that stays null until assigned.
 */
package app.auth;

public class LabelState {
    public static Object prefix;
}
