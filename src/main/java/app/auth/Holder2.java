/*
 * Holds one SyncResultFactory, created when the class initializes, and hands it out through
 * createSyncResult, which returns it only for its matching case and null otherwise.
 */
package app.auth;

final class Holder2 {
    private static final SyncResultFactory INSTANCE = new SyncResultFactory();

    private Holder2() {
    }

    public static Object createSyncResult(int id, Object... args) {
        Object request = null;
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                request = INSTANCE;
                break;
        }
        return request;
    }

    static SyncResultFactory getInstance() {
        return (SyncResultFactory) createSyncResult(145059);
    }
}
