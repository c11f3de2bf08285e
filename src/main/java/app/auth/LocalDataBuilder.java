/*
 * Abstract builder for FcmTokenStatus whose subclasses supply withLocation, withServer, withName
 * and build. withValue and withIdentifier reach withName or withLocation through dispatch2's
 * cases. withExpected and withActual call withLocation and withName directly, without dispatch.
 * The with-methods are typed to return a LocalDataBuilder so calls can chain.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

/**
 * Builder class.
 */

public abstract class LocalDataBuilder {
    abstract LocalDataBuilder withLocation(String string);

    abstract LocalDataBuilder withServer(Server nevisServer);

    abstract FcmTokenStatus build();

    abstract LocalDataBuilder withName(String string);

    LocalDataBuilder withValue(String value) {
        return (LocalDataBuilder)dispatch2(7505, value);
    }

    LocalDataBuilder withIdentifier(String identifier) {
        return (LocalDataBuilder)dispatch2(137558, identifier);
    }

    LocalDataBuilder() {
    }

    private Object dispatch2(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 3: {
                return this.withName((String)args[0]);
            }

            case 2: {
                return this.withLocation((String)args[0]);
            }

        }
        // A remainder matching neither case returns null, so chaining another call on that result
        // would throw NullPointerException.
        return null;
    }

    public Object invoke(int randomCode, Object... args) {
        return dispatch2(randomCode, args);
    }

    LocalDataBuilder withExpected(String mobileToken) {
        // Direct call: this path does not depend on the dispatch divisor.
        return withLocation(mobileToken);
    }

    LocalDataBuilder withActual(String serverToken) {
        return withName(serverToken);
    }
}
