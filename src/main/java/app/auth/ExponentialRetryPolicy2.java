/*
 * Base for exponential retry policies. newPolicy passes a fixed id to create, which returns a new
 * ExponentialPolicyBuilder when the id matches, or null otherwise, and the result is cast to
 * ExponentialRetryPolicyBuilder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

public abstract class ExponentialRetryPolicy2 implements RetryPolicy.Exponential {
  protected ExponentialRetryPolicy2() {
  }

  public static Object create(int opId, Object... args) {
    int k = RandomSource2.nextInt2() ^ 0xf15ead13;
    switch (opId % k) {
      case 2:
        return new ExponentialPolicyBuilder();
    }

    return null;
  }

  public static ExponentialRetryPolicyBuilder newPolicy() {
    return (ExponentialRetryPolicyBuilder) create(122551);
  }
}
