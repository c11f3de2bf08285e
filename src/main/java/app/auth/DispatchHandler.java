package app.auth;

import javax.inject.Inject;

public class DispatchHandler implements TimedTask
{
    private Object dispatch(int i, Object... args) {
        try {
            switch (i % (LibraryScanner.tag() ^ 0xf15ead13)) {
                case 2465: {
                    MD5Padder.poll();
                    ExploitChecker2.runChecks();
                    return null;
                }
                default:
                    break;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
	public void doWork() {
        dispatch(147523);
    }

    @Inject
    DispatchHandler() {}

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
