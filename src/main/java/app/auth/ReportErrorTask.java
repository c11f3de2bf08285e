/*
 * Runnable that, when run, forwards its captured owner and AuthCloudApiError to
 * AuthCloudRegistrationImpl.reportAuthError on whichever thread executes it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;

public final class ReportErrorTask implements Runnable{

    public final AuthCloudRegistrationImpl owner;
    public final AuthCloudApiError error;

    public ReportErrorTask(AuthCloudRegistrationImpl owner, AuthCloudApiError error) {
        this.owner = owner;
        this.error = error;
    }

    private Object runReport(int a, Object... args){
        // Ids whose remainder differs from 1968 return null and report nothing.
        if(a % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968){
            return null;
        }

        AuthCloudRegistrationImpl.reportAuthError(this.owner, this.error);
        return null;
    }

    @Override
    public final void run(){
        this.runReport(194545);
    }

    public Object dispatch(int a, Object... args){
        return this.runReport(a, args);
    }
}
