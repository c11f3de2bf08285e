/*
 * Abstract ItemValue that hands all four constructor arguments unchanged to ItemValue.
 */
package app.auth;

public abstract class BaseItemValue extends ItemValue {
    public BaseItemValue(long p0, int p1, boolean p2, String p3) {
        super(p0, p1, p2, p3);
    }
}
