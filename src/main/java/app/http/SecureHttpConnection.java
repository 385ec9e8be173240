/*
 * Connection used with CertCnHostnameVerifier; beyond passing construction straight to
 * HttpConnection, it only supplies the shared pattern that pulls the CN out of a certificate
 * subject name.
 */
package app.http;

import app.net.HttpMethod;

import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.http.HttpException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public final class SecureHttpConnection extends HttpConnection {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "cn=" matches too; the group captures everything
     * after CN= up to the next comma, so "CN=gateway,O=Org" yields "gateway".
     */
    public static final Pattern subjectCnPattern = Pattern.compile("CN=([^,]+)", 2);

    public SecureHttpConnection(URL remoteApiUrl,
                                HttpMethod httpMethod,
                                int connectionTimeout,
                                ArrayList list,
                                HashMap headers
                                )
                        throws HttpException
                                {
        super(remoteApiUrl, httpMethod, connectionTimeout, list, headers);

    }

}
