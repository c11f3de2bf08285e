package app.auth;

public abstract class Request2 implements SdkMarker {

    protected Request2() {}

    /**
     * Creates an instance with the specified session and token.
     * @param session the session
     * @param token the token
     * @return an instance with the specified session and token
     */
    public static Request2 of(
            final AttestationKind session,
            final String token) {
        return (Request2) create(140060, session, token);
    }

    public abstract AttestationKind getSession();

    public abstract String getToken();

    public abstract Object invoke(int selector, Object... args);

    public static Object create(int yu, final Object... af) {
        Object result = null;
        switch (yu % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 4:
                final AttestationKind session = (AttestationKind) af[0];
                final String token = (String) af[1];
                result = new JwtHeaderPayload(session, token);
                break;

        }
        return result;
    }

}
