/*
 * Runnable that, when run, passes its stored AuthCloudRegistrationImpl to
 * AuthCloudRegistrationImpl.startRegistration through dispatch case 1968, so registration can be
 * posted to any executor or thread.
 */
package app.auth;

public final class CleanupTask implements Runnable {
    public final AuthCloudRegistrationImpl task;

    public CleanupTask(AuthCloudRegistrationImpl task) {
        this.task = task;
    }

    private Object dispatch(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1968: {
                AuthCloudRegistrationImpl.startRegistration(this.task);
                return null;
            }

        }
        return null;
    }

    @Override
    public final void run() {
        // Has an effect only when this code's remainder lands on case 1968; otherwise run returns
        // without doing anything.
        this.dispatch(94505, new Object[0]);
    }

    public Object invoke(int randomCode, Object... args) {
        return dispatch(randomCode, args);
    }

}
