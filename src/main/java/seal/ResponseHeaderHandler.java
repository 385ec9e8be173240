package seal;

import java.util.List;
import java.util.Map;

/**
 * Interface for handling response headers.
 *
 */
public interface ResponseHeaderHandler
{
	/**
	 * Called when the headers of a response are available
	 */
	public void onHeaders(Map<String, List<String>> headerFields) throws Exception;
}
