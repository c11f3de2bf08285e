package app.auth;

/**
 * Why the account selection of an out-of-band authentication ended: no account (KIND_FIRST),
 * several accounts (KIND_SECOND), or one account or a caller's own selector (KIND_THIRD).
 */
enum ErrorKind {
    KIND_FIRST,
    KIND_SECOND,
    KIND_THIRD
}
