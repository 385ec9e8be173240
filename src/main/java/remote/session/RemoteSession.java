/*
 * Plain holder for one remote session's data, id, active flag, retry counts and logger.
 */
package remote.session;

import app.logger.Logger2;

import com.pelvinex.mcbp.mpsdk.remotemanagement.json.session.CmsDSessionData;

public final class RemoteSession {

    public CmsDSessionData sessionData;
    public String sessionId;
    public boolean active;
    public int retryCount;
    public int maxRetries;
    public Logger2 callback;
}
