/*
 * Runs one HTTP request over a prepared HttpURLConnection and packages the result. Subclasses open
 * the connection, pass it to configure to apply method, headers and timeouts, and store it in
 * connection. execute then writes any POST body and reads the status, the Retry-After delay and,
 * on 200, the full body, disconnecting in its finally block. Failures surface as HttpException,
 * with readAll and parseRetryAfter as helpers along the way.
 */
package http;

import app.logging4.Logger2;

import request.HttpMethod;

import com.sylatix.mpsdk.componentinterface.http.HttpException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

public abstract class BaseConnection
{
	public final URL url;
	public final HttpMethod method;
	public final int timeout;
	/**
	 * Hostnames accepted for the peer certificate's common name; the base class only stores them.
	 */
	public final List<String> hostnames;
	public final HashMap<String, String> headers;
	/**
	 * Assigned by the subclass constructor after configure; execute dereferences it without a null
	 * check, so it must be set before execute runs.
	 */
	public HttpURLConnection connection;
	/**
	 * Sent only when method is POST; the constructors leave it null, so callers assign it before
	 * execute.
	 */
	public String requestBody;

	public BaseConnection(URL url, HttpMethod method, int timeout, List<String> hostnames, HashMap<String, String> headers)
		throws HttpException
	{
		this.url = url;
		this.method = method;
		this.timeout = timeout;
		this.hostnames = hostnames;
		this.headers = headers;
	}

	/**
	 * Reads to end of stream in 2048-byte chunks, copying into a larger array on each read; 5000
	 * bytes arriving as 2048, 2048 and 904 grow the result to 2048, 4096, then 5000 bytes. The
	 * stream is not closed here.
	 */
	public static byte[] readAll(InputStream inputStream) throws IOException {
		byte[] output = new byte[0];
		byte[] buffer = new byte[2048];
		int bytesRead;
		while ((bytesRead = inputStream.read(buffer)) != -1) {
			// A full buffer is appended whole; a short read copies only the first bytesRead bytes,
			// so stale buffer contents never reach the output.
			if (bytesRead == buffer.length) {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				outputStream.write(output);
				outputStream.write(buffer);
				output = outputStream.toByteArray();
			} else {
				byte[] latestBytes = new byte[output.length + bytesRead];
				System.arraycopy(output, 0, latestBytes, 0, output.length);
				System.arraycopy(buffer, 0, latestBytes, output.length, bytesRead);
				output = latestBytes;
			}
		}
		return output;
	}

	public final BaseConnection.Response execute()
		throws HttpException
	{
		InputStream in = null;
		int retry = 0;
		try
		{
			Logger2.log(this, "**** execute");

			Logger2.log(this, "url: " + this.url.toString());
			Logger2.log(this, "method: " + this.connection.getRequestMethod());

			// The body must be written before connect and getResponseCode request the response;
			// getBytes uses the platform default charset.
			if ((this.requestBody != null) && (this.method == HttpMethod.POST))
			{
				Logger2.log(this, "data: " + this.requestBody);

				OutputStream out = null;
				try
				{
					out = this.connection.getOutputStream();
					out.write(this.requestBody.getBytes());
				}
				finally
				{
					try
					{
						if (out != null) {
							out.close();
						}
					}
					catch (IOException ignored) {}
				}
			}
			this.connection.connect();
			byte[] bytes = null;
			int responseCode = this.connection.getResponseCode();

			Logger2.log(this,"responseCode: " + responseCode);

			// Retry-After is read for every status, and a header that is neither a number nor a
			// date aborts the call with an HttpException.
			retry = parseRetryAfter(connection);

			// Only a 200 response has its body read; any other code, including other 2xx codes,
			// yields a Response with a null body.
			if (responseCode == HttpURLConnection.HTTP_OK)
			{
				in = this.connection.getInputStream();
				bytes = readAll(in);
			}

			return new BaseConnection.Response(responseCode, bytes, retry);
		}
		catch (SocketTimeoutException e)
		{
			Logger2.logError(this, "Socket timeout", e);
			// Timeouts and TLS failures carry status 0, unlike the generic wrapper below.
			throw new HttpException(e.getMessage(), 0);
		}
		catch (SSLException e)
		{
			Logger2.logError(this, "SSL error", e);
			throw new HttpException(e.getMessage(), 0);
		}
		catch (Exception e)
		{
			Logger2.logError(this, "WebConnection error", e);
			throw new HttpException(e.getMessage());
		}
		finally
		{
			if(in != null) {
				try {
					in.close();
				} catch (IOException ignored) {}
			}

			if (this.connection != null) {
				this.connection.disconnect();
			}
		}
	}

	/**
	 * Must run before connect, since request properties cannot change once connected. Output is
	 * enabled only for POST, matching execute, which writes a body only for POST.
	 */
	public final void configure(HttpURLConnection urlConnection)
		throws ProtocolException
	{
		HttpMethod httpMethod = this.method;
		urlConnection.setRequestMethod(httpMethod.name());
		urlConnection.setDoInput(true);
		HashMap headers = this.headers;
		if ((headers != null) && (headers.size() > 0))
		{
			Iterator iterator = headers.keySet().iterator();
			while (iterator.hasNext())
			{
				String headerName = (String)iterator.next();
				urlConnection.setRequestProperty(headerName, (String)headers.get(headerName));
			}
		}
		if (httpMethod == HttpMethod.POST) {
			urlConnection.setDoOutput(true);
		}
		int timeout = this.timeout;
		// The same millisecond value bounds both connecting and each read.
		urlConnection.setConnectTimeout(timeout);
		urlConnection.setReadTimeout(timeout);
	}

	/**
	 * Returns the Retry-After delay in seconds, or 0 without the header. A value of 120 gives 120;
	 * an HTTP-date 90 seconds ahead gives 90, and a past date gives a negative number. Neither
	 * form parsing throws HttpException with status 0.
	 */
	public final int parseRetryAfter(HttpURLConnection urlConnection)
		throws IOException, HttpException
	{
		int retry = 0;

		if(urlConnection.getHeaderFields() != null)
		{
			final boolean containsKey = urlConnection.getHeaderFields().containsKey("Retry-After");

			Logger2.log(this,"retry: " + retry);

			if (containsKey)
			{
				List<String> checkText = urlConnection.getHeaderFields().get("Retry-After");
				try
				{
					// Only the first header value is used.
					retry = Integer.parseInt(checkText.get(0));

					Logger2.log(this,"retry value : " + retry);
				}
				catch (NumberFormatException numExc)
				{
					try
					{
						final SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
						long seconds = ((sdf.parse(checkText.get(0)).getTime() - System.currentTimeMillis()) / 1000);
						retry = Long.valueOf(seconds).intValue();

						Logger2.log(this,"retry value (after conversion): " + retry);
					}
					catch(Exception exc)
					{
						Logger2.logError(this,"Failed to format date for retry", exc);

						urlConnection.getResponseCode();
						throw new HttpException(exc.getMessage(), 0);
					}
				}
			}
		}

		return retry;
	}

	/**
	 * Inner class, so each instance belongs to an owning BaseConnection; body is null unless
	 * statusCode was 200.
	 */
	public final class Response
	{
		public final int statusCode;
		public final byte[] body;
		public final int retryAfter;

		public Response(int statusCode, byte[] body, int retryAfter)
		{
			this.statusCode = statusCode;
			this.body = body;
			this.retryAfter = retryAfter;
		}
	}
}
