package app.auth;

public class Defaults5 {

    /**
     * Predefined value for counter.
     *
     */
    public static int counter = 0;

    /**
     * Predefined value for ratio.
     *
     */
    public static double ratio = 0D;

}
