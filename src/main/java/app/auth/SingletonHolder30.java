package app.auth;

final class SingletonHolder30 {
    private SingletonHolder30() {
    }

    /**
     * Built once at class initialisation; every matching dispatch returns this same instance.
     */
    private static final StoreFactory4 INSTANCE = new StoreFactory4();

    static StoreFactory4 getInstance() {
        return (StoreFactory4) dispatch(122550);
    }

    // The body runs only when the selector's remainder matches this slot.
    public static Object dispatch(int selector, Object... args)
    {
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1 :
                return INSTANCE;
        }
        return null;
    }
}
