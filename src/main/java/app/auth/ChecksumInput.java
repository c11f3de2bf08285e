/*
 * Holds one shared, mutable static string, which stays null until assigned.
 */
package app.auth;

public class ChecksumInput {
    public static String seed;
}
