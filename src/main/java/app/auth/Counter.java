package app.auth;

public class Counter {

    public static int count = 0;
}
