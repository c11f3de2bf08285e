package app.auth;

public class OperationCounter {
    public static int count = 0;
}
