/*
 * Collects the four exponential retry settings. Each setter stores its value and records it in a
 * bitmask, and an ExponentialRetryPolicy is built only once all four are present. Every public
 * setter and createConfig pass a code through one dispatch switch, which reduces it by a
 * generator-based modulus. Codes the switch does not handle go to the superclass invoke with the
 * reduced value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

final class ExponentialPolicyBuilder extends ExponentialRetryPolicyBuilder {
  /**
   * Bit 1 marks maxRetries, 2 initialDelay, 4 multiplier and 8 maximumDelay. Setting a value again
   * overwrites it and leaves its bit set.
   */
  private byte flags;
  private long initialDelay;
  private double multiplier;
  private int maxRetries;
  private long maximumDelay;

  @Override
  public RetryPolicy.Exponential.Builder initialDelayInSeconds(long initialDelayInSeconds) {
    return (RetryPolicy.Exponential.Builder) dispatch(43729, Long.valueOf(initialDelayInSeconds));
  }

  @Override
  public RetryPolicy.Exponential.Builder maximumDelayInSeconds(long maximumDelayInSeconds) {
    return (RetryPolicy.Exponential.Builder) dispatch(206502, Long.valueOf(maximumDelayInSeconds));
  }

  @Override
  public RetryPolicy.Exponential.Builder maxRetries(int maxRetries) {
    return (RetryPolicy.Exponential.Builder) dispatch(186492, Integer.valueOf(maxRetries));
  }

  @Override
  public RetryPolicy.Exponential.Builder multiplier(double multiplier) {
    return (RetryPolicy.Exponential.Builder) dispatch(53974, Double.valueOf(multiplier));
  }

  @Override
  protected ExponentialRetryPolicy2 createConfig() {
    return (ExponentialRetryPolicy2) dispatch(37516);
  }

  @Override
  public ExponentialRetryPolicyBuilder withInitialDelaySeconds(long initialDelayInSeconds) {
    return (ExponentialRetryPolicyBuilder) dispatch(30015, Long.valueOf(initialDelayInSeconds));
  }

  @Override
  public ExponentialRetryPolicyBuilder withMaximumDelaySeconds(long maximumDelayInSeconds) {
    return (ExponentialRetryPolicyBuilder) dispatch(235099, Long.valueOf(maximumDelayInSeconds));
  }

  @Override
  public ExponentialRetryPolicyBuilder withMaxRetries(int maxRetries) {
    return (ExponentialRetryPolicyBuilder) dispatch(87539, Integer.valueOf(maxRetries));
  }

  @Override
  public ExponentialRetryPolicyBuilder withMultiplier(double multiplier) {
    return (ExponentialRetryPolicyBuilder) dispatch(37521, Double.valueOf(multiplier));
  }

  @Override
  public Object invoke(int operation, Object... inputs) {
    return dispatch(operation, inputs);
  }

  private Object dispatch(int operation, Object... inputs) {
    // Both the cases and the superclass fallback receive the reduced code, not the raw operation.
    int code = operation % (MersenneTwister.nextInt() ^ 0xf15ead13);
    switch (code) {
      default:
        return super.invoke(code, inputs);
      case 4:
        // Each unboxing cast assumes the caller passed the matching wrapper type. A wrong type
        // throws ClassCastException and a null throws NullPointerException, in both cases before
        // flags changes.
        maxRetries = (Integer) inputs[0];
        flags = (byte) (flags | 1);
        return this;
      case 5:
        maximumDelay = (Long) inputs[0];
        flags = (byte) (flags | 8);
        return this;
      case 3:
        initialDelay = (Long) inputs[0];
        flags = (byte) (flags | 2);
        return this;
      case 6:
        multiplier = (Double) inputs[0];
        flags = (byte) (flags | 4);
        return this;
      case 1:
        // Every setter marks its bit; all four must be set before building.
        if (flags == 15) {
          return new ExponentialRetryPolicy(maxRetries, initialDelay, multiplier, maximumDelay);
        } else {
          // Builds one text piece per clear bit, checked in the order 1, 2, 4, 8. For example,
          // with only maxRetries and multiplier set, flags is 5, so the pieces for bits 2 and 8
          // are appended before the IllegalStateException is thrown.
          StringBuilder missing = new StringBuilder();
          if ((flags & 1) == 0) {
            missing.append(HostFileReader.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffff8053)));
          }
          if ((flags & 2) == 0) {
            missing.append(EnvironmentProbe.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x20df), (short) (RandomSource2.nextInt2() ^ 0x5252)));
          }
          if ((flags & 4) == 0) {
            missing.append(SecurityUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff8c62), (short) (MersenneTwister.nextInt() ^ 0xffffee3e)));
          }
          if ((flags & 8) == 0) {
            missing.append(SecurityChecks2.decodeString("", (short) (RandomSource.nextInt() ^ 0x7336), (short) (RandomSource.nextInt() ^ 0x313c)));
          }
          throw new IllegalStateException(ReflectionHelper.decodeString("", (short) (SeedState.getKey() ^ 0x47a)) + missing);
        }
      // These cases re-enter the builder through the with-prefixed setters, which dispatch again
      // with their own codes.
      case 1212:
        return withInitialDelaySeconds((Long) inputs[0]);
      case 1420:
        return withMaximumDelaySeconds((Long) inputs[0]);
      case 1418:
        return withMaxRetries((Integer) inputs[0]);
      case 1453:
        return withMultiplier((Double) inputs[0]);
    }
  }
}
