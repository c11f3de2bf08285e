/*
 * Abstract builder for an InitialAuthRequest: subclasses supply the name and item setters and
 * toResult, and withTitle simply forwards to withName.
 */
package app.auth;

import java.util.List;

public abstract class BuilderBase {

    public BuilderBase withTitle(String title) {
            return withName(title);
    }

    public abstract BuilderBase withName(String title);

    public abstract BuilderBase withItems(List<DisplayCharacteristics> sections);

    public abstract InitialAuthRequest toResult();

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
