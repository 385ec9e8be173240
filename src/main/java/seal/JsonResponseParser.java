package seal;

import org.json.JSONException;

/**
 * Specialization for parsing JSON responses.
 */
public interface JsonResponseParser
{
	/**
	 * Called with the raw response text. Parse failures surface as JSONException.
	 */
	public void parse(String data) throws JSONException;
}
