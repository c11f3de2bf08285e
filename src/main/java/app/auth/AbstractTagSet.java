package app.auth;

import java.util.Set;

public abstract class AbstractTagSet extends AuthFactorSet {
    private final boolean required;
    private final Set<ResultSource3> factors;

    public AbstractTagSet(boolean p0, Set<ResultSource3> p1) {
        this.required = p0;
        this.factors = p1;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public Set<ResultSource3> getFactors() {
        return factors;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthFactorSet)) {
            return false;
        }
        AuthFactorSet other = (AuthFactorSet) o;
        return required == other.isRequired() && java.util.Objects.equals(factors, other.getFactors());
    }

    @Override
    public int hashCode() {
        return ((required ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ java.util.Objects.hashCode(factors);
    }
}
