/*
 * Api client contract that adds a callbacks attach method and a connect method.
 */
package connection;

import apiclient.ClientCallbacks;

public interface ConnectionClient extends com.google.android.gms.common.api.Api.Client {
    void attach(ClientCallbacks callbacks);

    void connect();
}
