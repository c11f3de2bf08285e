/*
 * Declares nine boolean feature queries and a numeric invoke hook for subclasses. A
 * code-dispatched static factory hands out a new OptionsBuilder.
 */
package app.auth;

public abstract class FeatureSupport {
    public static OptionsBuilder2 getInstance() {
        // Each call builds a new instance. The fixed code must reduce to 13 in dispatchStatic;
        // otherwise null is returned and the cast passes it through.
        return (OptionsBuilder2) dispatchStatic(132566);
    }

    protected FeatureSupport() {
    }

    public static Object dispatchStatic(int i, Object... args) {
        if (i % (ModulusSource.getValue() ^ 0xf15ead13) != 13) {
            return null;
        }
        return new OptionsBuilder();
    }

    public abstract boolean isFeatureEight();

    public abstract boolean isFeatureFive();

    public abstract boolean isFeatureFour();

    public abstract boolean isFeatureNine();

    public abstract boolean isFeatureOne();

    public abstract boolean isFeatureSeven();

    public abstract boolean isFeatureSix();

    public abstract boolean isFeatureThree();

    public abstract boolean isFeatureTwo();

    public abstract Object invoke(int i, Object... args);
}
