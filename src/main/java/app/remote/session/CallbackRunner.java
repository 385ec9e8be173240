/*
 * Runnable that runs callback.execute(); callback must be assigned before run.
 */
package app.remote.session;

import app.welvirex.RemoteManagementTask;

public final class CallbackRunner implements Runnable{
    public RemoteManagementTask callback;

    @Override
    public final void run() {
        callback.execute();
    }
}
