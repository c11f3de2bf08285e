package app.auth;

public class ReflectiveElement extends ReflectiveIntValue {
    public ReflectiveElement(short p0, short p1) {
        super(p0, p1);
    }
}
