/*
 * Runnable that resends owner.lastRequest, read at run time, via owner.retry.
 */
package app.remote.session;

public final class RetryRunner implements Runnable{
    public RemoteManagementListener owner;

    @Override
    public final void run() {
        owner.retry(owner.lastRequest);
    }
}
