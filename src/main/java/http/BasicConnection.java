package http;

import com.sylatix.mpsdk.componentinterface.http.HttpException;

import request.HttpMethod;

import java.net.URL;
import java.util.HashMap;
import java.util.List;

public final class BasicConnection extends BaseConnection
{
	public BasicConnection(URL paramURL, HttpMethod paramHttpMethod, int paramInt, List paramList, HashMap paramHashMap)
		throws HttpException
	{
		super(paramURL, paramHttpMethod, paramInt, paramList, paramHashMap);
	}
}
