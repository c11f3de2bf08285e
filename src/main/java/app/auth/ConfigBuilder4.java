/*
 * Declares a fluent builder contract: each with-method takes one collaborator and returns a
 * ConfigBuilder4 for chaining, build produces an AuthOperationBase, and dispatch gives
 * implementations an opcode-based entry point.
 */
package app.auth;

public abstract class ConfigBuilder4 {

    public abstract Object dispatch(int opCode, Object... args);

    public abstract ConfigBuilder4 withSensors(MessageFormatter2 sensors);

    public abstract ConfigBuilder4 withNetwork(CredentialStore network);

    public abstract ConfigBuilder4 withSecurity(StringFormatter security);

    public abstract ConfigBuilder4 withPermissions(SignedRequestFactory permissions);

    public abstract ConfigBuilder4 withDisplay(AuthenticatorRegistry2 display);

    public abstract ConfigBuilder4 withBattery(FlagDecoder battery);

    public abstract ConfigBuilder4 withLocale(AuthOperationRunner locale);

    public abstract AuthOperationBase build();
}
