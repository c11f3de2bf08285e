package app.auth;

public class MissingDeviceInfoMatcher {
    public MissingDeviceInfoMatcher(ClientConfig2 p0) {
    }
}
