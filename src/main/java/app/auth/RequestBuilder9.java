/*
 * Abstract chained builder for a DispatchedResource, with most setters implemented by subclasses.
 * withSubject, withData, build and buildChecked go through dispatch, which reduces a case id
 * modulo a key-derived value to pick a branch. One branch builds the resource and then validates
 * it; another returns the built resource with no checks.
 */
package app.auth;

import java.util.List;

public abstract class RequestBuilder9 {
    abstract RequestBuilder9 withKeyAlias(String keyAlias);

    abstract RequestBuilder9 withDataBytes(byte[] dataBytes);

    public abstract RequestBuilder9 withAlgorithm(Credential algorithm);

    public abstract RequestBuilder9 withFlags(int flags);

    public abstract RequestBuilder9 withScopes(List<String> scopes);

    public abstract RequestBuilder9 withTimeout(int timeout);

    public abstract RequestBuilder9 withIssuer(String issuer);

    public RequestBuilder9 withSubject(String subject) {
        return (RequestBuilder9) dispatch(25022, subject);
    }

    public abstract RequestBuilder9 withEnabled(boolean enabled);

    public abstract RequestBuilder9 withPolicy(Environment environment);

    public RequestBuilder9 withData(byte[] value) {
        return (RequestBuilder9) dispatch(1, value);
    }

    abstract DispatchedResource buildInternal();

    public DispatchedResource build() {
        return (DispatchedResource) dispatch(97542);
    }

    public DispatchedResource buildChecked() {
        return (DispatchedResource) dispatch(67531);
    }

    // Maps an encoded case id to the member it stands for.
    private Object dispatchCase(int caseId, Object... args) {
        Object result;
        switch (caseId % (KeySource.getKey() ^ 0xf15ead13)) {
            case 1:
                // args[0] is cast to byte[], so the caller must pass a byte array or null.
                result = this.withDataBytes((byte[]) args[0]);
                break;
            case 3:
                DispatchedResource resource = this.buildInternal();
                result = resource;
                // An odd getCount() is rejected first; for example, a count of 3 gives 3 & 1 = 1
                // and throws. A config equal to Credential.DEFAULT_TYPE with no label also throws.
                // Either way this branch never returns a resource that fails these rules.
                if ((resource.getCount() & 1) != 0) {
                    throw new IllegalArgumentException(SdkInitializer.decodeString("", (short)(SeedState.getKey() ^ 0x3db1)));
                } else if (resource.getConfig() == Credential.DEFAULT_TYPE && !resource.getLabelOptional().isPresent()) {
                    throw new IllegalArgumentException(DeviceChecks.decode("", (short)(PcgRandom.getInt() ^ 0x2da2)));
                }
                break;
            case 4:
                // Returns the built resource without the count and label checks of the branch
                // above.
                result = this.buildInternal();
                break;
            case 12:
                result = this.withKeyAlias((String) args[0]);
                break;
            default:
                result = null;
        }

        return result;
    }

    public Object dispatch(int caseId, Object... args) {
        return this.dispatchCase(caseId, args);
    }
}
