/*
 * Holds one ArchiveModuleFactory that is created when the class initializes. getInstance returns
 * it through a dispatcher that yields null for any other id remainder.
 */
package app.auth;

final class InstanceHolder19 {
    private static final ArchiveModuleFactory instance = new ArchiveModuleFactory();

    private InstanceHolder19() {
    }

    public static Object dispatch(int id, Object... args) {
        if (id % (DispatchKey.value() ^ 0xf15ead13) != 1) {
            return null;
        }
        return instance;
    }

    static ArchiveModuleFactory getInstance() {
        return (ArchiveModuleFactory) dispatch(160065);
    }
}
