package app.auth;

public class Counters {
    public static int count = 0;
}
