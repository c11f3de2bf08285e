package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

/**
 * Builder class.
 */

public abstract class LocalDataBuilder {
    abstract LocalDataBuilder withAlias(String string);

    abstract LocalDataBuilder withServer(Server nevisServer);

    abstract FcmTokenStatus build();

    abstract LocalDataBuilder withToken(String string);

    LocalDataBuilder withValue(String str) {
        return (LocalDataBuilder)dispatch2(7505, str);
    }

    LocalDataBuilder withIdentifier(String str) {
        return (LocalDataBuilder)dispatch2(137558, str);
    }

    LocalDataBuilder() {
    }

    private Object dispatch2(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 3: {
                return this.withToken((String)args[0]);
            }

            case 2: {
                return this.withAlias((String)args[0]);
            }

        }
        return null;
    }

    public Object invoke(int randomCode, Object... args) {
        return dispatch2(randomCode, args);
    }

    public Object withExpected(String p0) {
        return null;
    }
}
