/*
 * Abstract chained builder whose toResult produces a ReturnUafRequest. withExpiry, withDescription
 * and withName set nothing themselves; each passes a fixed case id to dispatch. dispatch reduces
 * that id modulo a key-derived value, so what those calls do depends on the branch it reaches. An
 * unmatched remainder returns null, which passes through the cast unchanged.
 */
package app.auth;

public abstract class PolicyBuilder {
    public PolicyBuilder withExpiry(Long expiry) {
        return (PolicyBuilder) dispatch(87540, expiry);
    }

    public abstract PolicyBuilder withCount(int count);

    public abstract PolicyBuilder withLabel(String label);

    public abstract PolicyBuilder withTag(String tag);

    public PolicyBuilder withDescription(String description) {
        return (PolicyBuilder) dispatch(130058, description);
    }

    public abstract ReturnUafRequest toResult();

    public abstract PolicyBuilder withTimestamp(Long timestamp);

    public PolicyBuilder withName(String name) {
        return (PolicyBuilder) dispatch(57531, name);
    }

    // Maps an encoded case id to the member it stands for.
    private Object dispatchCase(int caseId, Object... args) {
        Object result;
        // Only three remainders are handled, and each forwards args[0] cast to the setter's
        // parameter type, so an argument of the wrong type raises ClassCastException.
        switch (caseId % (KeySource.getKey() ^ 0xf15ead13)) {
            case 5:
                result = this.withTimestamp((Long) args[0]);
                break;
            case 6:
                result = this.withLabel((String) args[0]);
                break;
            case 8:
                result = this.withTag((String) args[0]);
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
