/*
 * Base builder for a constant retry policy. Subclasses store values through withMaxRetries and
 * withDelay and produce the object in createPolicy; this class checks the result. maxRetries,
 * delayInSeconds, build and buildPolicy all route through dispatchInternal, which chooses a branch
 * from the id reduced modulo a MersenneTwister-dependent value. The checking branch calls
 * createPolicy and rejects a negative maxRetries or delayInSeconds with IllegalArgumentException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

/**
 * Builder of {@link RetryPolicy.Constant} that rejects negative values.
 */
public abstract class RetryPolicyBuilder implements RetryPolicy.Constant.Builder {

          /**
           * Supplies the policy before any checks; the checking branch is the only place its
           * values are tested.
           */
          protected abstract ConstantRetryPolicy2 createPolicy();

          private Object dispatchInternal(int methodId, Object... args) {
                    Object mutated = null;
                    switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                              case 1417:
                                        // args[0] must be a boxed Integer for this cast; a Long
                                        // would throw ClassCastException.
                                        mutated = this.withMaxRetries((int) args[0]);
                                        break;
                              case 435:
                                        // args[0] must be a boxed Long here; an Integer would
                                        // throw ClassCastException.
                                        mutated = this.withDelay((long) args[0]);
                                        break;
                              case 240:
                                        mutated = this.buildPolicy();
                                        break;
                              case 2:
                                        // createPolicy runs again on every build, so the checks
                                        // see the values set so far. maxRetries is checked first,
                                        // so if both are negative the retries message is thrown;
                                        // zero passes both checks.
                                        ConstantRetryPolicy2 policy = this.createPolicy();
                                        mutated = policy;
                                        if (policy.maxRetries() < 0) {
                                                  throw new IllegalArgumentException(ReflectiveLoader2.decodeString("",(short)(MersenneTwister.nextInt() ^ 0xffff804c), (short)(MersenneTwister.nextInt() ^ 0xffffeb59)));
                                        }
                                        if (policy.delayInSeconds() < 0) {
                                                  throw new IllegalArgumentException(Diagnostics2.decodeString("",(short)(RandomSource3.nextInt3() ^ 0x555b), (short)(RandomSource3.nextInt3() ^ 0xa6f)));
                                        }
                                        break;
                    }
                    return mutated;
          }

          @Override public RetryPolicy.Constant.Builder maxRetries(int maxRetries) {
                    return (RetryPolicy.Constant.Builder)dispatchInternal(226507, maxRetries);
          }

          @Override public RetryPolicy.Constant.Builder delayInSeconds(long delayInSeconds) {
                    return (RetryPolicy.Constant.Builder)dispatchInternal(203016,delayInSeconds);
          }

          @Override public RetryPolicy.Constant build() {
                    return (RetryPolicy.Constant)dispatchInternal(67767);
          }

          public Object dispatch(int methodId, Object... args)  {
                    return dispatchInternal(methodId,args);
          }

          /**
           * Creates the policy and checks that its values are not negative.
           *
           * @return the created policy.
           */
          public ConstantRetryPolicy2 buildPolicy() {
                    return (ConstantRetryPolicy2)dispatchInternal(60026);
          }

    public abstract RetryPolicyBuilder withDelay(long delay);

        /**
         * Sets the maximum number of retries.
         * @param maximumCount a maximum number of retries
         */
        public abstract RetryPolicyBuilder withMaxRetries(int maximumCount);
    }
