/*
 * Concrete HttpConnection that adds nothing of its own: its constructor passes the URL, method,
 * timeout, allowed host list and headers straight to the base class.
 */
package app.http;

import app.net.HttpMethod;

import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.http.HttpException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public final class ApiHttpConnection extends HttpConnection {
    public ApiHttpConnection(URL remoteApiUrl,
            HttpMethod httpMethod,
            int connectionTimeout, ArrayList list,
            HashMap headers) throws HttpException {
        super(remoteApiUrl, httpMethod, connectionTimeout, list, headers);
    }

}
