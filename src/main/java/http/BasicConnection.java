/*
 * Concrete connection that hands its URL, method, timeout, hostnames and headers straight to the
 * base constructor, adding nothing else.
 */
package http;

import com.sylatix.mpsdk.componentinterface.http.HttpException;

import request.HttpMethod;

import java.net.URL;
import java.util.HashMap;
import java.util.List;

public final class BasicConnection extends BaseConnection
{
	public BasicConnection(URL url, HttpMethod method, int timeout, List hostnames, HashMap headers)
		throws HttpException
	{
		super(url, method, timeout, hostnames, headers);
	}
}
