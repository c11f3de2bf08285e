/*
 * Holds one mutable static int, defaultMaxLen, which starts at zero until it is assigned.
 */
package app.auth;

public class Config9 {
    public static int defaultMaxLen;
}
