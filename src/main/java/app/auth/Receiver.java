package app.auth;

import java.util.concurrent.Executor;

public class Receiver {
    public static Object setNegativeButton(Builder p0, String p1, Executor p2, android.content.DialogInterface.OnClickListener p3) {
        return null;
    }
}
