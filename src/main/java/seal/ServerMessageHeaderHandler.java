/*
 * Reads the first X-Seal-Server-Message header and, when it holds art=N, stores the current time
 * plus N seconds in expiresAtMillis; otherwise the field keeps its value.
 */
package seal;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerMessageHeaderHandler implements ResponseHeaderHandler
{
	public static final Pattern ART_PATTERN = Pattern
			.compile("(?:^|[,; ])(?:[Aa][Rr][Tt]) *= *-?(\\d+)");
	public Long expiresAtMillis = null;

	@Override
	public void onHeaders(Map<String, List<String>> headerFields)
	{
		List<String> headers = headerFields.get("X-Seal-Server-Message");
		if (headers == null || headers.size() == 0)
			return;
		final String header = headers.get(0);
		final Matcher matcher = ART_PATTERN.matcher(header);
		if (!matcher.find() || matcher.groupCount() < 1)
			return;
		// A leading minus is not captured, so art=-30 and art=30 both give 30000 ms.
		final long lifetimeMillis = 1000 * Long.parseLong(matcher.group(1));
		expiresAtMillis = System.currentTimeMillis() + lifetimeMillis;
	}
}
