/*
 * Abstract builder for AuthenticatorInfo3. Name, URL, tag list and channel key capabilities are
 * set through chaining setters, then build creates the result.
 */
package app.auth;

import java.util.List;

public abstract class RequestBuilder {

    public abstract RequestBuilder setName(String name);

    public abstract RequestBuilder setUrl(String url);

    public abstract RequestBuilder setTags(List<String> tags);

    public abstract Object invoke(int op, Object... args);

    public abstract RequestBuilder setCapabilities(List<ChannelKeyInfo> requestCapabilities);

    public abstract AuthenticatorInfo3 build();
}
