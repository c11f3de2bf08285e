/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.auth;

@SuppressWarnings("unused")
public final class EmptyHolderOne {}
