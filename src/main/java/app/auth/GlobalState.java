package app.auth;

/**
 * Public static slots. Loading this class also resets OperationCounter.count and Constants.label,
 * besides its own ratio.
 */
public class GlobalState {
    public static String name;
    public static int count;
    public static float ratio;

    static {
        OperationCounter.count = 0;
        ratio = 0.0f;
        Constants.label = "";
    }

    public static Object current;
}
