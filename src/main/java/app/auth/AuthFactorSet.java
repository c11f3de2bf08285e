package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.data.SerializedAsValueTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class AuthFactorSet implements ValueOther {

    static final int FLAG_REQUIRED = 1024;

    protected AuthFactorSet() {
    }

    public static AuthFactorSet ofSet(Set<ResultSource3> factors) {
        return (AuthFactorSet) dispatch(77539, factors);
    }

    public static AuthFactorSet ofFlags(int flags) {
        return (AuthFactorSet) dispatch(82547, flags);
    }

    public static AuthFactorSet ofAll(Set<ResultSource3> factors) {
        return (AuthFactorSet) dispatch(75039, factors);
    }

    public static boolean isCompatible(AuthFactorSet first, AuthFactorSet second) {
        return (Boolean) dispatch(107554, first, second);
    }

    /**
     * Indicates whether this {@link AuthFactorSet} carries the {@link #FLAG_REQUIRED} flag.
     *
     * @return {@code true} if this set is required, otherwise {@code false}
     */
    public abstract boolean isRequired();

    /**
     * Returns the factors of this {@link AuthFactorSet}.
     *
     * @return a {@link Set} of the factors of this {@link AuthFactorSet}
     */
    public abstract Set<ResultSource3> getFactors();

    public int getFlagValue() {
        return (Integer) dispatchInstance(147560);
    }

    public Integer getFlagValueBoxed() {
        return (Integer) dispatchInstance(2504);
    }

    @Override
    public Object getValue() {
        return dispatchInstance(12472);
    }

    /**
     * Merges the factors of the policies of all {@link StateHolder}s in {@code source}.
     * <p>
     * If {@code source} holds more than one list, the result is empty as soon as one of these lists has more than one
     * item, otherwise it is {@link #ofAll(Set)} of the merged factors.
     * <p>
     * If {@code source} holds exactly one list, the result is {@link #ofSet(Set)} of the merged factors when any item's
     * policy has more than one factor or is required, otherwise {@link #ofAll(Set)} of the merged factors.
     * <p>
     * If {@code source} is empty, the result is empty.
     *
     * @param source the {@link List} of {@link List}s of {@link StateHolder}s
     * @return an optional {@link AuthFactorSet}
     */
    @SuppressWarnings("unchecked")
    public static Optional<AuthFactorSet> combine(List<List<StateHolder>> source) {
        return (Optional<AuthFactorSet>) dispatch(5014, source);
    }

    @SuppressWarnings("unchecked")
    private static Set<ResultSource3> flatten(List<List<StateHolder>> source) {
        return (Set<ResultSource3>) dispatch(102548, source);
    }

    private static boolean intersects(Set<ResultSource3> left, Set<ResultSource3> right) {
        return (Boolean) dispatch(217597, left, right);
    }

    @SuppressWarnings("unchecked")
    public static TypeAdapter<AuthFactorSet> typeAdapter(Gson gson) {
        return (TypeAdapter<AuthFactorSet>) dispatch(155075, gson);
    }

    public Object invoke(int seed, Object... args) {
        return dispatchInstance(seed, args);
    }

    private Object dispatchInstance(int seed, Object... args) {
        switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                int flags = 0;
                if (isRequired()) {
                    flags |= FLAG_REQUIRED;
                }

                for (ResultSource3 factor : getFactors()) {
                    flags |= factor.flagValue();
                }

                return flags;
            case 3:
                return getFlagValue();
            case 2468:
                return getFlagValueBoxed();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Object dispatch(int seed, Object... args) {
        switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 7: {
                List<List<StateHolder>> source = (List<List<StateHolder>>) args[0];
                Set<ResultSource3> factors = new HashSet<ResultSource3>();
                for (List<StateHolder> items : source) {
                    for (StateHolder item : items) {
                        factors.addAll(item.createPolicy().getFactors());
                    }
                }
                return factors;
            }
            case 8: {
                Set<ResultSource3> factors = (Set<ResultSource3>) args[0];
                return new CachedSettings(true, factors);
            }
            case 9: {
                Set<ResultSource3> factors = (Set<ResultSource3>) args[0];
                return new CachedSettings(false, factors);
            }
            case 10: {
                Set<ResultSource3> left = (Set<ResultSource3>) args[0];
                Set<ResultSource3> right = (Set<ResultSource3>) args[1];
                for (ResultSource3 factor : left) {
                    if (right.contains(factor)) {
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                AuthFactorSet first = (AuthFactorSet) args[0];
                AuthFactorSet second = (AuthFactorSet) args[1];
                return first.equals(second)
                        || (first.getFactors().size() <= 1 && first.getFactors().equals(second.getFactors()))
                        || (!first.isRequired() && !second.isRequired()
                        && intersects(first.getFactors(), second.getFactors()));
            }
            case 12: {
                List<List<StateHolder>> source = (List<List<StateHolder>>) args[0];
                Objects.requireNonNull(source);

                Set<ResultSource3> factors = flatten(source);
                if (source.size() > 1) {
                    boolean multipleFactorsInAnItem = false;
                    for (List<StateHolder> items : source) {
                        if (items.size() > 1) {
                            multipleFactorsInAnItem = true;
                            break;
                        }
                    }
                    if (multipleFactorsInAnItem) {
                        return Optional.empty();
                    } else {
                        return Optional.of(ofAll(factors));
                    }
                } else if (source.size() == 1) {
                    boolean requiresAllOfThem = false;
                    List<StateHolder> items = source.iterator().next();
                    for (StateHolder item : items) {
                        AuthFactorSet policy = item.createPolicy();
                        if (policy.getFactors().size() > 1 || policy.isRequired()) {
                            requiresAllOfThem = true;
                            break;
                        }
                    }
                    if (requiresAllOfThem) {
                        return Optional.of(ofSet(factors));
                    } else {
                        return Optional.of(ofAll(factors));
                    }
                }

                return Optional.empty();
            }
            case 13: {
                Gson gson = (Gson) args[0];
                return new SerializedAsValueTypeAdapter<>(gson, new IntegerConverter3(), TypeToken.get(Integer.class));
            }
            case 14: {
                int flags = (Integer) args[0];
                boolean required = (flags & FLAG_REQUIRED) != 0;
                Set<ResultSource3> factors = ResultSource3.fromFlags(flags);
                return new CachedSettings(required, factors);
            }
        }
        return null;
    }
}
