package app.auth;

/** A value that is written to JSON as its plain value (see SerializedAsValueTypeAdapter). */
public interface ValueOther<T> {
    T getValue();
}
