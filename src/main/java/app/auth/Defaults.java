package app.auth;

public class Defaults {
    public static double threshold = (double) 0;
    public static String label = "";

    public static Object value;
    public static Object dv;
}
