/*
 * Holds one remote management session's base URL, CMS data, step and retry counters, message and
 * active flag.
 */
package app.remote.session;

import app.registry.InstanceRegistry2;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDSessionData;

public final class RemoteSession {

    public boolean active = false;
    public final String baseUrl;
    public final CmsDSessionData cmsData;
    public int step;
    public int retries;
    public String message;

    public RemoteSession(final String baseUrl, final CmsDSessionData cmsData) {
        InstanceRegistry2.newInstance("REMOTE MANAGEMENT |");
        if (!baseUrl.startsWith("http://") && !baseUrl.startsWith("https://")) {
            this.baseUrl = "https://".concat(baseUrl);
        }else{
            this.baseUrl = baseUrl;
        }
        this.cmsData = cmsData;
        this.step = 0;
        this.retries = 0;
    }

}
