package app.auth;

/**
 * Three tags, SEQUENCE, KEY and PAYLOAD, with no fields or behaviour.
 */
public enum ElementTag {
    SEQUENCE, KEY, PAYLOAD;
}
