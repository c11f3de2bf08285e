/*
 * Abstract base type constructed from a boolean and a set of ResultSource3 values.
 */
package app.auth;

import java.util.Set;

public abstract class AbstractTagSet {
    public AbstractTagSet(boolean p0, Set<ResultSource3> p1) {
    }
}
