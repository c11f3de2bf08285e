/*
 * Abstract configurable registration data whose subclasses must supply a string key.
 */
package app.auth;

public abstract class RegistrationData implements Configurable {
    public abstract String getKey();
}
