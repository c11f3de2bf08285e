package app.auth;

public enum ChainTags {
    KEY_TAG, VALUE_TAG;
}
