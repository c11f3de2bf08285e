/*
 * Collects four binding strings through setters and builds an AuthPayload from them; any field
 * never set stays null.
 */
package app.auth;

public class ChannelBindingsBuilder {
    private String serverEndPoint;
    private String tlsServerCertificate;
    private String tlsUnique;
    private String cidPubkey;

    public void firstField(String p0) {
        this.serverEndPoint = p0;
    }
    public void secondField(String p0) {
        this.tlsServerCertificate = p0;
    }
    public void thirdField(String p0) {
        this.tlsUnique = p0;
    }
    public void fourthField(String p0) {
        this.cidPubkey = p0;
    }
    public ChannelBindings build() {
        // AuthPayload takes tlsUnique first and serverEndPoint last, so this order differs from
        // the setters, where firstField sets serverEndPoint.
        return new AuthPayload(tlsUnique, tlsServerCertificate, cidPubkey, serverEndPoint);
    }
}
