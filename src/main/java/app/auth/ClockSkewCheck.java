package app.auth;

import okhttp3.Headers;

public class ClockSkewCheck {
    public static boolean isUnauthorized(int p0, Headers p1) {
        return ServiceRequestSender.isUnauthorized(p0, p1);
    }
}
