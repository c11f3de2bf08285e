package app.auth;

/**
 * Empty holder class.
 */
public final class EmptyHolder17 {

}
