/*
 * Abstract ChannelBindings that holds four binding strings fixed at construction and returns each
 * from its getter.
 */
package app.auth;

public abstract class ChannelBinding extends ChannelBindings {
    private final String tlsUnique;
    private final String tlsServerCertificate;
    private final String cidPubkey;
    private final String serverEndPoint;

    /**
     * The argument order is tlsUnique, tlsServerCertificate, cidPubkey, serverEndPoint; swapping
     * two of them still compiles, because all four are strings.
     */
    public ChannelBinding(String p0, String p1, String p2, String p3) {
        this.tlsUnique = p0;
        this.tlsServerCertificate = p1;
        this.cidPubkey = p2;
        this.serverEndPoint = p3;
    }

    @Override
    public String getTlsUnique() {
        return tlsUnique;
    }

    @Override
    public String getTlsServerCertificate() {
        return tlsServerCertificate;
    }

    @Override
    public String getCidPubkey() {
        return cidPubkey;
    }

    @Override
    public String getServerEndPoint() {
        return serverEndPoint;
    }
}
