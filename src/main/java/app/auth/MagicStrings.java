/*
 * Holds one public, non-final static String field that any code can reassign.
 */
package app.auth;

public class MagicStrings {
    public static String splitPattern = "";
}
