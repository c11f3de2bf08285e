package app.auth;

/**
 * Builder for creating a {@link NamedTarget}.
 */
public abstract class ClientBuilder2 extends NamedTargetBuilder {

    /**
     * Sets the callback.
     *
     * @param callback implementation of {@link AccessKind}
     * @return builder object for further building
     */
    public abstract ClientBuilder2 withCallback(AccessKind callback);

    /**
     * Sets a server URL.
     *
     * @param serverUrl the server URL
     * @return builder object for further building
     */
    public abstract ClientBuilder2 withServerUrl(String serverUrl);

    /**
     * Sets an application ID.
     *
     * @param applicationId the application ID
     * @return builder object for further building
     */
    public abstract ClientBuilder2 withAppId(String applicationId);

    /**
     * Sets a timeout.
     *
     * @param timeout the timeout
     * @return builder object for further building
     */
    public abstract ClientBuilder2 withTimeout(long timeout);

    /**
     * Sets a specific originValue.
     *
     * @param originValue the originValue
     * @return builder object for further building
     */
    public abstract ClientBuilder2 withOriginValue(String originValue);

    /**
     * Sets the username for the login.
     *
     * @param username username
     * @return builder object for further building
     */
    public abstract ClientBuilder2 withUserName(String username);

    /**
     * Builds the client.
     *
     * @return instance of {@link NamedTarget}
     */
    public abstract NamedTarget build();

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 5: {
                return withOriginValue((String) args[0]);
            }
            case 9: {
                return withUserName((String) args[0]);
            }
            default:
                return null;
        }
    }

    public Object invokeOperation(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public ClientBuilder2 useOrigin(String originValue) {
        return (ClientBuilder2) dispatch(240101, originValue);
    }

    public ClientBuilder2 useUserName(String username) {
        return (ClientBuilder2) dispatch(157572, username);
    }

    public Object jwtId(String p0) {
        return null;
    }
}
