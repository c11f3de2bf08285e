package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;
import java.io.IOException;

public class FailureNotifyTask extends Runnable {
    public FailureNotifyTask(Consumer p0, String p1, IOException p2) {
    }
}
